// Stand-in for androidx.databinding.DataBinderMapper (the databinding runtime is served by no registry here):
// the table from a layout id to the binding class that binds it. The app's table is app.of.DataBinderMapperImpl.
package androidx.databinding;

import android.view.View;

/**
 * Only the single-root getDataBinder exists here; the androidx mapper also binds arrays of root
 * views and maps tags to layout ids.
 */
public abstract class DataBinderMapper {
    /** A new binding of {@code view}, the root of layout {@code layoutId}; null if no binding holds that layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
