package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.SafeParcel;
import app.parcel.SafeParcelWriter;

@SafeParcel.Class(creator="HttpRequestParcelCreator")
public final class HttpRequestParcel
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<HttpRequestParcel> CREATOR = new HttpRequestParcelCreator();
    @SafeParcel.Field(id=1)
    public final String url;
    @SafeParcel.Field(id=2)
    public final String[] headers;
    @SafeParcel.Field(id=3)
    public final String[] cookies;

    @SafeParcel.Constructor
    public HttpRequestParcel(@SafeParcel.Param(id=1) String url, @SafeParcel.Param(id=2) String[] headers, @SafeParcel.Param(id=3) String[] cookies) {
        this.url = url;
        this.headers = headers;
        this.cookies = cookies;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids must match the constructor Param ids and stay stable, because the creator
        // reads fields back by id.
        int header = SafeParcelWriter.beginHeader(parcel);
        // false: a null value is left out rather than written as an explicit null.
        SafeParcelWriter.writeString(parcel, 1, this.url, false);
        SafeParcelWriter.writeStringArray(parcel, 2, this.headers, false);
        SafeParcelWriter.writeStringArray(parcel, 3, this.cookies, false);
        // finishHeader backfills the total length, so readers can skip fields they do not know.
        SafeParcelWriter.finishHeader(parcel, header);
    }
}
