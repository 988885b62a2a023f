/*
 * Rebuilds an HttpRequestParcel from a safe-parcel object by reading a URL string and two string
 * arrays by field id.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HttpRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are matched by id; a field the writer left out (a null value) stays null.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String url = null;
        String[] headers = null;
        String[] cookies = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    url = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    // Each array is read whole from its one field; a repeated id replaces the
                    // earlier array instead of adding to it.
                    headers = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 3:
                    cookies = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their stored length, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the last field ended exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor's arguments follow the ids: 1 the URL, 2 the headers, 3 the cookies.
        return new HttpRequestParcel(url, headers, cookies);
    }

    @Override
    public final Object[] newArray(int i) {
        return new HttpRequestParcel[i];
    }
}
