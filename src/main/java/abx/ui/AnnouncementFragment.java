/*
 * Builds the fragment's view from a plain layout and fills its text view with the content of the
 * announcement at the given index. It reads both the list and the index from the arguments bundle
 * set in the constructor.
 */
package abx.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import android.widget.TextView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.myhome.MyhomeMyBlablaAnncmntDto;

/**
 * One page of the announcement pager: the text of one of the user's announcements. The list and
 * the index travel in the arguments, so a page the system recreates shows the same announcement.
 */
public class AnnouncementFragment extends Fragment {
    private static final String ARG_ANNOUNCEMENTS = "announcements";
    private static final String ARG_POSITION = "position";

    /**
     * The system recreates fragments through this no-argument constructor and restores the
     * arguments bundle, which is why the data lives there and not in fields.
     */
    public AnnouncementFragment() {
    }

    /** looping tells that the pager wraps around; position is already taken modulo the list size. */
    public AnnouncementFragment(ArrayList<MyhomeMyBlablaAnncmntDto> announcements, int position, boolean looping) {
        Bundle args = new Bundle();
        // The whole list is serialized into the bundle, so every page carries its own copy of all
        // the announcements.
        args.putSerializable(ARG_ANNOUNCEMENTS, announcements);
        args.putInt(ARG_POSITION, position);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // a plain layout: no binding class is generated for it
        View root = inflater.inflate(R.layout.fragment_myhome_myblabla_anncmnt, container, false);
        ArrayList<MyhomeMyBlablaAnncmntDto> announcements =
                (ArrayList<MyhomeMyBlablaAnncmntDto>) requireArguments().getSerializable(ARG_ANNOUNCEMENTS);
        int position = requireArguments().getInt(ARG_POSITION);
        // A missing list, or an index at or past the size, leaves the text as inflated instead of
        // throwing.
        if (announcements != null && position < announcements.size()) {
            ((TextView) root.findViewById(R.id.text)).setText(announcements.get(position).getContent());
        }
        return root;
    }
}
