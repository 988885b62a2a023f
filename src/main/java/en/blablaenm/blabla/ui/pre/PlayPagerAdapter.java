/*
 * Builds one ViewPager2 page per preview item, choosing the fragment class from the item's kind.
 * Every page gets the same two arguments, so each fragment reads its position and bla id from its
 * arguments rather than from the adapter. The list is the caller's own, and the page count follows
 * its size.
 */
package en.blablaenm.blabla.ui.pre;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import en.blablaenm.blabla.dto.BlaViewDto;

import java.util.ArrayList;

/**
 * One preview page per item of the blas/bla_view list: a record (kind "record") plays in
 * PrePlayFragment, a record plus (kind "record_plus") in PrePlayFragment2, a live show in
 * PrePlayFragment3. Each page gets its position ("pos") and the item's id ("bla_id"). The default
 * item ids keep FragmentStateAdapter's "f" + position tags, which PrePlayActivity looks pages up by.
 */
public class PlayPagerAdapter extends FragmentStateAdapter {

    /**
     * The caller's list is kept as a reference, so changes to it show only after the adapter is
     * notified.
     */
    private final ArrayList<BlaViewDto.Results> items;

    public PlayPagerAdapter(@NonNull FragmentActivity activity, ArrayList<BlaViewDto.Results> items) {
        super(activity);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        BlaViewDto.Results item = items.get(position);
        Fragment fragment;
        // The literal comes first, so a null kind is matched safely; any kind other than the two
        // named, null included, gets PrePlayFragment3.
        if ("record".equals(item.getKind())) {
            fragment = new PrePlayFragment();
        } else if ("record_plus".equals(item.getKind())) {
            fragment = new PrePlayFragment2();
        } else {
            fragment = new PrePlayFragment3();
        }
        // The fragment keeps its arguments across recreation, which is why the position and id go
        // there rather than into fields.
        Bundle args = new Bundle();
        args.putInt("pos", position);
        args.putInt("bla_id", item.getId());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages, so createFragment is never called on it.
        return items == null ? 0 : items.size();
    }
}
