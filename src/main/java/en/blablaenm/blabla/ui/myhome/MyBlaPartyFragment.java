/*
 * Shows one party's summary card: a rounded cover image, the title, join count, category, creation
 * date, like total, an adult badge and a join-type badge, and tapping the card opens that party by
 * its id. The detail object goes in through the constructor and is also put into the arguments
 * under "data". onCreateView reads it back from there and inflates the layout, then onViewCreated
 * fills the views. Because bindDetail uses both the binding and the detail, it must not run before
 * onCreateView.
 */
package en.blablaenm.blabla.ui.myhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.callbacks.BaseFragment;
import app.of.PartyItemBaseBinding;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.CategoryDto;
import en.blablaenm.blabla.util.BlaLauncher;
import abx.util2.DateUtils;
import abx.util2.DimensionUtils;

public class MyBlaPartyFragment extends BaseFragment {

    /**
     * Set in onCreateView and null before it, so bindDetail must not run earlier.
     */
    public PartyItemBaseBinding binding;
    private BlaDetailDto blaDetail;

    /**
     * The system uses this constructor when it re-creates the fragment, so blaDetail is then
     * filled only from the arguments in onCreateView.
     */
    public MyBlaPartyFragment() {
    }

    /**
     * The detail object is held as given, and kept in the arguments for a fragment that the system
     * re-creates. It is read in full when the view is created.
     */
    public MyBlaPartyFragment(BlaDetailDto blaDetail) {
        this.blaDetail = blaDetail;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", blaDetail);
        setArguments(bundle);
    }

    /**
     * blaDetail 정보 바인딩
     */
    private void bindDetail() {
        // cover image
        if (blaDetail.getCoverImg() != null && !blaDetail.getCoverImg().isEmpty()) {
            // The corner radius is 23 dp converted to pixels for the current resources. With a
            // null or empty cover URL nothing is loaded, and the view keeps what the layout gives
            // it.
            Glide.with(activity).load(blaDetail.getCoverImg()).transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(getResources(), 23.0F))).into(binding.coverImage);
        }
        // title
        binding.titleText.setText(blaDetail.getTitle());
        // join count
        binding.joinCountText.setText(Integer.toString(blaDetail.getParty_join_count()));
        // category
        CategoryDto category = blaDetail.getCategory();
        // getName is called on the category without a check, so the category must be non-null.
        binding.categoryText.setText(getString(R.string.category) + " : " + category.getName());
        // create date
        binding.createDateText.setText(getString(R.string.create_date) + " : " + DateUtils.formatDate(blaDetail.getCreatedAt()));
        // sum like
        binding.likeCountText.setText(getString(R.string.sum_like_count) + " : " + Integer.toString(blaDetail.getLikeCount()));
        // adult
        if (blaDetail.isAdult()) {
            binding.adultBadge.setVisibility(View.VISIBLE);
        } else {
            // GONE takes the badge out of the layout, so the other views close the gap.
            binding.adultBadge.setVisibility(View.GONE);
        }

        // A join request of 2 gives the open badge, 1 the invite badge and 0 the private badge.
        // Any other value leaves the layout's own background in place.
        if (blaDetail.getJoinRequest() == 2) {
            binding.partyBadge.setBackgroundResource(R.drawable.icon_party_badge_open);
        } else if (blaDetail.getJoinRequest() == 1) {
            binding.partyBadge.setBackgroundResource(R.drawable.icon_party_badge_invite);
        } else if (blaDetail.getJoinRequest() == 0) {
            binding.partyBadge.setBackgroundResource(R.drawable.icon_party_badge_private);
        }

        binding.partyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // blaDetail is read when the tap happens, not when the listener is made.
                BlaLauncher.startBlaParty(context, blaDetail.getId());
            }
        });

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both constructors lead here, and the constructor with a detail also stored it under
        // "data", so this restores the same object after the system re-creates the fragment.
        if (getArguments() != null)
            blaDetail = (BlaDetailDto) getArguments().getSerializable("data");

        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myhome_myblabla_blaparty, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so binding and blaDetail are already set.
        bindDetail();
    }
}
