/*
 * Feeds a RecyclerView with party rows built from BlaDetailDto items. Callers change the rows
 * through addItems, replaceItems, clearItems or removeItem, and each of these changes the shared
 * items list and then calls notifyDataSetChanged, so every visible row is bound again.
 * onCreateViewHolder inflates a row and sets its view sizes once, from dimensions BlaLauncher
 * computes for the context. onBindViewHolder then fills one position: the cover and host images
 * through Glide, the host text and counters, an overlapping strip of co-host avatars, the live,
 * adult and join-mode indicators, and a tap handler that joins the party after a login check.
 */
package en.blablaenm.blabla.adapter;

import androidx.annotation.NonNull;
import app.of.ItemBlapartyListBinding;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import abx.util2.DimensionUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.util.BlaLauncher;

import java.util.ArrayList;

public class BlaPartyAdapter extends RecyclerView.Adapter<BlaPartyAdapter.PartyViewHolder> {

    public Context context;
    /**
     * Backing data in display order, read by position in getItemCount and onBindViewHolder; any
     * direct change to this public list needs a notify call before RecyclerView reads it again.
     */
    public ArrayList<BlaDetailDto> items = new ArrayList<>();
    public PartyClickListener clickListener;
    /**
     * Corner rounding of 23 dp, converted to pixels for the context's density when the adapter is
     * built.
     */
    public RoundedCorners roundTransform;

    /**
     * Rounded copy of the default_640 image, shown while a cover loads and when it fails; it is
     * decoded once per adapter and shared by every row.
     */
    public RoundedBitmapDrawable placeholderDrawable;

    /**
     * Receives the position and item of a tapped row.
     */
    public interface PartyClickListener {
        void onItemClick(int position, BlaDetailDto item);
    }

    public BlaPartyAdapter(Context context) {
        this.context = context;
        roundTransform = new RoundedCorners(DimensionUtils.dpToPx(context.getResources(), 23));

        // Decodes the bundled default image once, so binds reuse one drawable instead of decoding
        // it for each row.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);
        placeholderDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        // A 40 dp radius rounds the placeholder, and antialiasing smooths its curved edges.
        placeholderDrawable.setCornerRadius(DimensionUtils.dpToPx(context.getResources(), 40));
        placeholderDrawable.setAntiAlias(true);
    }

