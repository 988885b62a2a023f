/*
 * Provides typed access to the views of the recycler_notice_item layout: two ConstraintLayouts,
 * three FrameLayout containers, two CardViews, four text views, an icon and a CircleImageView
 * avatar. All creation passes through the static factories, which use
 * ViewDataBinding.inflateInternal to build the view tree or ViewDataBinding.bind to wrap one that
 * exists, and cast the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one. The
 * constructor fills each final field once.
 */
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

public abstract class RecyclerNoticeItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final FrameLayout leftContainer;
    @androidx.annotation.NonNull
    public final FrameLayout rightContainer;
    /**
     * Typed as androidx CardView, so card-specific methods such as corner radius and elevation
     * setters are available on cardView and bannerCard without a cast.
     */
    @androidx.annotation.NonNull
    public final CardView cardView;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final CardView bannerCard;
    @androidx.annotation.NonNull
    public final TextView timeText;
    @androidx.annotation.NonNull
    public final FrameLayout badgeContainer;
    @androidx.annotation.NonNull
    public final TextView countText;
    @androidx.annotation.NonNull
    public final TextView labelText;
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final CircleImageView avatarImage;

    /**
     * Assigns fourteen views in parameter order; same-typed neighbours such as the FrameLayout
     * containers or the TextView group can be swapped without a compile error, putting the wrong
     * view in a field.
     */
    public RecyclerNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, FrameLayout leftContainer, FrameLayout rightContainer,
            CardView cardView, TextView titleText, TextView subtitleText,
            ConstraintLayout contentLayout, CardView bannerCard, TextView timeText,
            FrameLayout badgeContainer, TextView countText, TextView labelText, ImageView iconImage,
            CircleImageView avatarImage) {
        // Hands the binding component, root view and local field count to ViewDataBinding before
        // the fields are filled.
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

    @androidx.annotation.NonNull
    public static RecyclerNoticeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the component returned by DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RecyclerNoticeItemBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component; parent and attachToParent reach LayoutInflater
        // unchanged.
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerNoticeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates recycler_notice_item with no parent and no attaching, so the caller must add
        // the returned root to a container.
        return (RecyclerNoticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_notice_item, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerNoticeItemBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // A non-null parent supplies the root's layout parameters; attachToParent true also adds
        // the root to parent during inflation.
        return (RecyclerNoticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_notice_item, parent, attachToParent, bindingComponent);
    }

    public static RecyclerNoticeItemBinding bindView(@androidx.annotation.NonNull View view) {
        // Wraps an existing view with the default component instead of inflating the layout again.
        return RecyclerNoticeItemBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerNoticeItemBinding bindView(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The library builds the binding registered for recycler_notice_item; the cast throws
        // ClassCastException if it is not this type.
        return (RecyclerNoticeItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.recycler_notice_item);
    }
}
