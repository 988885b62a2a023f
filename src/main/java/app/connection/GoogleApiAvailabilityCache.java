package app.connection;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;

import androidx.annotation.NonNull;

public class GoogleApiAvailabilityCache {
    private final SparseIntArray cache;
    private GoogleApiAvailabilityLight availability;

    public GoogleApiAvailabilityCache() {
        this(GoogleApiAvailability.getInstance());
    }

    public void clear() {
        this.cache.clear();
    }

    /**
     * Returns 0 without any lookup when client.requiresGooglePlayServices() is false. Results are cached per client.getMinApkVersion() key
     * until clear(). -1 marks a missing entry, so a stored -1 would look like a miss.
     */
    public int resolveAvailability(@NonNull Context context, @NonNull Api.Client client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        if (!client.requiresGooglePlayServices()) {
            return 0;
        }
        int k = client.getMinApkVersion();
        int i = this.cache.get(k, -1);
        if (i != -1) {
            return i;
        }
        // A cached zero result for a higher key also counts as zero for this one
        int index = 0;
        while (true) {
            if (index >= this.cache.size()) {
                i = -1;
                break;
            }
            int keyAt = this.cache.keyAt(index);
            if (keyAt > k && this.cache.get(keyAt) == 0) {
                i = 0;
                break;
            }
            index++;
        }
        // For example, with {10: 0} cached, asking for 7 stores and returns 0 without a lookup,
        // while asking for 12 calls availability.
        if (i == -1) {
            i = this.availability.isGooglePlayServicesAvailable(context, k);
        }
        this.cache.put(k, i);
        return i;
    }

    public GoogleApiAvailabilityCache(@NonNull GoogleApiAvailabilityLight availability) {
        this.cache = new SparseIntArray();
        Preconditions.checkNotNull(availability);
        this.availability = availability;
    }
}
