/*
 * Plays one audio record in a full-screen player and lists records from the same category beneath
 * it. onCreate reads the record and category ids from the launching intent and requests the record
 * detail and the category list. onSuccess sorts responses by endpoint suffix: a detail is bound to
 * the views, which rebuilds the MediaPlayer and starts the play service, and a list fills the
 * adapter. A CountDownTimer ticking every 100 ms moves the seek bar and the elapsed-time text, and
 * when it finishes with the checkbox checked, playNext requests the next list entry. Local
 * broadcasts keep like and mute state in step with other screens, and releasePlayer runs before
 * each new MediaPlayer is built.
 */
package en.blablaenm.blabla.ui.blarecord;

import app.callbacks.BottomSpacingDecoration;
import app.callbacks.NumberFormats;
import androidx.annotation.Nullable;
import app.of.RecordPlusPlayBinding;
import app.ui.dialog.AlertDialogs;
import common.dialog.LoadingDialog;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import app.prefs.PreferenceUtil;
import abx.util2.DateUtils;
import abx.util2.DimensionUtils;
import abx.util2.ImageUtils;
import abx.util2.Logger2;
import abx.util2.StringUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordListDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordPlusDetailDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordPlusListDto;
import en.blablaenm.blabla.adapter.blarecord.BlaRecordPlusAdapter;
import en.blablaenm.blabla.dialog.LikeUserListDialog;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.service.blarecord.BlaRecordPlusPlayService;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.util.BlaLauncher;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;

import retrofit2.Call;

public class BlaRecordPlusPlayActivity extends BaseActivity {

	public RecordPlusPlayBinding binding;
	/**
	 * Last detail returned by the server; it stays null until the first detail response, and the
	 * like, share and mute handlers read it.
	 */
	public BlaRecordPlusDetailDto detail;

	public MediaPlayer mediaPlayer;
	public boolean isPreparing;
	/**
	 * Set once playback has started on the current player; onPlayClick checks it so a play count
	 * is sent only on the first start, not on every resume.
	 */
	public boolean isPlaying;
	/**
	 * Kept across player rebuilds: preparePlayer gives each new MediaPlayer zero volume while this
	 * is set.
	 */
	public boolean isMuted;
	public LoadingDialog progressDialog;
	public CountDownTimer countDownTimer;
	/**
	 * Id of the record whose detail was last requested; onSuccess builds the detail endpoint
	 * suffix from it.
	 */
	public int blaRecordId;
	public int categoryId;
	public Bitmap coverBitmap;
	/**
	 * Rounded default cover sized to the frame, used as Glide's placeholder and error image; null
	 * until the first layout pass.
	 */
	public BitmapDrawable blurredCover;
	/**
	 * Set while a like request is in flight and cleared by that endpoint's success or error.
	 */
	public boolean isLikeRequesting;

	public BlaRecordPlusAdapter adapter = null;

	/**
	 * Index in resultsList of the entry playing; -1 means playback began from the intent id rather
	 * than from a list tap.
	 */
	public int currentListPos = -1;
	/**
	 * Id of the record loaded now; onNewIntent ignores a relaunch with the same id, and playNext
	 * skips an entry with this id.
	 */
	public int currentId = -1;
	public ArrayList<BlaRecordPlusListDto.Results> resultsList = new ArrayList<>();
	public boolean shouldAutoPlay = true;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The "data" extra carries the record id, or -1 when absent.
		blaRecordId = getIntent().getIntExtra("data", -1);
		categoryId = getIntent().getIntExtra("category_id", -1);

		currentId = blaRecordId;
		
		binding = (RecordPlusPlayBinding) DataBindingUtil.setContentView(this, R.layout.activity_bla_record_plus_play);

		// Static flag for MainActivity, set while this screen exists and cleared in onDestroy.
		MainActivity.isRecordPlaying = true;

		progressDialog = new LoadingDialog(context);

		setupViews();
		
		// Both requests go out together and may answer in either order; onSuccess tells them apart
		// by endpoint.
		requestDetailById(blaRecordId);

		requestCategoryList();

		IntentFilter filter = new IntentFilter();
		filter.addAction("action_login_success");
		filter.addAction("action_bla_record_like_from_main");
		// Unregistered in onDestroy, so the receiver lives only as long as the activity.
		LocalBroadcastManager.getInstance(context).registerReceiver(actionReceiver, filter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Cancels the timer and frees the player so neither outlives the activity.
		releasePlayer();

		MainActivity.isRecordPlaying = false;

		LocalBroadcastManager.getInstance(context).unregisterReceiver(actionReceiver);
	}

