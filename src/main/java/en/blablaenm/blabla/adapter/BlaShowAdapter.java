/*
 * Feeds a RecyclerView with show rows from BlaDetailDto items. The list methods change the shared
 * items list and then call notifyDataSetChanged. onCreateViewHolder sizes the cover and compact
 * views once per holder from BlaLauncher, and onBindViewHolder fills one row with the cover, the
 * owner's name, avatar and counters, the live or ended state, and the subscriber-only and adult
 * markers. Each bind wires two tap targets: the cover opens the show, and the info area opens the
 * owner's profile dialog.
 */
package en.blablaenm.blabla.adapter;

import androidx.annotation.NonNull;
import app.of.ItemBlashowListBinding;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import abx.util2.DimensionUtils;
import abx.util2.Logger2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.util.BlaLauncher;

import java.util.ArrayList;

public class BlaShowAdapter extends RecyclerView.Adapter<BlaShowAdapter.BlaShowViewHolder> {

    public Context context;
    /**
     * Backing data in display order; the methods below change it and then rebind every row.
     */
    public ArrayList<BlaDetailDto> items = new ArrayList<>();
    public BlaShowClickListener clickListener;
    public RoundedCorners roundTransform;

    /**
     * Rounded default_640 image with a 40 dp radius, decoded once and used by every row as the
     * cover's placeholder and error image.
     */
    public RoundedBitmapDrawable placeholderDrawable;

    public interface BlaShowClickListener {
        void onItemClick(int position, BlaDetailDto item);
    }

    public BlaShowAdapter(Context context) {
        this.context = context;
        // A 23 dp corner transform, converted to pixels for the current density.
        roundTransform = new RoundedCorners(DimensionUtils.dpToPx(context.getResources(), 23));

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);
        placeholderDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        placeholderDrawable.setCornerRadius(DimensionUtils.dpToPx(context.getResources(), 40));
        placeholderDrawable.setAntiAlias(true);
    }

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
     * Throws IndexOutOfBoundsException for a position outside the list, and shifts later items
     * down by one.
     */
    public void removeItem(int position) {
        this.items.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BlaShowClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BlaShowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The view is inflated without a parent, so full-width, content-height layout params are
        // set by hand.
        View v = View.inflate(viewGroup.getContext(), R.layout.item_blashow_list, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        BlaShowViewHolder viewHolder = new BlaShowViewHolder(v);
        // The {width, height} arrays from BlaLauncher are applied once per holder; recycled
        // holders keep these sizes.
        int[] squareSize = BlaLauncher.getSquareCardSize(context);
        viewHolder.binding.cookieImage.getLayoutParams().width = squareSize[0];
        viewHolder.binding.cookieImage.getLayoutParams().height = squareSize[1];
        viewHolder.binding.countLayout.getLayoutParams().width = squareSize[0];
        int[] compactSize = BlaLauncher.getCompactThumbSize(context);
        viewHolder.binding.thumbnailImage.getLayoutParams().width = compactSize[0];
        viewHolder.binding.thumbnailImage.getLayoutParams().height = compactSize[1];
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BlaShowViewHolder viewHolder, int position) {
        // Logs each bound position at verbose level.
        Logger2.logVerbose("#pos : " + position);
        BlaDetailDto item = items.get(position);
        ItemBlashowListBinding binding = viewHolder.binding;

        // Center-crop first, then rounding, so the 23 dp corners are cut from the cropped square
        // rather than from the source image.
        Glide.with(context)
                .load(item.getCoverImg())
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(context.getResources(), 23)))
                .into(binding.cookieImage);

        binding.tagText.setText(item.getTitle());

        // Owner data comes from getUser() on the item itself, so every item needs a non-null user
        // here.
        binding.likeCountText.setText(item.getUser().getNickname());
        // Concatenating with an empty string turns the counts into plain integers with no digit
        // grouping.
        binding.nameText.setText("" + item.getAllJoinCount());
        binding.dateText.setText("" + item.getLikeCount());
        binding.cookieCountText.setText(BlaLauncher.formatDuration(item.getUser().getBla_show_seconds()));
        binding.titleText.setText(BlaLauncher.formatCount(item.getUser().getShow_chat_count()));

        Glide.with(context).load(item.getUser().getImg()).circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .into(binding.closeImage);

        // An ended show hides the divider and bottom views and gets the off icon; any other show
        // gets the live icon.
        if (item.isEnd()) {
            binding.dividerView.setVisibility(View.GONE);
            binding.bottomView.setVisibility(View.GONE);
            binding.avatarImage.setBackgroundResource(R.drawable.icon_blashow_off);
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
            binding.bottomView.setVisibility(View.VISIBLE);
            binding.avatarImage.setBackgroundResource(R.drawable.icon_blashow_live);
        }

        // Only the exact string "y" shows this marker; a null value from getSubscriber_only()
        // would make equals throw.
        if (item.getSubscriber_only().equals("y")) {
            binding.arrowImage.setVisibility(View.VISIBLE);
        } else {
            binding.arrowImage.setVisibility(View.GONE);
        }
        if (item.isAdult()) {
            binding.badgeImage.setVisibility(View.VISIBLE);
        } else {
            binding.badgeImage.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind, so a recycled cover always opens the item it
        // currently shows.
        binding.cookieImage.setOnClickListener(view -> BlaLauncher.openBlaShow(context, item.getId(), true));

        // The dialog gets the user id and nickname of the captured item when the tap happens.
        binding.infoLayout.setOnClickListener(view -> new UserProfileDialog(context, item.getUser().getId(), item.getUser().getNickname()).show());
    }

    /**
     * Keeps the data binding of the inflated row for fast access to child views.
     */
    public static class BlaShowViewHolder extends RecyclerView.ViewHolder {
        public ItemBlashowListBinding binding;

        public BlaShowViewHolder(@NonNull View v) {
            super(v);
            binding = (ItemBlashowListBinding) DataBindingUtil.bind(v);
        }
    }

}
