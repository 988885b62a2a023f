package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for R.layout.recycler_notice_item. It uses androidx CardView for two views and
 * de.hdodenhof CircleImageView for the avatar.
 */
public abstract class RecyclerNoticeItemBinding extends ViewDataBinding {
    @abx.d.b0
    public final ConstraintLayout rootLayout;
    @abx.d.b0
    public final FrameLayout leftContainer;
    @abx.d.b0
    public final FrameLayout rightContainer;
    @abx.d.b0
    public final CardView cardView;
    @abx.d.b0
    public final TextView titleText;
    @abx.d.b0
    public final TextView subtitleText;
    @abx.d.b0
    public final ConstraintLayout contentLayout;
    @abx.d.b0
    public final CardView bannerCard;
    @abx.d.b0
    public final TextView timeText;
    @abx.d.b0
    public final FrameLayout badgeContainer;
    @abx.d.b0
    public final TextView countText;
    @abx.d.b0
    public final TextView labelText;
    @abx.d.b0
    public final ImageView iconImage;
    /**
     * The field type requires this view to be a CircleImageView in the layout.
     */
    @abx.d.b0
    public final CircleImageView avatarImage;

    /**
     * Fourteen views follow the three base arguments. The two CardViews, two ConstraintLayouts,
     * three FrameLayouts and four TextViews each accept a swapped neighbour without a compile
     * error.
     */
    public RecyclerNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, FrameLayout leftContainer, FrameLayout rightContainer,
            CardView cardView, TextView titleText, TextView subtitleText,
            ConstraintLayout contentLayout, CardView bannerCard, TextView timeText,
            FrameLayout badgeContainer, TextView countText, TextView labelText, ImageView iconImage,
            CircleImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.bannerCard = bannerCard;
        this.timeText = timeText;
        this.badgeContainer = badgeContainer;
        this.countText = countText;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
    }

    @abx.d.b0
    public static RecyclerNoticeItemBinding inflate(@abx.d.b0 LayoutInflater inflater) {
        // Delegates with the component returned by abx.i1.g.i().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @abx.d.b0
    public static RecyclerNoticeItemBinding inflateWithParent(@abx.d.b0 LayoutInflater inflater,
            @abx.d.c0 ViewGroup parent, boolean attachToParent) {
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @abx.d.b0
    public static RecyclerNoticeItemBinding inflate(@abx.d.b0 LayoutInflater inflater,
            @abx.d.c0 Object bindingComponent) {
        // A null parent leaves the root's layout_* attributes unapplied until the view is added to
        // a container.
        return (RecyclerNoticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_notice_item, null, false, bindingComponent);
    }

    @Deprecated
    @abx.d.b0
    public static RecyclerNoticeItemBinding inflateWithParent(@abx.d.b0 LayoutInflater inflater,
            @abx.d.c0 ViewGroup parent, boolean attachToParent, @abx.d.c0 Object bindingComponent) {
        // A RecyclerView adds item views itself, so pass it as parent with attachToParent false.
        // Attaching here would give the view a parent before the RecyclerView adds it.
        return (RecyclerNoticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_notice_item, parent, attachToParent, bindingComponent);
    }

    public static RecyclerNoticeItemBinding bindView(@abx.d.b0 View view) {
        return RecyclerNoticeItemBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerNoticeItemBinding bindView(@abx.d.b0 View view,
            @abx.d.c0 Object bindingComponent) {
        // The view must be a root inflated from recycler_notice_item. A root that is already bound
        // yields its existing binding.
        return (RecyclerNoticeItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.recycler_notice_item);
    }
}
