package abx.auth;

import androidx.annotation.RecentlyNullable;

import java.util.List;

/**
 * The returned list may be null, so callers must handle a missing list as well as an empty one.
 */
public interface ProviderSource {
    /**
     * Returns the list of provider IDs.
     */
    @RecentlyNullable
    List<String> getProviders();
}
