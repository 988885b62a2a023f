/*
 * Runs a horizontally swiping pager of play pages built from the list passed in the launching
 * intent's "data" extra. When a page is selected, the callback looks up that page's fragment and
 * its two neighbours by tag and calls onRequestStart on the neighbours and onRequestEnd on the
 * selected one. It then turns off swiping, so the pages move on only through moveToNextPage or
 * setSwipeEnabled. A guide overlay is shown until it is first touched.
 */
package en.blablaenm.blabla.ui.pre;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.of.ActivityPrePlayBinding;
import app.prefs.PreferenceUtil;
import abx.util2.Logger2;
import app.callbacks.BaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaViewDto;

import java.util.ArrayList;

public class PrePlayActivity extends BaseActivity {



    public ActivityPrePlayBinding binding;


    public PlayPagerAdapter pagerAdapter;

    public BaseFragment currentFragment;

    /**
     * onCreate replaces this list with the intent extra before the adapter is built, so the
     * adapter receives that list.
     */
    public ArrayList<BlaViewDto.Results> items = new ArrayList<>();

    /**
     * Set by the page callback and advanced by moveToNextPage.
     */
    public int currentPosition;

    private void setupViewPager() {
        pagerAdapter = new PlayPagerAdapter(this, items);
        binding.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.pager.setAdapter(pagerAdapter);
        // Keeping one page on each side alive lets the tag lookups below find the neighbouring
        // fragments.
        binding.pager.setOffscreenPageLimit(1);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Logger2.logVerbose("#onPageSelected : " + position);
                try {
                    currentPosition = position;
                    // Fragments are found by the tag "f" plus a page index; a page that is not
                    // attached yields null and is skipped below.
                    Fragment current_fragment = getSupportFragmentManager().findFragmentByTag("f" + binding.pager.getCurrentItem());
                    Fragment previous_fragment = null;

                    // Bounds checks: with 3 items, position 0 has no previous page and position 2
                    // has no next page (2 < 2 is false).
                    if (position > 0) {
                        previous_fragment = getSupportFragmentManager().findFragmentByTag("f" + (binding.pager.getCurrentItem() - 1));
                    }
                    Fragment next_fragment = null;

                    if (position < binding.pager.getAdapter().getItemCount() - 1) {
                        next_fragment = getSupportFragmentManager().findFragmentByTag("f" + (binding.pager.getCurrentItem() + 1));

                    }


                    // Neighbouring pages stop, the selected page starts
                    if (previous_fragment != null) {
                        ((BaseFragment) previous_fragment).onRequestStart();
                    }

                    if (next_fragment != null) {
                        ((BaseFragment) next_fragment).onRequestStart();
                    }

                    // Swiping is turned off on every selection and stays off until
                    // setSwipeEnabled(true) is called.
                    if (current_fragment != null) {
                        currentFragment = (BaseFragment) current_fragment;
                        currentFragment.onRequestEnd();
                        setSwipeEnabled(false);

                    }

                    Logger2.logVerbose("#pre position ->" + position);
                    Logger2.logVerbose("#pre previous_fragment : " + previous_fragment);
                    Logger2.logVerbose("#pre current_fragment : " + current_fragment);
                    Logger2.logVerbose("#pre next_fragment : " + next_fragment);

                } catch (Exception ex) {
                    // Any failure, such as a fragment that is not a BaseFragment, is printed and
                    // swallowed, and the steps already done are kept.
                    ex.printStackTrace();
                }

            }
        });


        binding.container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Returning false leaves the touch unconsumed after the overlay is hidden and the
                // guide is recorded as shown.
                view.setVisibility(View.GONE);
                PreferenceUtil.setGuideShown(PrePlayActivity.getContext(PrePlayActivity.this), true);
                return false;
            }
        });

        // The overlay appears only until the first touch has been recorded in preferences.
        if (!(PreferenceUtil.isGuideShown(context))) {
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }

    }

    public void moveToNextPage() {
        // With 3 items, position 1 moves to 2, while position 2 does nothing; the callback then
        // sets currentPosition to the same value again.
        if (currentPosition < pagerAdapter.getItemCount() - 1) {
            binding.pager.setCurrentItem(++currentPosition, true);
        }
    }

    public void setSwipeEnabled(boolean enable) {
        Logger2.logVerbose("#setSwifeEnable : " + enable);
        binding.pager.setUserInputEnabled(enable);
    }


    public void finishPlay() {
        // The page being left receives onRequestStart before the activity closes.
        if (currentFragment != null) {
            currentFragment.onRequestStart();
        }
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GlobalApplication.setCurrentActivity(this);
        items = (ArrayList<BlaViewDto.Results>) getIntent().getSerializableExtra("data");

        // binding must exist before setupViewPager, which reads binding.pager and
        // binding.container.
        binding = (ActivityPrePlayBinding) DataBindingUtil.setContentView(this, R.layout.activity_pre_play);


        setupViewPager();

    }


    /**
     * Lets the anonymous touch listener reach the inherited context field.
     */
    public static Context getContext(PrePlayActivity obj) {
        return obj.context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.logVerbose("#pre exit call - onDestroy");
        GlobalApplication.setCurrentActivity(null);


    }
}
