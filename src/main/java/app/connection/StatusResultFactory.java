package app.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.i;

import androidx.annotation.NonNull;
import app.api.StatusException;
import app.sdk.KeepForSdk;

@KeepForSdk
public class StatusResultFactory {
    /**
     * Returns the i subclass when status.f4() is true, otherwise a plain StatusException.
     */
    @KeepForSdk
    @NonNull
    public static StatusException fromStatus(@NonNull Status status) {
        return status.f4() ? new i(status) : new StatusException(status);
    }
}
