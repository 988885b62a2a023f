/*
 * Gives typed access to the views of the activity_main layout as public fields, so callers need no
 * lookups by id. A concrete subclass finds the views and passes them to the constructor, which
 * stores each one once. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * forms, which do the work.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null, so it is fixed when the binding is built and never
     * reassigned.
     */
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ImageView imageTop;
    @NonNull
    public final ImageView imageBottom;
    @NonNull
    public final ImageView imageCenter;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final FrameLayout frameHeader;
    @NonNull
    public final LinearLayout layoutSearch;
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final LinearLayout layoutList;
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final LinearLayout layoutMenu;
    @NonNull
    public final LinearLayout layoutDrawer;
    @NonNull
    public final LinearLayout layoutTabs;
    @NonNull
    public final ImageView imageBanner;
    @NonNull
    public final ImageView imagePromo;
    @NonNull
    public final ImageView imageNotice;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView textHeadline;
    @NonNull
    public final TextView textCaption;
    @NonNull
    public final FrameLayout layoutAd;

    /**
     * A concrete subclass calls this with views it has already found in the inflated tree;
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and each
     * remaining argument is stored in the field of the same name.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, ImageView imageTop, ImageView imageBottom,
      ImageView imageCenter, ImageView imageLogo, FrameLayout frameHeader, LinearLayout layoutSearch,
      FrameLayout frameContent, LinearLayout layoutList, LinearLayout layoutItem,
      LinearLayout layoutFooter, LinearLayout layoutMenu, LinearLayout layoutDrawer,
      LinearLayout layoutTabs, ImageView imageBanner, ImageView imagePromo, ImageView imageNotice,
      ConstraintLayout layoutRoot, TextView textHeadline, TextView textCaption, FrameLayout layoutAd) {
        // Java requires super to come first, so the view fields are filled only after the base
        // class holds the component and root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.imageCenter = imageCenter;
        this.imageLogo = imageLogo;
        this.frameHeader = frameHeader;
        this.layoutSearch = layoutSearch;
        this.frameContent = frameContent;
        this.layoutList = layoutList;
        this.layoutItem = layoutItem;
        this.layoutFooter = layoutFooter;
        this.layoutMenu = layoutMenu;
        this.layoutDrawer = layoutDrawer;
        this.layoutTabs = layoutTabs;
        this.imageBanner = imageBanner;
        this.imagePromo = imagePromo;
        this.imageNotice = imageNotice;
        this.layoutRoot = layoutRoot;
        this.textHeadline = textHeadline;
        this.textCaption = textCaption;
        this.layoutAd = layoutAd;
    }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest path: with the default component it reaches the overload that inflates
    // activity_main with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent is known: root supplies layout parameters, and attachToRoot true also
   * adds the inflated tree to root, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that inflateInternal builds for R.layout.activity_main
    // to this type.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the four-argument inflation with root fixed to null and attachToRoot to false, so
    // the tree comes back detached and has no parent layout parameters.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_main, for example after setContentView,
   * using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
