/*
 * Feeds a RecyclerView with recording rows of BlaRecordListDto.Results, in one of two
 * presentations chosen by the overlayMode flag at construction. The list methods change the shared
 * items list and notify. onBindViewHolder fills the cover, duration, title, category, tags,
 * counters and user, and then switches markers from the status string. Overlay mode swaps which of
 * linearLayout and textView3 is visible and adds a dimmed layer, and in that mode FORCE_SUSPEND
 * items lose their tap handler. Taps on SUBSCRIBE items from a non-subscriber show an alert; all
 * other taps go to the optional listener.
 */
package en.blablaenm.blabla.adapter.blarecord;

import androidx.annotation.NonNull;
import app.of.ItemBlaRecordListBinding;
import androidx.databinding.DataBindingUtil;
import app.ui.dialog.AlertDialogs;
import app.callbacks.NumberFormats;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import abx.util2.DimensionUtils;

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
import en.blablaenm.blabla.dto.blarecord.BlaRecordListDto;

import java.util.ArrayList;

public class BlaRecordAdapter extends RecyclerView.Adapter<BlaRecordAdapter.BlaRecordViewHolder> {

    public Context context;
    public ArrayList<BlaRecordListDto.Results> items = new ArrayList<>();
    public BlaRecordClickListener clickListener;
    /**
     * Fixed for the adapter's lifetime; every bind reads it to pick the presentation.
     */
    public boolean overlayMode;

    public RoundedBitmapDrawable placeholderDrawable;

    public BlaRecordAdapter(Context context, boolean overlayMode) {
        this.context = context;
        this.overlayMode = overlayMode;
        // Rounded default_640 image with a 40 dp radius, decoded once and shared as the cover's
        // placeholder and error image.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);
        placeholderDrawable = RoundedBitmapDrawableFactory.create(this.context.getResources(), bitmap);
        placeholderDrawable.setCornerRadius(DimensionUtils.dpToPx(this.context.getResources(), 40));
        placeholderDrawable.setAntiAlias(true);
    }

    public interface BlaRecordClickListener {
        void onItemClick(int position, BlaRecordListDto.Results result);
    }

    public void addItems(ArrayList<BlaRecordListDto.Results> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public void replaceItems(ArrayList<BlaRecordListDto.Results> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Throws for a position outside the list, and shifts later items down by one.
     */
    public void removeItem(int position) {
        this.items.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BlaRecordClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BlaRecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The view is inflated without a parent, so its layout params are set here.
        View v = View.inflate(viewGroup.getContext(), R.layout.item_bla_record_list, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        BlaRecordViewHolder viewHolder = new BlaRecordViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BlaRecordViewHolder viewHolder, int position) {
        final BlaRecordListDto.Results result = items.get(position);
        ItemBlaRecordListBinding binding = viewHolder.binding;

        // The cover comes from the nested bla object, center-cropped and rounded by 20 dp.
        Glide.with(context)
                .load(result.getBla().getCover_img())
                .placeholder(placeholderDrawable).error(placeholderDrawable)
                .transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(context.getResources(), 20)))
                .into(binding.imageView2);

        // The duration is shown exactly as returned, with no formatting.
        binding.textView4.setText("" + result.getDuration());
        binding.textView9.setText(result.getTitle());

        if (result.isAdult()) {
            binding.imageView1.setVisibility(View.VISIBLE);
        } else binding.imageView1.setVisibility(View.GONE);

        // Status strings are matched exactly and case-sensitively; a null status would make equals
        // throw.
        if (result.getStatus().equals("SUSPEND")) {
            binding.imageView5.setVisibility(View.VISIBLE);
        } else binding.imageView5.setVisibility(View.GONE);

        if (result.getStatus().equals("SUBSCRIBE")) {
            binding.imageView6.setVisibility(View.VISIBLE);
        } else binding.imageView6.setVisibility(View.GONE);

        binding.textView2.setText(result.getCategory().getName());//#카테고리

        // Each tag is followed by one space, so ["a", "b"] becomes "a b " with a trailing space
        // before the replacement below; getTags() must not be null.
        if (!result.getTags().isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String s : result.getTags()) {
                builder.append(s + " ");
            }
            // Non-breaking spaces keep each tag on one line
            binding.textView8.setText(builder.toString().replaceAll(" ", "\u00A0"));
        } else {
            binding.textView8.setText("");
        }

        // Plays, likes and cookies go through NumberFormats.formatInt rather than plain
        // concatenation.
        binding.textView7.setText(NumberFormats.formatInt(result.getPlays()));
        binding.textView5.setText(NumberFormats.formatInt(result.getLikes()));

        binding.textView6.setText(result.getUser().getNickname());
        binding.textView3.setText(NumberFormats.formatInt(result.getCookies()));

        Glide.with(context).load(result.getUser().getImg()).circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .into(binding.imageView4);

        // In overlay mode the cookie count replaces linearLayout; in the other mode the reverse.
        if (overlayMode) {
            binding.linearLayout.setVisibility(View.GONE);
            binding.textView3.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.textView3.setVisibility(View.GONE);
        }

        // The handler is set before the overlay block, so the FORCE_SUSPEND branch below can
        // remove it; the order of these steps matters.
        viewHolder.itemView.setOnClickListener(view -> {
            // A subscriber-only recording needs isHost_subscriber; without it the
            // only_subscribe_content_msg alert is shown and the listener is not called.
            if (result.getStatus().equals("SUBSCRIBE") && !result.isHost_subscriber()) {
                AlertDialogs.showAlert(context, context.getString(R.string.only_subscribe_content_msg), null);
            } else {
                if (clickListener != null) {
                    // The position is the one at bind time; the listener is optional.
                    clickListener.onItemClick(position, result);
                }
            }
        });

        // Overlay mode picks an 80 percent dim and a text notice for force-suspended items, and a
        // 60 percent dim with the icon and duration for the rest.
        if (overlayMode) {
            if (result.getStatus().equals("FORCE_SUSPEND")) {
                binding.view.setBackgroundResource(R.drawable.round_rect_000000_80per_dim);
                binding.textView1.setVisibility(View.VISIBLE);
                binding.imageView3.setVisibility(View.GONE);
                binding.textView4.setVisibility(View.GONE);
                // The row becomes untappable; the next bind sets a new handler, so a recycled row
                // can be tapped again.
                viewHolder.itemView.setOnClickListener(null);
            } else {
                binding.view.setBackgroundResource(R.drawable.round_rect_000000_60per_dim);
                binding.textView1.setVisibility(View.GONE);
                binding.imageView3.setVisibility(View.VISIBLE);
                binding.textView4.setVisibility(View.VISIBLE);
            }
        } else {
            // Outside overlay mode only textView1 is hidden; the dim layer, imageView3 and
            // textView4 are not touched.
            binding.textView1.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps the data binding of the inflated row for direct access to its views.
     */
    public static class BlaRecordViewHolder extends RecyclerView.ViewHolder {
        public ItemBlaRecordListBinding binding;

        public BlaRecordViewHolder(@NonNull View v) {
            super(v);
            binding = (ItemBlaRecordListBinding) DataBindingUtil.bind(v);
        }
    }
}
