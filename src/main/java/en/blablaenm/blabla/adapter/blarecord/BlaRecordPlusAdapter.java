/*
 * Feeds a RecyclerView with BlaRecordPlusListDto.Results rows, reusing the item_bla_record_list
 * layout and the binding class it shares with BlaRecordAdapter. The list methods change the shared
 * items list and then call notifyDataSetChanged. onBindViewHolder fills the image, duration,
 * title, category and counters, hides the parts of the shared layout it does not fill, and wires a
 * tap to the optional listener.
 */
package en.blablaenm.blabla.adapter.blarecord;

import androidx.annotation.NonNull;
import app.of.ItemBlaRecordListBinding;
import androidx.databinding.DataBindingUtil;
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
import en.blablaenm.blabla.dto.blarecord.BlaRecordPlusListDto;

import java.util.ArrayList;

public class BlaRecordPlusAdapter extends RecyclerView.Adapter<BlaRecordPlusAdapter.BlaRecordPlusViewHolder> {

    public Context context;
    /**
     * Backing data in display order, changed only together with a full rebind.
     */
    public ArrayList<BlaRecordPlusListDto.Results> items = new ArrayList<>();
    public BlaRecordPlusClickListener clickListener;
    /**
     * Despite its name, holds the rounded default image used as the placeholder and error
     * drawable, not a transformation.
     */
    public RoundedBitmapDrawable roundTransform;

    public BlaRecordPlusAdapter(Context context) {
        this.context = context;
        // Decoded once per adapter and rounded with a 40 dp radius, so every row shares one
        // drawable.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);
        roundTransform = RoundedBitmapDrawableFactory.create(this.context.getResources(), bitmap);
        roundTransform.setCornerRadius(DimensionUtils.dpToPx(this.context.getResources(), 40));
        roundTransform.setAntiAlias(true);
    }

    public interface BlaRecordPlusClickListener {
        void onItemClick(int position, BlaRecordPlusListDto.Results result);
    }

    public void addItems(ArrayList<BlaRecordPlusListDto.Results> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public void replaceItems(ArrayList<BlaRecordPlusListDto.Results> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Throws for a position outside the list, and shifts later items down by one.
        this.items.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BlaRecordPlusClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BlaRecordPlusViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Same row layout as the regular record list; the parentless inflate needs explicit layout
        // params.
        View v = View.inflate(viewGroup.getContext(), R.layout.item_bla_record_list, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        BlaRecordPlusViewHolder viewHolder = new BlaRecordPlusViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BlaRecordPlusViewHolder viewHolder, int position) {
        final BlaRecordPlusListDto.Results result = items.get(position);
        ItemBlaRecordListBinding binding = viewHolder.binding;

        // The cover comes from getImg() directly, center-cropped and rounded by 20 dp.
        Glide.with(context)
                .load(result.getImg())
                .placeholder(roundTransform)
                .error(roundTransform)
                .transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(context.getResources(), 20)))
                .into(binding.imageView2);
        // The duration is turned into text by concatenation, so it shows exactly as returned.
        binding.textView4.setText(result.getDuration() + "");
        binding.textView9.setText(result.getTitle());

        binding.textView2.setText(result.getCategory().getName());//#카테고리

        binding.textView7.setText(NumberFormats.formatInt(result.getPlays()));
        binding.textView5.setText(NumberFormats.formatInt(result.getLikes()));

        binding.textView7.setText(NumberFormats.formatInt(result.getPlays()));
        binding.textView5.setText(NumberFormats.formatInt(result.getLikes()));

        // These views of the shared layout are never filled here, so each bind hides them again,
        // and a recycled row shows none of them.
        binding.linearLayout.setVisibility(View.GONE);
        binding.textView3.setVisibility(View.GONE);
        binding.imageView1.setVisibility(View.GONE);
        binding.imageView5.setVisibility(View.GONE);
        binding.imageView6.setVisibility(View.GONE);
        // The position is the one at bind time; the listener is optional.
        viewHolder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onItemClick(position, result);
            }
        });
    }

    /**
     * Keeps the data binding of the inflated row for direct access to its views.
     */
    public static class BlaRecordPlusViewHolder extends RecyclerView.ViewHolder {
        public ItemBlaRecordListBinding binding;

        public BlaRecordPlusViewHolder(@NonNull View v) {
            super(v);
            binding = (ItemBlaRecordListBinding) DataBindingUtil.bind(v);
        }
    }
}
