/*
 * Converts a Status into the matching exception type for callers to throw.
 */
package app.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ResolvableApiException;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class StatusResultFactory {
    /**
     * Returns the ResolvableApiException subclass when status.hasResolution() is true, otherwise a plain StatusException.
     */
    @KeepForSdk
    @NonNull
    public static ApiException fromStatus(@NonNull Status status) {
        // A status with a resolution becomes a ResolvableApiException; any other status, including
        // a success status, becomes a plain ApiException.
        return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    }
}
