/*
 * Checks the native ad views under Robolectric: a media layout is stored in the static registry
 * keyed by its own view and found again only by that view, and the ad layout accepts it as a
 * child. The registry is process-wide, so the test removes what it adds.
 */
package ads.nativead;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The native ad views: a media view is registered by its view, and the layouts take their content. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NativeAdViewsTest {

    @Test
    public void mediaViewIsRegisteredUnderItsViewAndLayoutsHostChildren() {
        Context context = RuntimeEnvironment.getApplication();
        MediaContentLayout layout = new MediaContentLayout(context);
        layout.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        MediaViewRegistry registry = new MediaViewRegistry();
        // VIEW_REGISTRY is static and shared by every test in the process, so this entry must be
        // removed at the end.
        MediaViewRegistry.VIEW_REGISTRY.put(layout, registry);
        assertSame(registry, MediaViewRegistry.VIEW_REGISTRY.get(layout));
        // A different view instance is not a key, so lookups match the view itself.
        assertFalse(MediaViewRegistry.VIEW_REGISTRY.containsKey(new View(context)));

        NativeAdRelativeLayout adLayout = new NativeAdRelativeLayout(context);
        adLayout.addView(layout);
        assertSame(adLayout, layout.getParent());
        MediaViewRegistry.VIEW_REGISTRY.remove(layout);
        // This assumes no other code left entries behind.
        assertTrue(MediaViewRegistry.VIEW_REGISTRY.isEmpty());
    }
}