	public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Logger2.logVerbose("#onReceive# : " + intent.getAction());

			if(intent.getAction().equals("action_login_success")) {
				// After a login the detail is fetched again under the new user.
				requestDetailById(blaRecordId);
			} else if(intent.getAction().equals("action_bla_record_like_from_main")) {
				// A like made elsewhere is mirrored locally by bumping the count, without a new
				// request.
				applyLikeUpdate();
			}
		}
	};

	/**
	 * Goes through the same path as the mute button and returns the resulting flag; with no player
	 * nothing changes and the old flag is returned.
	 */
	public boolean toggleMute() {
		onMuteClick(null);

		return isMuted;
	}

	private boolean isPlayable(BlaRecordListDto.Results results) {
		boolean ret = true;

		// Non-adult records are always playable; an adult one needs a stored birth date plus an
		// authenticated user whose birth date DateUtils reports as adult.
		if(results.isAdult()) {
			ret = false;

			String birth = PreferenceUtil.getBirth(context);

			if(StringUtils.isNotEmpty(birth)) {
				UserDto user = GlobalApplication.getCurrentUser();

				if(user != null && user.isAuth()) {
					boolean isAdult = false;

					// The birth date is read as year-month-day joined by hyphens, e.g.
					// "2000-01-31" gives 2000, 1 and 31.
					String split[] = user.getBirth().split("-");

					isAdult = DateUtils.isAdult(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));

					if(isAdult) {
						ret = true;
					}
				}
			}
		}

		return ret;
	}

	private String formatTime(int second) {
		// Example: 3725 seconds gives 1 hour, 125 % 60... that is 2 minutes, and 5 seconds,
		// formatted as "01:02:05".
		int hours = second / 3600;
		int minutes = (second % 3600) / 60;
		int remainingSeconds = second % 60;

		return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds);
	}

	private void setupViews() {
		// Every call resets mute to off, including the call from onNewIntent.
		binding.imageViewFifth.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
		isMuted = false;

		coverBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);
		RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), coverBitmap);

		roundedBitmapDrawable.setCornerRadius(DimensionUtils.dpToPx(getResources(), 20.0F));
		roundedBitmapDrawable.setAntiAlias(true);

		// The frame's size is only known after layout, so the cover is scaled in a one-shot
		// listener that removes itself on its first call.
		binding.frameLayoutSecond.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				binding.frameLayoutSecond.getViewTreeObserver().removeOnGlobalLayoutListener(this);

				int width = binding.frameLayoutSecond.getWidth();
				int height = binding.frameLayoutSecond.getHeight();

				Bitmap scaledBitmap = Bitmap.createScaledBitmap(coverBitmap, width, height, false);
				Bitmap rounded = ImageUtils.createRoundedBitmap(context, scaledBitmap, 20, width, height, false, false, true, true);

				blurredCover = new BitmapDrawable(getResources(), rounded);

				// The scaled copy is only an intermediate and is recycled once the rounded bitmap
				// exists.
				if(scaledBitmap != null) {
					scaledBitmap.recycle();
				}
			}
		});

		binding.seekBar.setProgress(0);
		binding.textViewSeventh.setText("00:00:00");

		binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Reaching the maximum means the track ended, so the button shows play again.
				if(seekBar.getMax() == progress) {
					binding.imageViewSixth.setBackgroundResource(R.drawable.icon_pre_play);
				}

				// Progress is in milliseconds because the max is the player duration, so dividing
				// by 1000 gives whole seconds.
				String str = formatTime(progress / 1000);
				binding.textViewSeventh.setText(str);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// A drag seeks the player and the dialog stays until onSeekComplete. While
				// playing, the timer restarts from the remaining time, e.g. 180000 minus 60000
				// gives 120000 ms.
				if(mediaPlayer != null) {
					progressDialog.show();

					mediaPlayer.seekTo(seekBar.getProgress());

					if(mediaPlayer.isPlaying()) {
						int remainingDuration = mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition();

						startCountdown(remainingDuration);
					}
				}
			}
		});

		adapter = new BlaRecordPlusAdapter(context);
		adapter.setOnItemClickListener(new BlaRecordPlusAdapter.BlaRecordPlusClickListener() {
			@Override
			public void onItemClick(int position, BlaRecordPlusListDto.Results results) {
				shouldAutoPlay = true;
				// The tapped row becomes the current position, so playNext continues after it.
				currentListPos = position;

				int id;

				id = resultsList.get(position).getId();

				currentId = id;

				requestDetailById(id);
			}
		});

		LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
		binding.recyclerView.setLayoutManager(layoutManager);

		// Removing an existing decoration keeps spacing from stacking when setupViews runs again
		// from onNewIntent.
		if(binding.recyclerView.getItemDecorationCount() > 0) {
			binding.recyclerView.removeItemDecorationAt(0);
		}

		BottomSpacingDecoration spacingDecoration = new BottomSpacingDecoration(DimensionUtils.dpToPx(context.getResources(), 20.0F));
		binding.recyclerView.addItemDecoration(spacingDecoration);
		binding.recyclerView.setAdapter(adapter);
	}

	/**
	 * Also called when this screen's own like request succeeds.
	 */
	private void applyLikeUpdate() {
		// 좋아요 바로 반영
		detail.setLike(true);
		detail.setLikes(detail.getLikes() + 1);

		binding.textViewFifth.setText(detail.getLikes() + "");
		binding.imageViewFourth.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
	}

	private void playNext() {
		// Advances one list entry and requests its detail. With 5 entries, position 2 moves to 3
		// and position 4 stops; from -1 it moves to index 0.
		boolean loop = true;

		Logger2.logVerbose("#mCurrentListPos1 : " + currentListPos + " size : " + resultsList.size());

		if(currentListPos != 0) {
			if(currentListPos >= resultsList.size() - 1) {
				return;
			}
		}

		int next = currentListPos + 1;

		if(next <= resultsList.size() - 1) {
			BlaRecordPlusListDto.Results nextResults = resultsList.get(next);

			loop = false;

			currentListPos = next;
		}

		if(loop) {
			return;
		}

		int id;
		id = resultsList.get(currentListPos).getId();
		// skip the record that is already loaded
		if (id == currentId) {
			// If skipping would pass the end, nothing more plays. Otherwise the position moves one
			// further, e.g. the intent's record sitting at index 0 makes playback go on from index
			// 1.
			if(currentListPos + 1 > resultsList.size() - 1) {
				Logger2.logVerbose("#mCurrentListPos12 리스트 마지막 : " + currentListPos);
				return;
			}

			id = resultsList.get(++currentListPos).getId();
		}

		shouldAutoPlay = true;

		requestDetailById(id);
	}

	private void preparePlayer(final boolean isPlay) {
		Logger2.logVerbose("#isPlay : " + isPlay);

		// Releasing first leaves only one player and one timer alive.
		releasePlayer();

		try {
			mediaPlayer = new MediaPlayer();
			// Volume is set before the data source, so a muted session stays muted on the new
			// record.
			if(isMuted) {
				mediaPlayer.setVolume(0, 0);
			}
			mediaPlayer.setDataSource(detail.getAudio());
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			// Preparation is asynchronous; the dialog shown next closes in onPrepared, or in the
			// catch if setup throws.
			mediaPlayer.prepareAsync();

			progressDialog.show();

			mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
				@Override
				public void onSeekComplete(MediaPlayer mediaPlayer) {
					progressDialog.dismiss();
				}
			});
			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					progressDialog.dismiss();

					// The max is in milliseconds to match getCurrentPosition, which the timer
					// writes on each tick.
					binding.seekBar.setMax(mp.getDuration());
					isPreparing = false;
					binding.textViewFourth.setText(detail.getDuration());

					// isPlay is the checkbox state from bindDetail; when unchecked the prepared
					// player waits for onPlayClick.
					if(isPlay) {
						isPlaying = true;

						binding.imageViewSixth.setBackgroundResource(R.drawable.icon_pre_stop);

						mp.start();

						int remainingDuration = mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition();

						startCountdown(remainingDuration);

						requestPlayCount();
					} else {
						isPlaying = false;
					}
				}
			});
		} catch(Exception ex) {
			ex.printStackTrace();

			progressDialog.dismiss();
		}
	}


	private void requestDetailById(int id) {
		setShowProgress(true);
		// This must change before the request goes out, because onSuccess matches the response
		// against it.
		blaRecordId = id;
		sendRequest(ApiClient.getApiService().getBlaRecordPlusDetail(id));
	}

	private void requestCategoryList() {
		sendRequest(ApiClient.getApiService().getBlaRecordPlusShowPage(categoryId + "", "", 1, 5));
	}

	private void requestPlayCount() {
		setShowProgress(false);
		sendRequest(ApiClient.getApiService().postBlaRecordAddPlay(detail.getId()));
	}

	private void requestLike() {
		// Taps while a like request is pending are ignored.
		if(!isLikeRequesting) {
			isLikeRequesting = true;

			sendRequest(ApiClient.getApiService().postBlaRecordLikeAdd(detail.getId()));
		}
	}

	private void releasePlayer() {
		if(countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}

		if(mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	private void bindDetail() {
		int radiusPx = DimensionUtils.dpToPx(getResources(), 20.0F);

		// GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii, so
		// only the top corners are rounded.
		Glide.with(context)
				.load(detail.getImg())
				.placeholder(blurredCover)
				.error(blurredCover)
				.transform(new CenterCrop(), new GranularRoundedCorners(radiusPx, radiusPx, 0.0F, 0.0F))
				.into(binding.imageViewSecond);
		binding.textViewNinth.setText(detail.getTitle());
		binding.textViewSecond.setText(detail.getCategory());

		if(detail.isLike()) {
			binding.imageViewFourth.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
		} else {
			binding.imageViewFourth.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
		}

		binding.textViewFifth.setText(NumberFormats.formatInt(detail.getLikes()));
		binding.textViewSixth.setText(NumberFormats.formatInt(detail.getPlays()));



		// Each loaded detail rebuilds the player, and it starts on its own only when the checkbox
		// is checked.
		preparePlayer(binding.checkBox.isChecked());

		startPlayService();
	}

	private void startPlayService() {
		Intent service = new Intent(this, BlaRecordPlusPlayService.class);
		service.putExtra("bla_record_id", detail.getId());
		service.putExtra("nickname", getString(R.string.bla_records_plus));
		service.putExtra("profile_img", "");
		service.putExtra("corver_img", detail.getImg());
		service.putExtra("title", detail.getTitle());
		// The service receives the whole detail along with the display fields.
		service.putExtra("data", detail);
		service.putExtra("user_id", -1);
		service.putExtra("type", "");
		service.setAction("action_start_bla_play");
		// From Android O a service started this way must go through startForegroundService.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			startForegroundService(service);
		}else {
			startService(service);
		}

		// A static back-reference gives the service access to this activity.
		BlaRecordPlusPlayService.activity = this;
	}

	private void startCountdown(int millisInFuture) {
		if(countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}

		// The timer lasts the remaining playback time, so onFinish coincides with the end of the
		// track.
		countDownTimer = new CountDownTimer(millisInFuture, 100) {
			@Override
			public void onTick(long millisUntilFinished) {
				if(mediaPlayer != null) {
					// The bar follows the player position rather than millisUntilFinished, so it
					// shows where the audio really is.
					binding.seekBar.setProgress(mediaPlayer.getCurrentPosition());

					String str = formatTime(mediaPlayer.getCurrentPosition() / 1000);

					binding.textViewSeventh.setText(str);
				}
			}

			@Override
			public void onFinish() {
				Logger2.logVerbose("#onFinish");
				binding.imageViewSixth.setBackgroundResource(R.drawable.icon_pre_play);
				binding.textViewSeventh.setText(detail.getDuration());


				// With the checkbox checked, the end of a track moves on to the next list entry.
				if(binding.checkBox.isChecked()) {
					Logger2.logVerbose("#mCurrentListPos -  " + currentListPos);

					playNext();
				}
			}
		}.start();

		Logger2.logVerbose("#start : " + millisInFuture);
	}
	
	private void stopPlayService() {
		Intent service = new Intent(this, BlaRecordPlusPlayService.class);
		stopService(service);
	}
	
	@Override
	public void onError(String endpoint, Call call, ErrorDto errorDto) {
		super.onError(endpoint, call, errorDto);

		//좋아요
		if(endpoint.endsWith("bla_records_add/like")) {
			// Clearing the flag lets the user try the like again.
			isLikeRequesting = false;
		}
	}

	@Override
	public void onBackPressed() {
		// While the service runs, back brings MainActivity forward instead of finishing, so this
		// activity and its playback stay alive.
		if(BlaRecordPlusPlayService.isRunning()) {
			Intent intent = new Intent(context, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
		} else {
			finish();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		Logger2.logVerbose("#onNewIntent");

		int newId = intent.getIntExtra("data", -1);

		// A relaunch for the record already loaded keeps the current playback.
		if(currentId == newId) {
			return;
		}

		if(mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}

		// As in onCreate, views are reset and both requests are sent again for the new id.
		blaRecordId = newId;
		currentId = newId;

		setupViews();

		requestDetailById(blaRecordId);

		requestCategoryList();
	}

	/**
	 * 닫기 버튼 클릭
	 */
	public void onCloseClick(View view) {
		// Unlike back, closing stops the play service before finishing.
		stopPlayService();
		
		finish();
	}

	/**
	 * 연주 버튼 클릭
	 */
	public void onPlayClick(View view) {
		// Pausing cancels the timer so the bar stops; resuming restarts it from the remaining
		// time.
		if(mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();

			binding.imageViewSixth.setBackgroundResource(R.drawable.icon_pre_play);
			countDownTimer.cancel();
		} else if(mediaPlayer != null) {
			binding.imageViewSixth.setBackgroundResource(R.drawable.icon_pre_stop);
			
			mediaPlayer.start();

			int remainingDuration = mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition();

			startCountdown(remainingDuration);
			// A play count is sent only on the first start of this player.
			if(!isPlaying) {
				isPlaying = true;

				requestPlayCount();

			}
		}
	}
	
	/**
	 * 좋아요 리스트 버튼 클릭
	 */
	public void onLikeUserListClick(View view) {
		if(BlaLauncher.checkLoginOrRedirect(context)) {
			new LikeUserListDialog(context, 0, detail.getId(), 2).show();
		}
	}

	/**
	 * 좋아요 버튼 클릭
	 */
	public void onLikeClick(View view) {
		if(BlaLauncher.checkLoginOrRedirect(context)) {
			// An already-liked record only shows an alert; a like cannot be repeated.
			if(detail.isLike()) {
				AlertDialogs.showAlert(context, getString(R.string.like_not_possible_msg), null);
			} else {
				requestLike();
			}
		}
	}

	/**
	 * 공유 버튼 클릭
	 */
	public void onShareClick(View view) {
		if(BlaLauncher.checkLoginOrRedirect(context)) {
			// Sharing needs a non-empty dynamic link; otherwise the tap does nothing.
			if(StringUtils.isNotEmpty(detail.getDynamic_link())) {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");

				String shareText = detail.getDynamic_link();
				sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);

				startActivity(Intent.createChooser(sendIntent, shareText));
			}
		}
	}

	/**
	 * 전체 음소거 버튼 클릭
	 */
	public void onMuteClick(View view) {
		// With no player the tap does nothing and no broadcast is sent.
		if(mediaPlayer != null) {
			if(!isMuted) {
				isMuted = true;

				mediaPlayer.setVolume(0, 0);

				binding.imageViewFifth.setBackgroundResource(R.drawable.icon_speaker_off_bla_record);
			} else {
				isMuted = false;
				
				mediaPlayer.setVolume(1, 1);

				binding.imageViewFifth.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
			}

			// The broadcast carries the new audio state and the detail for listeners on this
			// action.
			Intent intent = new Intent("action_bla_player_mute_home_noti");
			intent.putExtra("isAudioEnabled", !isMuted);
			intent.putExtra("data", detail);
			LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
		}
	}
	
	/**
	 * 더 많은 BLA 레코드 버튼 클릭
	 */
	public void onBlaRecordMoreClick(View view) {
		Intent intent = new Intent(context, MainActivity.class);
		// REORDER_TO_FRONT brings an existing MainActivity in the task forward instead of stacking
		// a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.putExtra("move_tab", 3);

		Bundle arguments = new Bundle();
		arguments.putInt("type", 1);

		intent.putExtra("arguments", arguments);

		startActivity(intent);
	}

	@Override
	public void onSuccess(String endpoint, Call call, Object response) {
		super.onSuccess(endpoint, call, response);

		// Suffixes use the ids current when the response arrives, e.g. blaRecordId 42 gives
		// "bla_records_add/42", so a detail answer for an id already replaced by a newer request
		// matches no branch and is dropped.
		final String CUR_DETAIL = "bla_records_add/{id}".replace("{id}", blaRecordId + "");
		final String CAT_LIST = "bla_records_category/{id}".replace("{id}", categoryId + "");

		if(endpoint.endsWith(CUR_DETAIL)) {//내 디테일 정보 리턴
			detail = (BlaRecordPlusDetailDto)response;
			bindDetail();

			binding.textViewFirst.setText(detail.getCategory());

		} else if(endpoint.endsWith(CAT_LIST)) {//리스트 정보 리턴
			BlaRecordPlusListDto result = (BlaRecordPlusListDto)response;

			// The whole list is replaced, so playNext indexes into the newest results.
			resultsList = (ArrayList<BlaRecordPlusListDto.Results>)result.getResults();

			adapter.replaceItems(resultsList);
		} else if(endpoint.endsWith("bla_records_add/play")) {//플레이 카운트

		} else if(endpoint.endsWith("bla_records_add/like")) {
			isLikeRequesting = false;
			
			applyLikeUpdate();

			// Announces the like to local broadcast listeners.
			Intent intent = new Intent("action_bla_record_like_from_activity");
			LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

		}
	}
}
