/*
 * Supplies one MyBlaPartyFragment per page of a ViewPager2, each built from the list item at the
 * page position taken modulo cycleSize.
 */
package abx.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.ui.myhome.MyBlaPartyFragment;

import java.util.ArrayList;

public class BlaPagerAdapter extends FragmentStateAdapter {
    private ArrayList<BlaDetailDto> blaList;
    private int cycleSize;

    public BlaPagerAdapter(@NonNull FragmentActivity fragment, int cycleSize, ArrayList<BlaDetailDto> blaList) {
        super(fragment);
        this.blaList = blaList;
        this.cycleSize = cycleSize;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        int cyclicPosition = toCyclicIndex(position);

        // Pages run from 0 to size-1, and a remainder never exceeds the position, so the index
        // stays in range for any positive cycleSize; for example, size 5, cycleSize 2, page 3
        // shows item 1.
        return new MyBlaPartyFragment(blaList.get(cyclicPosition));
    }

    public int toCyclicIndex(int position) {
        return position % cycleSize;
    }

    @Override
    public int getItemCount() {
        return blaList.size();
    }
}
