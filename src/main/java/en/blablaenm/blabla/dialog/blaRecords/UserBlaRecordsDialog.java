/*
 * Shows a full-screen, transparent dialog summarising a host's content: the host's recordings as
 * square tiles and, when the host has parties, a list of those parties loaded from the server. The
 * constructor configures the window. onCreate inflates the layout, fills the static parts through
 * populateContent and requests the parties only if the host's party count is positive. onSuccess
 * then adds a row per party to firstLayout. Tapping a tile opens the record, a profile tab or the
 * party, and closes the dialog.
 */
package en.blablaenm.blabla.dialog.blaRecords;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.of.DialogHostContentsBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;
import abx.util2.DimensionUtils;
import abx.util2.ImageUtils;
import abx.util2.ScreenUtils;
import app.prefs.PreferenceUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.BlaPartyDto;
import en.blablaenm.blabla.dto.BlaRecordDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.otherhome.OtherhomeActivity;
import en.blablaenm.blabla.util.BlaLauncher;

import java.util.ArrayList;

public class UserBlaRecordsDialog extends NetworkDialog {

	public DialogHostContentsBinding binding;
	public BlaDetailDto detail;

	/**
	 * Window features are requested here, before onCreate calls setContentView, which
	 * requestWindowFeature requires. The dialog fills the screen on a transparent background,
	 * closes on back, and does not close on an outside touch.
	 */
	public UserBlaRecordsDialog(@NonNull Context context, BlaDetailDto detail) {
		super(context);
		this.detail = detail;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
		getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
		setCancelable(true);
		setCanceledOnTouchOutside(false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DialogHostContentsBinding.inflateView(LayoutInflater.from(context));
		setContentView(binding.getRoot());
		populateContent();
		// Without parties no request is made, so onSuccess never builds party rows.
		if(detail.getHost_bla_party_count() > 0) {
			loadBlaParties(detail.getUserId());
		}
	}

	private void populateContent() {
		binding.imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// The span colours the first nickname-length characters, which covers the nickname when
		// the format string puts it first.
		String host_contents = String.format(context.getString(R.string.host_contents), detail.getUser().getNickname());
		SpannableStringBuilder spannableString = new SpannableStringBuilder(host_contents);
		ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#13c5bf"));
		spannableString.setSpan(span, 0, detail.getUser().getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.fourthText.setText(spannableString);

		// With no records, the tile row and its heading are both hidden.
		if(detail.getBla_records().isEmpty()) {
			binding.secondLayout.setVisibility(View.GONE);
			binding.fourthLayout.setVisibility(View.GONE);
		}else{
			binding.secondLayout.setVisibility(View.VISIBLE);
			binding.fourthLayout.setVisibility(View.VISIBLE);
			binding.thirdText.setText(detail.getBla_records().size() + context.getString(R.string.count_gae));
			binding.secondText.setText(context.getString(R.string.group_bla_records));
			// The default image, rounded to 23dp, serves as both placeholder and error image for
			// every record tile.
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);
			RoundedBitmapDrawable rBitmap = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
			rBitmap.setCornerRadius(DimensionUtils.dpToPx(context.getResources(), 23));
			rBitmap.setAntiAlias(true);

			// tile size: panel width minus side padding and gaps, split into three columns
			int[] screen = ScreenUtils.getScreenSize(context);
			// Example at density 1 on a 1080px-wide screen: magin1=11, magin2=350, magin3=27,
			// width1=328. With three records, width2 = 328-(81-1) = 248 and width3 = 82px per
			// square tile.
			int magin1 = DimensionUtils.dpToPx(context.getResources(), 11);
			int magin2 = DimensionUtils.dpToPx(context.getResources(), 350);
			int magin3 = (int)((float)screen[0] * 0.025f);
			int width1 = magin2 - (magin1 * 2);
			int width2 = width1 - ((detail.getBla_records().size() * magin3) -1);
			int width3 = width2 / 3;

			// Every tile shows the host's cover image, so tiles differ only in title, duration and
			// the subscription badge. Each tile except the last gets the gap as its right margin.
			for(int idx=0; idx < detail.getBla_records().size(); idx++){
				BlaRecordDto.Bla_record item = detail.getBla_records().get(idx);
				View view = View.inflate(context, R.layout.layout_contents_bla_record, null);
				ViewGroup layout = view.findViewById(R.id.layout_content);
				ImageView imageView = view.findViewById(R.id.iv_corver);
				TextView tvTitle = view.findViewById(R.id.tv_title);
				TextView tvTime = view.findViewById(R.id.tv_second);
				ImageView ivSubscriber = view.findViewById(R.id.iv_subscription);
				layout.getLayoutParams().width = width3;
				layout.getLayoutParams().height = width3;
				if(item.getStatus().equals("SUBSCRIBE")){
					ivSubscriber.setVisibility(View.VISIBLE);
				}else{
					ivSubscriber.setVisibility(View.GONE);
				}
				com.bumptech.glide.Glide.with(context).load(detail.getCoverImg())
						.placeholder(rBitmap)
						.error(rBitmap)
						.transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(context.getResources(), 20)))
						.into(imageView);
				tvTitle.setText(item.getTitle());
				tvTime.setText(item.getDuration()+"\"");
				ViewGroup.MarginLayoutParams margin = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				if(idx != detail.getBla_records().size() - 1){
					margin.rightMargin = magin3;
				}
				view.setLayoutParams(margin);
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Subscription-only records are blocked with an alert unless the viewer
						// subscribes to the host; any other tap opens the record and closes the
						// dialog.
						if(item.getStatus().equals("SUBSCRIBE") && !detail.isHost_subscriber()) {
							AlertDialogs.showAlert(context, context.getString(R.string.only_subscribe_content_msg), null);
						}else{
							BlaLauncher.openBlaRecord(context, item.getId(), false, 2, detail.getUserId());
							dismiss();
						}
					}
				});
				binding.secondLayout.addView(view);
			}
			// With fewer than three records, a "more" tile is appended that hides the record
			// content and shows the more layout.
			if(detail.getBla_records().size() < 3){
				View view = View.inflate(context, R.layout.layout_contents_bla_record, null);
				view.findViewById(R.id.layout_visible).setVisibility(View.GONE);
				view.findViewById(R.id.layout_more).setVisibility(View.VISIBLE);
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// If the host is the current user, MainActivity is brought back on tab 4
						// with a nested bundle asking for tab 1. Otherwise the host's
						// OtherhomeActivity opens on tab 1. CLEAR_TOP with SINGLE_TOP reuses an
						// existing instance of the target activity.
						if(detail.getUserId() == PreferenceUtil.getUserId(context)){
							Intent intent = new Intent(context, MainActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
							intent.putExtra("move_tab", 4);

							Bundle bundle = new Bundle();
							bundle.putInt("move_tab", 1);
							intent.putExtra("arguments", bundle);
							context.startActivity(intent);
						}else {
							Intent intent = new Intent(context, OtherhomeActivity.class);
							intent.putExtra("move_tab", 1);
							intent.putExtra("user_id", detail.getUserId());
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
							context.startActivity(intent);
						}
						UserBlaRecordsDialog.this.dismiss();
					}
				});
				binding.secondLayout.addView(view);
			}
		}

		// The party section is shown only for a nonzero party count, matching the condition under
		// which onCreate requests parties.
		if(detail.getHost_bla_party_count() == 0){
			binding.thirdLayout.setVisibility(View.GONE);
		}else{
			binding.thirdLayout.setVisibility(View.VISIBLE);
		}
		// Same nickname colouring as the record heading, here for the party heading.
		String user_make_blaparty = String.format(context.getString(R.string.user_make_blaparty), detail.getUser().getNickname());
		SpannableStringBuilder spannableString2 = new SpannableStringBuilder(user_make_blaparty);
		ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#13c5bf"));
		spannableString2.setSpan(span2, 0, detail.getUser().getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.firstText.setText(spannableString2);
	}
	private void loadBlaParties(int userId) {
		execute(ApiClient.getApiService().getChannelBlaParties(userId, 1, 3));
	}

	@Override
	public void onError(String apiEndpoint, retrofit2.Call call, ErrorDto errorDto) {
		super.onError(apiEndpoint, call, errorDto);
	}

	@Override
	public void onSuccess(String jObj, retrofit2.Call call, Object response) {
		super.onSuccess(jObj, call, response);
		// An empty result list adds no rows. The shared placeholder is the default image rounded
		// through ImageUtils.
		if(jObj.endsWith("channel/bla_parties")) {
			BlaPartyDto resp = (BlaPartyDto) response;
			if(!resp.getResults().isEmpty()) {
				ArrayList<BlaDetailDto> list = resp.getResults();
				Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);
				Bitmap rBitmap = ImageUtils.createRoundedBitmap(context, bitmap, 10, 46, 46, false, true, false, true);
				BitmapDrawable drawable = new BitmapDrawable(context.getResources(), rBitmap);
				for(int idx=0;idx<list.size();idx++){
					BlaDetailDto item = list.get(idx);
					View view = View.inflate(context, R.layout.layout_contents_bla_party, null);
					ImageView imageView = view.findViewById(R.id.iv_corver);
					TextView tvTitle = view.findViewById(R.id.tv_title);
					TextView tvCategory = view.findViewById(R.id.tv_category);
					// GranularRoundedCorners takes top-left, top-right, bottom-right and
					// bottom-left radii, so only the left corners are rounded by 10dp.
					com.bumptech.glide.Glide.with(context).load(item.getCoverImg())
							.placeholder(drawable)
							.error(drawable)
							.transform(new CenterCrop(), new GranularRoundedCorners(DimensionUtils.dpToPx(context.getResources(), 10),0,0, DimensionUtils.dpToPx(context.getResources(), 10)))
							.into(imageView);
					tvTitle.setText(item.getTitle());
					tvCategory.setText(item.getCategory().getName());

					// Rows span the full width with a 9dp gap below each.
					int magin = DimensionUtils.dpToPx(context.getResources(), 9);
					ViewGroup.MarginLayoutParams margin = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					margin.bottomMargin = magin;
					view.setLayoutParams(margin);
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Joins the tapped party by its id and closes this dialog.
							BlaLauncher.joinBlaParty(context, item.getId());
							UserBlaRecordsDialog.this.dismiss();
						}
					});
					binding.firstLayout.addView(view);
				}
			}
		}
	}
}
