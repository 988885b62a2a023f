/*
 * Describes a party card layout as eleven final view fields and offers static entry points that
 * produce a binding for it. A subclass passes in views it has already located, and this
 * constructor stores them only after the base constructor returns. The two inflate overloads
 * create the layout through inflateInternal, with the short one fixing no parent and no
 * attachment, while bind wraps an existing view. Every path uses the default component.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of my own party card in my home (fragment_myhome_myblabla_blaparty). Every view field is final and is set once by the
 * concrete subclass.
 */
public abstract class PartyItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView cookieCountText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView joinCountText;

  @NonNull
  public final LinearLayout partyItem;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView createDateText;

  @NonNull
  public final ImageView adultBadge;

  @NonNull
  public final ImageView partyBadge;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView peopleImage;

  /**
   * Parameters must arrive in this exact order, because each is stored into the field of the same
   * position. Passing two TextViews swapped would silently mislabel them, since their types match.
   */
  protected PartyItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextView cookieCountText,
      TextView likeCountText,
      TextView categoryText,
      TextView joinCountText,
      LinearLayout partyItem,
      TextView titleText,
      TextView createDateText,
      ImageView adultBadge,
      ImageView partyBadge,
      ImageView coverImage,
      ImageView peopleImage) {
    // The base class is set up first; the view fields are assigned afterwards and cannot change
    // later.
    super(bindingComponent, root, localFieldCount);
    this.cookieCountText = cookieCountText;
    this.likeCountText = likeCountText;
    this.categoryText = categoryText;
    this.joinCountText = joinCountText;
    this.partyItem = partyItem;
    this.titleText = titleText;
    this.createDateText = createDateText;
    this.adultBadge = adultBadge;
    this.partyBadge = partyBadge;
    this.coverImage = coverImage;
    this.peopleImage = peopleImage;
  }

  @NonNull
  public static PartyItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to that parent as
    // well as being returned in the binding.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_myhome_myblabla_blaparty, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartyItemBaseBinding bind(@NonNull View view) {
    // The view passed in must be the root of fragment_myhome_myblabla_blaparty for the library to
    // match it to this binding.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, en.blablaenm.blabla.R.layout.fragment_myhome_myblabla_blaparty);
  }
}
