/*
 * Gives typed access to the many views of R.layout.fragment_myhome_myblabla, such as pagers,
 * recyclers, a scroll view, count texts and policy links, and creates that binding either by
 * inflating the layout or by binding an existing view. The three plain factories, inflateView,
 * inflateViewWithParent and bindView, fetch DataBindingUtil.getDefaultComponent() and forward to
 * their deprecated component-taking variants. Those variants call ViewDataBinding with the layout
 * id and cast the result. The constructor receives the views as positional parameters with
 * letter-suffixed names and stores each in a final field, so the link between parameter and field
 * exists only in its assignment lines.
 */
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
 * Abstract; the factories return a concrete subclass, which passes the views it found into the
 * constructor below.
 */
public abstract class FragmentMyhomeBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView blaActionFormText;

  @NonNull
  public final TextView blaActionText;

  @NonNull
  public final ConstraintLayout layoutB;

  @NonNull
  public final ViewPager2 myPartyPager;

  @NonNull
  public final ConstraintLayout blaRecordLayout;

  @NonNull
  public final TextView blaRecordHeader;

  @NonNull
  public final Button partyMoreButton;

  @NonNull
  public final ConstraintLayout layoutD;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView followersCountText;

  @NonNull
  public final TextView followingsCountText;

  @NonNull
  public final ConstraintLayout layoutE;

  @NonNull
  public final ConstraintLayout help;

  @NonNull
  public final ConstraintLayout layoutG;

  @NonNull
  public final TextView textJ;

  @NonNull
  public final View viewA;

  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final ConstraintLayout isFirstTime;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final LinearLayout layoutI;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final ConstraintLayout notice;

  @NonNull
  public final ImageView noticeAdd;

  @NonNull
  public final ImageView imageD;

  @NonNull
  public final ConstraintLayout layoutK;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final ViewPager2 noticePager;

  @NonNull
  public final ConstraintLayout layoutL;

  @NonNull
  public final TextView operationalPolicy;

  @NonNull
  public final TextView createPartyButton;

  @NonNull
  public final TextView joinPartyButton;

  @NonNull
  public final TextView myPartyEmptyText;

  @NonNull
  public final TextView joinPartyEmptyText;

  @NonNull
  public final ConstraintLayout layoutM;

  @NonNull
  public final ConstraintLayout layoutN;

  @NonNull
  public final TextView textQ;

  @NonNull
  public final TextView textR;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ConstraintLayout question;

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
  public final RecyclerView blaRecordRecycler;

  @NonNull
  public final RecyclerView hostsRecycler;

  @NonNull
  public final RecyclerView joinPartyRecycler;

  @NonNull
  public final RecyclerView blaShowRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView createBlaShowButton;

  @NonNull
  public final TextView blaShowEmptyText;

  @NonNull
  public final ConstraintLayout layoutP;

  @NonNull
  public final TextView textZ;

  @NonNull
  public final TextView firstBlaText;

  @NonNull
  public final TextView lastBlaText;

  @NonNull
  public final TextView totalLikeText;

  @NonNull
  public final TextView totalUserText;

  @NonNull
  public final TextView totalChatText;

  @NonNull
  public final TextView totalDurationText;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final View viewB;

  @NonNull
  public final View viewC;

  @NonNull
  public final View viewD;

  @NonNull
  public final TextView moreBlaRecordText;

  @NonNull
  public final ConstraintLayout layoutQ;

  /**
   * The views must be passed in exactly this order, and each one is stored in the field its
   * assignment below names. Many neighbouring parameters share a type (TextView, ConstraintLayout, ImageView),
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
    // The superclass stores the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names do not match field names here: textA, the first view parameter, is stored in
    // aboutUs, and layoutA in statsLayout. Renaming a field therefore means editing only its
    // assignment line, not the parameter.
    this.aboutUs = textA;
    this.statsLayout = layoutA;
    this.appVersionText = textB;
    this.blaActionFormText = textC;
    this.blaActionText = textD;
    this.layoutB = layoutB;
    this.myPartyPager = pagerA;
    this.blaRecordLayout = layoutC;
    this.blaRecordHeader = textE;
    this.partyMoreButton = buttonA;
    this.layoutD = layoutD;
    this.contactUs = textF;
    this.fansCountText = textG;
    this.followersCountText = textH;
    this.followingsCountText = textI;
    this.layoutE = layoutE;
    // layoutF ends up in help; there is no field named layoutF.
    this.help = layoutF;
    this.layoutG = layoutG;
    // Some parameters keep their own name as the field name (textJ, viewA, circleIndicator), while
    // neighbours such as layoutH are renamed, so check each line rather than assume a pattern.
    this.textJ = textJ;
    this.viewA = viewA;
    this.circleIndicator = circleIndicator;
    // layoutH becomes isFirstTime; it is a ConstraintLayout like layoutG just before it, so
    // swapping the two in the subclass call would still compile.
    this.isFirstTime = layoutH;
    this.settingButton = imageA;
    this.layoutI = layoutI;
    this.logout = imageB;
    this.notice = layoutJ;
    this.noticeAdd = imageC;
    this.imageD = imageD;
    this.layoutK = layoutK;
    this.noticeText = textK;
    this.noticePager = pagerB;
    this.layoutL = layoutL;
    // textL through textP, five TextViews in a row, become operationalPolicy, createPartyButton,
    // joinPartyButton, myPartyEmptyText and joinPartyEmptyText, in that order.
    this.operationalPolicy = textL;
    this.createPartyButton = textM;
    this.joinPartyButton = textN;
    this.myPartyEmptyText = textO;
    this.joinPartyEmptyText = textP;
    this.layoutM = layoutM;
    this.layoutN = layoutN;
    this.textQ = textQ;
    this.textR = textR;
    // textS becomes privacyPolicy and the ConstraintLayout layoutO becomes question, while textQ
    // and textR around them keep their names.
    this.privacyPolicy = textS;
    this.question = layoutO;
    this.textT = textT;
    this.textU = textU;
    this.textV = textV;
    this.textW = textW;
    this.imageE = imageE;
    this.imageF = imageF;
    this.imageG = imageG;
    this.imageH = imageH;
    // recyclerA to recyclerD are all RecyclerViews, so their order alone decides which becomes
    // blaRecordRecycler, hostsRecycler, joinPartyRecycler and blaShowRecycler.
    this.blaRecordRecycler = recyclerA;
    this.hostsRecycler = recyclerB;
    this.joinPartyRecycler = recyclerC;
    this.blaShowRecycler = recyclerD;
    this.scrollView = scrollView;
    this.createBlaShowButton = textX;
    this.blaShowEmptyText = textY;
    this.layoutP = layoutP;
    this.textZ = textZ;
    // textAa to textAg, seven TextViews in a row, fill firstBlaText through termsOfService;
    // shifting the caller's arguments by one would move each of these texts into its neighbour's
    // field with no compile error.
    this.firstBlaText = textAa;
    this.lastBlaText = textAb;
    this.totalLikeText = textAc;
    this.totalUserText = textAd;
    this.totalChatText = textAe;
    this.totalDurationText = textAf;
    this.termsOfService = textAg;
    this.viewB = viewB;
    this.viewC = viewC;
    this.viewD = viewD;
    // textAh, the last TextView parameter, lands in moreBlaRecordText, and layoutQ is the final
    // view assigned.
    this.moreBlaRecordText = textAh;
    this.layoutQ = layoutQ;
  }

  @NonNull
  public static FragmentMyhomeBinding2 inflateView(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must add the returned root to a container itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyhomeBinding2 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other two paths; all three must agree for the fields to line
    // up with the inflated views.
    return (FragmentMyhomeBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myhome_myblabla, null, false, component);
  }

  @NonNull
  public static FragmentMyhomeBinding2 inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent is passed on as the attach flag: with true and a non-null root the new view
    // is added to root, otherwise root only supplies layout parameters.
    return inflateViewWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyhomeBinding2 inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (FragmentMyhomeBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myhome_myblabla, root, attachToParent, component);
  }

  public static FragmentMyhomeBinding2 bindView(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of creating new views.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyhomeBinding2 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Takes no parent or attach flag, because the view already sits in its hierarchy.
    return (FragmentMyhomeBinding2)ViewDataBinding.bind(component, view, R.layout.fragment_myhome_myblabla);
  }
}
