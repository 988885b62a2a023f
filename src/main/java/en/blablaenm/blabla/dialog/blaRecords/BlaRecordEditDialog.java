/*
 * Shows a dialog for naming, tagging and setting the visibility of an audio recording, with a
 * preview player, then either uploads it as a new record or sends an update for an existing one.
 * The constructor stores the record's values, and onCreate inflates the layout and calls bindViews
 * to fill the fields and wire the player, seek bar and buttons. A MediaPlayer and a CountDownTimer
 * are shared: play and seek restart the timer, which moves the seek bar every 100 ms, and dismiss
 * cancels the timer and releases the player. The cancel button sends the request, and onSuccess
 * passes the parsed response to the listener before closing.
 */
package en.blablaenm.blabla.dialog.blaRecords;

import androidx.annotation.NonNull;
import abx.util2.Logger2;
import app.of.DialogRecordsUploadBinding;
import app.ui.dialog.NetworkDialog;
import app.prefs.PreferenceUtil;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaRecordDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordDetailDto;
import en.blablaenm.blabla.http.ApiClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlaRecordEditDialog extends NetworkDialog {
	public int recordId;
	public int order;
	public String title;
	public List<String> tags;
	public int duration;
	public boolean adult;
	public File file;
	public boolean isPrivate;
	public boolean isSubscribed;
	/**
	 * Chooses between the update layout and request and the new-upload layout and request, both in
	 * bindViews and in the cancel button handler.
	 */
	public boolean isUpdate;
	public DialogRecordsUploadBinding binding;
	public interface BlaRecordEditListener {
		void onRecordUpdated(BlaRecordDetailDto record);
		void onRecordCreated(BlaRecordDto record);
	}
	public BlaRecordEditListener listener;
	public MediaPlayer player;
	public CountDownTimer timer;

	/**
	 * Toggled by the speaker button; the player volume is 0 while true and 1 while false.
	 */
	public boolean muted;

	public BlaRecordEditDialog(@NonNull Context context, int recordId, int order, String title, List<String> tags, int duration, boolean adult, File file, boolean isPrivate, boolean isUpdate, boolean isSubscribed) {
		super(context);
		this.recordId = recordId;
		this.order = order;
		this.title = title;
		this.tags = tags;
		this.duration = duration;
		this.adult = adult;
		this.file = file;
		this.isPrivate = isPrivate;
		this.isUpdate = isUpdate;
		this.isSubscribed = isSubscribed;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DialogRecordsUploadBinding.inflate(LayoutInflater.from(context));
		setContentView(binding.getRoot());
		bindViews();
	}

	private void bindViews() {
		// In update mode the top and bottom layouts and textView0 are hidden and the cancel button
		// is relabelled. A subscribed record checks radioButton2 and a public one checks
		// radioButton0; a private record leaves the group as the layout set it.
		if(isUpdate) {
			binding.textView4.setText(R.string.bla_records_update);
			binding.layoutBottom.setVisibility(View.GONE);
			binding.layoutTop.setVisibility(View.GONE);
			binding.textView0.setVisibility(View.GONE);
			binding.cancelButton.setText(R.string.okay_text);
			binding.inputEditText.setText(title);
			if(isSubscribed){
				binding.radioButton2.setChecked(true);
			}else if(!isPrivate){
				binding.radioButton0.setChecked(true);
			}
		}else {
			if(isSubscribed){
				binding.radioButton2.setChecked(true);
			}else {
				binding.radioButton1.setChecked(true);
			}
			// A new upload gets the order appended to the suggested title, e.g. title "Morning"
			// with order 3 becomes "Morning [3]".
			binding.inputEditText.setText(title + " [" + order + "]");
		}
		// The player is prepared synchronously from the file, and the seek bar's maximum is the
		// clip length in milliseconds. If any step throws, the trace is printed and the rest of
		// bindViews still runs.
		try {
			player = new MediaPlayer();
			player.setDataSource(file.getAbsolutePath());
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.prepare();
			binding.seekBar.setMax(player.getDuration());
			binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					if(seekBar.getMax() == progress){
						binding.imageView1.setBackgroundResource(R.drawable.icon_pre_play);
					}
					// Milliseconds become whole seconds, e.g. 42500 gives "0:42"; anything from 60
					// seconds up shows "1:00", so the label never passes one minute.
					String str = String.format("0:%02d", progress / 1000);
					if(progress/1000 >= 60) {
						str = "1:00";
					}
					binding.textView1.setText(str);
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					if(player != null) {
						// When the user lets go, playback jumps to the thumb and the countdown
						// restarts for the remaining time, e.g. length 30000 at 12000 gives an
						// 18000 ms timer.
						player.seekTo(seekBar.getProgress());
						startCountdown(player.getDuration() - player.getCurrentPosition());
					}
				}
			});
			binding.imageView1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Toggles playback: pausing also stops the timer so the seek bar freezes,
					// while starting restarts the countdown from the current position.
					if(player != null && player.isPlaying()){
						player.pause();
						binding.imageView1.setBackgroundResource(R.drawable.icon_pre_play);
						timer.cancel();
					}else{
						binding.imageView1.setBackgroundResource(R.drawable.icon_pre_stop);
						player.start();
						startCountdown(player.getDuration() - player.getCurrentPosition());
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		binding.imageView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(player != null){
					if(!muted){
						muted = true;
						player.setVolume(0, 0);
						binding.imageView2.setBackgroundResource(R.drawable.icon_pre_speaker_off);
					}else{
						muted = false;
						player.setVolume(1, 1);
						binding.imageView2.setBackgroundResource(R.drawable.icon_pre_speaker_on);
					}
				}
			}
		});
		String strOrder = String.format(context.getString(R.string.count_bunjjae), order);
		String strDuration = String.format(context.getString(R.string.count_second), duration);
		binding.textView2.setText(strOrder);
		binding.textView3.setText(strDuration);

		// Joins the existing tags with single spaces and drops the trailing one, e.g. ["a","b"]
		// gives "a b". An empty list leaves the tag field untouched.
		StringBuilder sb = new StringBuilder();
		if(!tags.isEmpty()) {
			for(String tag : tags) {
				sb.append(tag + " ");
			}
			sb.deleteCharAt(sb.length()-1);
			binding.tagEditText.setText(sb.toString());
		}

		binding.imageView0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// The confirm button and the close icon only dismiss; the cancel button is the one that
		// submits.
		binding.confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		binding.cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A blank or whitespace-only title shows a toast and sends nothing.
				if(binding.inputEditText.getText().toString().trim().length() == 0){
					showToast(context.getString(R.string.bla_records_title_input_msg));
				}else {
					if(isUpdate){
						updateRecord();
					}else {
						uploadNewRecord();
					}
				}
			}
		});
	}

	/**
	 * Prefixes each entered tag with "#" and joins them with commas, e.g. ["a","b"] gives "#a,#b".
	 * The checked radio picks the status: private gives SUSPEND, subscription gives SUBSCRIBE, and
	 * anything else stays ACTIVE. Every field is sent as a text body in a multipart upload, with
	 * the audio file as the "record_file" part.
	 */
	private void uploadNewRecord() {
		String title = binding.inputEditText.getText().toString().trim();
		String[] tags = {};
		List<Object> taglist = new ArrayList<>();
		StringBuilder sb = new StringBuilder();
		if(binding.tagEditText.getInsertTag().length > 0) {
			String[] insertTag = binding.tagEditText.getInsertTag();
			tags = new String[insertTag.length];
			for(int i=0;i<tags.length;i++){
				tags[i] = "#"+insertTag[i];
				taglist.add("#"+insertTag[i]);
				sb.append("#"+insertTag[i]);
				if(i < tags.length - 1){
					sb.append(",");
				}
			}

		}
		String status = "ACTIVE";
		switch (binding.radioGroup.getCheckedRadioButtonId()) {
			case R.id.radio_private:
				status = "SUSPEND";
				break;
			case R.id.radio_subscription:
				status = "SUBSCRIBE";
				break;
		}

		Map params = new HashMap<>();
		params.put("bla_id", ApiClient.createTextBody(""+recordId));
		params.put("user_id", ApiClient.createTextBody(""+PreferenceUtil.getUserId(context)));
		params.put("title", ApiClient.createTextBody(title));
		params.put("duration", ApiClient.createTextBody(""+duration));
		params.put("adult", ApiClient.createTextBody(""+adult));
		params.put("status", ApiClient.createTextBody(status));
		params.put("tags", ApiClient.createTextBody(""+sb.toString()));

		List listTag = new ArrayList<>();
		if(tags.length > 0) {
			for(String tag : tags) {
				listTag.add(ApiClient.createTextBody(tag));
			}
		}
		execute(ApiClient.getApiService().uploadBlaRecord(params, ApiClient.createFilePart("record_file", file)));
	}

	/**
	 * Cancels any earlier timer so that only one drives the UI, then ticks every 100 ms, syncing
	 * the seek bar and the label (same one-minute cap) to the player's position. On finish it
	 * restores the play icon.
	 */
	private void startCountdown(int duration) {
		if(timer != null) {
			timer.cancel();
		}
		timer = new CountDownTimer(duration, 100L) {
			@Override
			public void onTick(long millisUntilFinished) {
				Logger2.logVerbose("#tick : " + player.getCurrentPosition() + ", / " + player.getDuration());
				binding.seekBar.setProgress(player.getCurrentPosition());
				String str = String.format("0:%02d", player.getCurrentPosition()/1000);
				if(player.getCurrentPosition()/1000 >= 60) {
					str = "1:00";
				}
				binding.textView1.setText(str);
			}
			@Override
			public void onFinish() {
				Logger2.logVerbose("#onFinish");
				binding.imageView1.setBackgroundResource(R.drawable.icon_pre_play);
			}
		}.start();
	}

	/**
	 * Cancels the timer first, because its ticks read the player. stop can throw
	 * IllegalStateException in some player states, so it is caught and release still runs. Nulling
	 * the player makes the null checks in the listeners skip it afterwards.
	 */
	@Override
	public void dismiss() {
		super.dismiss();
		if(timer != null) {
			timer.cancel();
			timer = null;
		}
		if(player != null){
			try {
				player.stop();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			player.release();
			player = null;
		}
	}

	@Override
	public void onError(String apiEndpoint, retrofit2.Call call, ErrorDto errorDto) {
		super.onError(apiEndpoint, call, errorDto);
	}

	@Override
	public void onSuccess(String jObj, retrofit2.Call call, Object response) {
		super.onSuccess(jObj, call, response);
		// The endpoint suffix picks the response type: "bla_records" gives a created BlaRecordDto
		// and "bla_records/update" gives a BlaRecordDetailDto. Other endpoints are ignored and the
		// dialog stays open.
		if(jObj.endsWith("bla_records")){
			BlaRecordDto record = (BlaRecordDto)response;
			if(listener != null){
				listener.onRecordCreated(record);
			}
			dismiss();
		}else if(jObj.endsWith("bla_records/update")) {
			BlaRecordDetailDto record = (BlaRecordDetailDto)response;
			if(listener != null){
				listener.onRecordUpdated(record);
			}
			dismiss();
		}
	}

	/**
	 * Builds the same comma-joined "#" tag string and status as an upload, but sends only the
	 * record id, title, tags and status, with no file.
	 */
	public void updateRecord(){
		String title = binding.inputEditText.getText().toString().trim();
		ArrayList<Object> taglist = new ArrayList<>();
		StringBuilder sb = new StringBuilder();
		if(binding.tagEditText.getInsertTag().length > 0) {
			String[] insertTag = binding.tagEditText.getInsertTag();
			String[] tags = new String[insertTag.length];
			for(int i=0;i<tags.length;i++){
				tags[i] = "#"+insertTag[i];
				taglist.add("#"+insertTag[i]);
				sb.append("#"+insertTag[i]);
				if(i < tags.length - 1){
					sb.append(",");
				}
			}
		}
		String status = "ACTIVE";
		switch (binding.radioGroup.getCheckedRadioButtonId()) {
			case R.id.radio_private:
				status = "SUSPEND";
				break;
			case R.id.radio_subscription:
				status = "SUBSCRIBE";
				break;
		}
		execute(ApiClient.getApiService().putBlaRecordsUpdate(recordId, title, sb.toString(), status));
	}

	/**
	 * With no listener set, a successful request still closes the dialog but the result is not
	 * delivered.
	 */
	public void setListener(BlaRecordEditListener listener){
		this.listener = listener;
	}
}
