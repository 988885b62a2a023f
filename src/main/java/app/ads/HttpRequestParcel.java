/*
 * Parcelable carrier for a URL plus header and cookie string arrays. They are written through
 * SafeParcelWriter under field ids 1 to 3, the ids declared on the constructor parameters that
 * HttpRequestParcelCreator uses to rebuild the object.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator="HttpRequestParcelCreator")
public final class HttpRequestParcel
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<HttpRequestParcel> CREATOR = new HttpRequestParcelCreator();
    @SafeParcelable.Field(id=1)
    public final String url;
    @SafeParcelable.Field(id=2)
    public final String[] headers;
    @SafeParcelable.Field(id=3)
    public final String[] cookies;

    @SafeParcelable.Constructor
    public HttpRequestParcel(@SafeParcelable.Param(id=1) String url, @SafeParcelable.Param(id=2) String[] headers, @SafeParcelable.Param(id=3) String[] cookies) {
        this.url = url;
        this.headers = headers;
        this.cookies = cookies;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The object header must be opened first and closed last with the returned position, so a
        // reader knows where this object's payload ends.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // false means a null value is left out rather than written as an explicit null field; the
        // same applies to both arrays.
        SafeParcelWriter.writeString(parcel, 1, this.url, false);
        SafeParcelWriter.writeStringArray(parcel, 2, this.headers, false);
        SafeParcelWriter.writeStringArray(parcel, 3, this.cookies, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
