// Stand-in for the Sendbird Chat SDK v3's internal CollectionUtils.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collection;

final class CollectionUtils {
    private CollectionUtils() {
    }

    static <T> Collection<T> copy(Collection<T> collection) {
        return collection == null ? null : new ArrayList<>(collection);
    }
}
