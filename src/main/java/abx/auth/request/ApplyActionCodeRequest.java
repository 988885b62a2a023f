/*
 * Carries an action code and an optional tenant id through an Android Parcel. writeToParcel stores
 * code under id 1 and tenantId under id 2. ApplyActionCodeRequestCreator, set as CREATOR, reads
 * those ids back and passes them to the public constructor.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import abx.v8.a;
import abx.v8.c;
import abx.v8.d;

@d.a(creator = "ApplyActionCodeAidlRequestCreator")
public final class ApplyActionCodeRequest extends a {
    public static final Parcelable.Creator<ApplyActionCodeRequest> CREATOR = new ApplyActionCodeRequestCreator();
    @d.c(getter = "getCode", id = 1)
    private final String code;
    @Nullable
    @d.c(getter = "getTenantId", id = 2)
    private final String tenantId;

    @d.b
    public ApplyActionCodeRequest(@d.e(id = 1) String code, @Nullable @d.e(id = 2) String tenantId) {
        this.code = code;
        this.tenantId = tenantId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int that c.a returns is handed to c.b after the last field write. The ids used here
        // must stay equal to the ones the creator dispatches on.
        int start = c.a(parcel);
        c.Y(parcel, 1, this.code, false);
        c.Y(parcel, 2, this.tenantId, false);
        c.b(parcel, start);
    }

    public final String getTenantId() {
        return this.tenantId;
    }

    public final String getCode() {
        return this.code;
    }
}
