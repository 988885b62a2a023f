package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import en.blablaenm.blabla.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Abstract holder for the views of R.layout.fragment_myhome_myblabla. Every field is final and set
 * once in the constructor, so a binding keeps the same view objects for its whole life. A subclass
 * decides which views are passed in.
 */
public abstract class FragmentMyhomeBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView textA;

  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final ConstraintLayout layoutB;

  @NonNull
  public final ViewPager2 pagerA;

  @NonNull
  public final ConstraintLayout layoutC;

  @NonNull
  public final TextView textE;

  @NonNull
  public final Button buttonA;

  @NonNull
  public final ConstraintLayout layoutD;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TextView textG;

  @NonNull
  public final TextView textH;

  @NonNull
  public final TextView textI;

  @NonNull
  public final ConstraintLayout layoutE;

  @NonNull
  public final ConstraintLayout layoutF;

  @NonNull
  public final ConstraintLayout layoutG;

  @NonNull
  public final TextView textJ;

  @NonNull
  public final View viewA;

  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final ConstraintLayout layoutH;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final LinearLayout layoutI;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final ConstraintLayout layoutJ;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final ImageView imageD;

  @NonNull
  public final ConstraintLayout layoutK;

  @NonNull
  public final TextView textK;

  @NonNull
  public final ViewPager2 pagerB;

  @NonNull
  public final ConstraintLayout layoutL;

  @NonNull
  public final TextView textL;

  @NonNull
  public final TextView textM;

  @NonNull
  public final TextView textN;

  @NonNull
  public final TextView textO;

  @NonNull
  public final TextView textP;

  @NonNull
  public final ConstraintLayout layoutM;

  @NonNull
  public final ConstraintLayout layoutN;

  @NonNull
  public final TextView textQ;

  @NonNull
  public final TextView textR;

  @NonNull
  public final TextView textS;

  @NonNull
  public final ConstraintLayout layoutO;

  @NonNull
  public final TextView textT;

  @NonNull
  public final TextView textU;

  @NonNull
  public final TextView textV;

  @NonNull
  public final TextView textW;

  @NonNull
  public final ImageView imageE;

  @NonNull
  public final ImageView imageF;

  @NonNull
  public final ImageView imageG;

  @NonNull
  public final ImageView imageH;

  @NonNull
  public final RecyclerView recyclerA;

  @NonNull
  public final RecyclerView recyclerB;

  @NonNull
  public final RecyclerView recyclerC;

  @NonNull
  public final RecyclerView recyclerD;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textX;

  @NonNull
  public final TextView textY;

  @NonNull
  public final ConstraintLayout layoutP;

  @NonNull
  public final TextView textZ;

  @NonNull
  public final TextView textAa;

  @NonNull
  public final TextView textAb;

  @NonNull
  public final TextView textAc;

  @NonNull
  public final TextView textAd;

  @NonNull
  public final TextView textAe;

  @NonNull
  public final TextView textAf;

  @NonNull
  public final TextView textAg;

  @NonNull
  public final View viewB;

  @NonNull
  public final View viewC;

  @NonNull
  public final View viewD;

  @NonNull
  public final TextView textAh;

  @NonNull
  public final ConstraintLayout layoutQ;

  /**
   * The views must be passed in exactly this order, and each one is stored in the field of the
   * same name. Many neighbouring parameters share a type (TextView, ConstraintLayout, ImageView),
   * so swapping two of them still compiles but quietly wires a field to the wrong view. Keep the
   * parameter list, the field list and the calling subclass in step when adding or removing a
   * view.
   */
  public FragmentMyhomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textA, LinearLayout layoutA, TextView textB, TextView textC, TextView textD,
      ConstraintLayout layoutB, ViewPager2 pagerA, ConstraintLayout layoutC, TextView textE,
      Button buttonA, ConstraintLayout layoutD, TextView textF, TextView textG, TextView textH,
      TextView textI, ConstraintLayout layoutE, ConstraintLayout layoutF, ConstraintLayout layoutG,
      TextView textJ, View viewA, CircleIndicator3 circleIndicator, ConstraintLayout layoutH,
      ImageView imageA, LinearLayout layoutI, ImageView imageB, ConstraintLayout layoutJ,
      ImageView imageC, ImageView imageD, ConstraintLayout layoutK, TextView textK,
      ViewPager2 pagerB, ConstraintLayout layoutL, TextView textL, TextView textM, TextView textN,
      TextView textO, TextView textP, ConstraintLayout layoutM, ConstraintLayout layoutN,
      TextView textQ, TextView textR, TextView textS, ConstraintLayout layoutO, TextView textT,
      TextView textU, TextView textV, TextView textW, ImageView imageE, ImageView imageF,
      ImageView imageG, ImageView imageH, RecyclerView recyclerA, RecyclerView recyclerB,
      RecyclerView recyclerC, RecyclerView recyclerD, NestedScrollView scrollView, TextView textX,
      TextView textY, ConstraintLayout layoutP, TextView textZ, TextView textAa, TextView textAb,
      TextView textAc, TextView textAd, TextView textAe, TextView textAf, TextView textAg,
      View viewB, View viewC, View viewD, TextView textAh, ConstraintLayout layoutQ) {
    // The first three arguments go to the superclass unchanged. Java requires this call to come
    // before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.textA = textA;
    this.layoutA = layoutA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.layoutB = layoutB;
    this.pagerA = pagerA;
    this.layoutC = layoutC;
    this.textE = textE;
    this.buttonA = buttonA;
    this.layoutD = layoutD;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.layoutG = layoutG;
    this.textJ = textJ;
    this.viewA = viewA;
    this.circleIndicator = circleIndicator;
    this.layoutH = layoutH;
    this.imageA = imageA;
    this.layoutI = layoutI;
    this.imageB = imageB;
    this.layoutJ = layoutJ;
    this.imageC = imageC;
    this.imageD = imageD;
    this.layoutK = layoutK;
    this.textK = textK;
    this.pagerB = pagerB;
    this.layoutL = layoutL;
    this.textL = textL;
    this.textM = textM;
    this.textN = textN;
    this.textO = textO;
    this.textP = textP;
    this.layoutM = layoutM;
    this.layoutN = layoutN;
    this.textQ = textQ;
    this.textR = textR;
    this.textS = textS;
    this.layoutO = layoutO;
    this.textT = textT;
    this.textU = textU;
    this.textV = textV;
    this.textW = textW;
    this.imageE = imageE;
    this.imageF = imageF;
    this.imageG = imageG;
    this.imageH = imageH;
    this.recyclerA = recyclerA;
    this.recyclerB = recyclerB;
    this.recyclerC = recyclerC;
    this.recyclerD = recyclerD;
    this.scrollView = scrollView;
    this.textX = textX;
    this.textY = textY;
    this.layoutP = layoutP;
    this.textZ = textZ;
    this.textAa = textAa;
    this.textAb = textAb;
    this.textAc = textAc;
    this.textAd = textAd;
    this.textAe = textAe;
    this.textAf = textAf;
    this.textAg = textAg;
    this.viewB = viewB;
    this.viewC = viewC;
    this.viewD = viewD;
    this.textAh = textAh;
    this.layoutQ = layoutQ;
  }

  /**
   * Uses the default component from DataBindingDefaults. The result is not attached to any parent.
   */
  @NonNull
  public static FragmentMyhomeBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToParent false, so the inflated view has no parent yet. The cast
   * assumes the call returns a binding for this same layout. If the layout is bound to another
   * class, the cast throws ClassCastException.
   */
  @Deprecated
  @NonNull
  public static FragmentMyhomeBinding2 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyhomeBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myhome_myblabla, null, false, component);
  }

  /**
   * root may be null. The attach flag is passed through unchanged to the variant below.
   */
  @NonNull
  public static FragmentMyhomeBinding2 inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same layout resource as the parentless variant. Only root and attachToParent differ.
   */
  @Deprecated
  @NonNull
  public static FragmentMyhomeBinding2 inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (FragmentMyhomeBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myhome_myblabla, root, attachToParent, component);
  }

  public static FragmentMyhomeBinding2 bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this class, so a view from another layout can fail here.
   */
  @Deprecated
  public static FragmentMyhomeBinding2 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyhomeBinding2)ViewDataBinding.bind(component, view, R.layout.fragment_myhome_myblabla);
  }
}
