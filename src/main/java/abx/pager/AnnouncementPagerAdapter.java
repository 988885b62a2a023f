/*
 * Feeds announcement pages to a ViewPager2. Each requested page position is reduced modulo
 * cycleSize, and the fragment receives the whole list, that reduced index and the looping flag.
 */
package abx.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import en.blablaenm.blabla.dto.myhome.MyhomeMyBlablaAnncmntDto;
import abx.ui.AnnouncementFragment;

import java.util.ArrayList;

public class AnnouncementPagerAdapter extends FragmentStateAdapter {
    private ArrayList<MyhomeMyBlablaAnncmntDto> announcements;
    private int cycleSize;
    private boolean isLooping;

    public AnnouncementPagerAdapter(@NonNull FragmentActivity fragment, int cycleSize, ArrayList<MyhomeMyBlablaAnncmntDto> announcements, boolean isLooping) {
        super(fragment);
        this.announcements = announcements;
        this.cycleSize = cycleSize;
        this.isLooping = isLooping;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Example: with cycleSize 3, page 7 gives index 1; cycleSize 0 throws ArithmeticException.
        int cyclicPosition = toCyclicIndex(position);

        return new AnnouncementFragment(announcements, cyclicPosition, isLooping);
    }

    public int toCyclicIndex(int position) {
        return position % cycleSize;
    }

    @Override
    public int getItemCount() {
        // The page count is the list size, so the wrap changes the index only when cycleSize is
        // smaller than the list.
        return announcements.size();
    }
}