    /**
     * Appends after the current rows and keeps earlier items in place; notifyDataSetChanged still
     * rebinds every row, not only the new ones.
     */
    public void addItems(ArrayList<BlaDetailDto> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public void replaceItems(ArrayList<BlaDetailDto> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * ArrayList.remove(int) shifts later items down by one, and it throws
     * IndexOutOfBoundsException when position is outside 0..size-1.
     */
    public void removeItem(int position) {
        this.items.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(PartyClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PartyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent leaves the view without layout params, so they are set
        // here: full width, height from the content.
        View v = View.inflate(viewGroup.getContext(), R.layout.item_blaparty_list, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        PartyViewHolder viewHolder = new PartyViewHolder(v);
        // BlaLauncher returns sizes as {width, height} arrays. They are applied once per created
        // holder, not on each bind, so recycled rows keep them.
        int[] listItemSize = BlaLauncher.getWideThumbSize(context);
        viewHolder.binding.itemLayout.getLayoutParams().width = listItemSize[0];
        viewHolder.binding.itemLayout.getLayoutParams().height = listItemSize[1];
        int[] squareSize = BlaLauncher.getSquareThumbSize(context);
        viewHolder.binding.iconImage.getLayoutParams().width = squareSize[0];
        viewHolder.binding.iconImage.getLayoutParams().height = squareSize[1];
        // Gives the info area the same width as the square icon image.
        viewHolder.binding.infoLayout.getLayoutParams().width = squareSize[0];
        int[] compactSize = BlaLauncher.getCompactThumbSize(context);
        viewHolder.binding.bottomDivider.getLayoutParams().width = compactSize[0];
        viewHolder.binding.bottomDivider.getLayoutParams().height = compactSize[1];
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PartyViewHolder viewHolder, int position) {
        // RecyclerView only asks for positions below getItemCount, so this lookup stays within
        // items.
        BlaDetailDto item = items.get(position);
        ItemBlapartyListBinding binding = viewHolder.binding;

        // The cover is center-cropped and then rounded by 23 dp. Each bind starts a new Glide
        // request into the same ImageView, which replaces any request left from the row's previous
        // item.
        Glide.with(context).load(item.getCoverImg()).placeholder(placeholderDrawable).error(placeholderDrawable)
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(DimensionUtils.dpToPx(context.getResources(), 23)))
                .into(binding.iconImage);

        binding.statusText.setText(item.getTitle());
        // Host fields are read through getBlaHost().getUser() without checks, so every item is
        // expected to carry a host that has a user.
        binding.dateText.setText(item.getBlaHost().getUser().getNickname());
        binding.subtitleText.setText("" + item.getParty_join_count());
        // BlaLauncher turns the raw seconds and counts into display strings.
        binding.countText.setText(BlaLauncher.formatDuration(item.getBlaHost().getUser().getBla_party_seconds()));
        binding.titleText.setText(BlaLauncher.formatCount(item.getBlaHost().getUser().getParty_chat_count()));

        // The host avatar is cropped to a circle and falls back to img_profile_default while
        // loading and on error.
        Glide.with(context).load(item.getBlaHost().getUser().getImg()).circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.arrowImage);

        // Each avatar is 20 dp square and starts 18 dp right of the previous one, so neighbours
        // overlap by 2 dp; for example, the third avatar (j = 2) starts at 36 dp.
        int iconSize = DimensionUtils.dpToPx(context.getResources(), 20);
        int marginSize = DimensionUtils.dpToPx(context.getResources(), 18);
        // A recycled row still holds the previous item's avatars, so the container is emptied
        // before new ones are added; with null hosts it stays empty.
        binding.imageContainer.removeAllViews();
        if (item.getHosts() != null) {
            // Host avatars are stacked with a fixed horizontal offset so they overlap
            for (int j = 0; j < item.getHosts().size(); j++) {
                UserShotDto userShotDto = item.getHosts().get(j);
                ImageView imageView = new ImageView(context);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(iconSize, iconSize);
                layoutParams.leftMargin = j * marginSize;
                imageView.setLayoutParams(layoutParams);
                binding.imageContainer.addView(imageView);
                Glide.with(context)
                        .load(userShotDto.getImg())
                        .circleCrop()
                        .placeholder(R.drawable.img_profile_default)
                        .into(imageView);
            }
        }

        // The live indicators show only when the party has started and its host user is live; if
        // either is false, both views are hidden.
        if (item.isStart() && item.getBlaHost().getUser().isLive()) {
            binding.divider.setVisibility(View.VISIBLE);
            binding.selectorView.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
            binding.selectorView.setVisibility(View.GONE);
        }

        if (item.isAdult()) {
            binding.coverImage.setVisibility(View.VISIBLE);
        } else {
            binding.coverImage.setVisibility(View.GONE);
        }

        // A joinRequest of 2, 1 or 0 picks the open, invite or private badge; any other value
        // leaves the background the recycled view already had.
        if (item.getJoinRequest() == 2) {
            binding.badgeImage.setBackgroundResource(R.drawable.icon_party_badge_open);
        } else if (item.getJoinRequest() == 1) {
            binding.badgeImage.setBackgroundResource(R.drawable.icon_party_badge_invite);
        } else if (item.getJoinRequest() == 0) {
            binding.badgeImage.setBackgroundResource(R.drawable.icon_party_badge_private);
        }

        // A tap joins the party by id only when checkLoginOrRedirect returns true; otherwise
        // nothing more happens here.
        viewHolder.itemView.setOnClickListener(v -> {
            if (BlaLauncher.checkLoginOrRedirect(context)) {
                BlaLauncher.joinBlaParty(context, item.getId());
            }
        });
    }

    /**
     * Keeps the data binding of the inflated row, so binds reach child views without lookups.
     */
    public static class PartyViewHolder extends RecyclerView.ViewHolder {
        public ItemBlapartyListBinding binding;

        public PartyViewHolder(@NonNull View v) {
            super(v);
            binding = (ItemBlapartyListBinding) DataBindingUtil.bind(v);
        }
    }

}
