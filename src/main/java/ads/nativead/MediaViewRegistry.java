/*
 * Process-wide map keyed by View; WeakHashMap keys do not keep views alive.
 */
package ads.nativead;

import android.view.View;

import java.util.WeakHashMap;

@Deprecated
public final class MediaViewRegistry {

  public static final WeakHashMap<View, MediaViewRegistry> VIEW_REGISTRY = new WeakHashMap<>();
}
