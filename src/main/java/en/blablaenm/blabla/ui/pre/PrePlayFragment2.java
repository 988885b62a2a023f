/*
 * Plays one audio record as a page of PrePlayActivity. onCreate reads the page position and record
 * id. onRequestEnd builds the views and fetches the record detail, and the success callback fills
 * the views and creates a MediaPlayer that starts by itself once prepared. A CountDownTimer
 * covering the remaining play time moves the seek bar and time text every 100 ms, and when it
 * finishes it asks the activity for the next page. mediaPlayer and progressTimer are shared state
 * torn down by releasePlayer, which runs before each new player and on request start and destroy.
 */
package en.blablaenm.blabla.ui.pre;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.callbacks.BaseFragment;
import app.callbacks.NumberFormats;
import app.of.BaseVideoPlayBinding;
import app.ui.dialog.AlertDialogs;
import common.dialog.LoadingDialog;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import abx.util2.DimensionUtils;
import abx.util2.ImageUtils;
import abx.util2.Logger2;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordPlusDetailDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.BlaLauncher;

public class PrePlayFragment2 extends BaseFragment {
    public int position;
    public int blaId;
    public boolean isFirst = true;

    public BaseVideoPlayBinding binding;
    public BlaRecordPlusDetailDto blaRecord;
    public MediaPlayer mediaPlayer;
    /**
     * Set once playback has begun on the current player, so a play is reported to the server only
     * on the first start; preparePlayer sets it again when preparation ends.
     */
    public boolean hasStartedPlay;
    public boolean muted;
    public Bitmap coverBitmap;
    /**
     * Built from the default cover after the first layout pass and used as Glide's placeholder and
     * error image in populateViews.
     */
    public BitmapDrawable backgroundDrawable;
    public CountDownTimer progressTimer;
    public LoadingDialog progressDialog;
    /**
     * Guards against sending a second like request while one is in flight; cleared by both the
     * success and the error path for the like endpoint.
     */
    public boolean likeRequesting = false;
    public boolean preparing;

    @Override
    public void onClick(View v) {
        // All seven social controls lead to the login-gated exit dialog instead of acting on this
        // page; only mute and play are handled locally.
        switch (v.getId()) {
            case R.id.iv_gift:
            case R.id.iv_like:
            case R.id.iv_more:
            case R.id.iv_share:
            case R.id.tv_cookie_cnt:
            case R.id.tv_like_cnt:
            case R.id.tv_play_cnt:
                showExitDialog();
                break;
            case R.id.iv_mute:
                onMuteClick(binding.muteButton);
                break;
            case R.id.iv_play:
                onPlayClick(binding.playButton);
                break;
        }
    }

    /**
     * onMuteClick ignores its view argument and uses binding.muteButton, so null is fine; with no
     * player nothing toggles and the old state is returned.
     */
    public boolean toggleMute() {
        onMuteClick(null);
        return muted;
    }

    @Override
    public void onSuccess(String path, retrofit2.Call call, Object data) {
        super.onSuccess(path, call, data);

        // Builds the detail path suffix for this record, e.g. blaId 42 gives bla_records_add/42,
        // so only the detail response for this id fills the views.
        String postBla = "bla_records_add/{id}".replace("{id}", "" + blaId);
        if (path.endsWith(postBla)) {
            blaRecord = (BlaRecordPlusDetailDto) data;
            populateViews();
        } else if (path.endsWith("bla_records_add/play")) {
            // Nothing
        } else if (path.endsWith("bla_records_add/like")) {
            likeRequesting = false;

            // The like count is bumped locally by one rather than refetched from the server.
            markLiked();

            // Tells local receivers in the app that a like happened; the intent carries no extras.
            Intent intent = new Intent("action_bla_record_like_from_activity");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override
    public void onError(String path, retrofit2.Call call, ErrorDto error) {
        super.onError(path, call, error);

        // Like failures change no local state, so only the in-flight flag is cleared to allow a
        // later attempt.
        if (path.endsWith("bla_records_add/like")) {
            likeRequesting = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // getArguments() must be non-null here; a missing key yields 0 from Bundle.getInt.
        position = args.getInt("pos");
        blaId = args.getInt("bla_id");
        Logger2.logVerbose("#Pre onCreate : " + position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger2.logVerbose("#Pre onCreateView : " + position);

        binding = BaseVideoPlayBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Logger2.logVerbose("#Pre onViewCreated : " + position);
    }

    @Override
    public void onRequestStart() {
        super.onRequestStart();
        // Stops audio and the timer whenever a new request cycle begins; showExitDialog also calls
        // this to silence playback before leaving.
        releasePlayer();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();

        Logger2.logVerbose("#onSelected : " + position + " mIsFirst : " + isFirst);

        // progressDialog stays null until this runs, and both the seek listener and preparePlayer
        // call show() on it.
        progressDialog = new LoadingDialog(context);

        // Views and listeners are set up before the detail request goes out, so they exist when
        // the response arrives.
        setupViews();

        loadRecord(blaId);

        // Swiping is turned back on 2000 ms after setup, but only if getActivity() is still non-null by
        // then.
        binding.rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    ((PrePlayActivity) getActivity()).setSwipeEnabled(true);
                }
            }
        }, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    public void onMuteClick(View view) {
        // Without a player the click does nothing at all: no icon change and no broadcast.
        if (mediaPlayer != null) {
            if (!muted) {
                muted = true;
                mediaPlayer.setVolume(0f, 0f);
                binding.muteButton.setBackgroundResource(R.drawable.icon_speaker_off_bla_record);
            } else {
                muted = false;
                mediaPlayer.setVolume(1f, 1f);
                binding.muteButton.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
            }

            Intent intent = new Intent("action_bla_player_mute_home_noti");
            // The extra holds the new audio state, true when sound is on, along with the record.
            intent.putExtra("isAudioEnabled", !muted);
            intent.putExtra("data", blaRecord);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public void onPlayClick(View view) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Pausing cancels the timer so its onFinish cannot advance the page while audio is
            // paused.
            mediaPlayer.pause();
            binding.playButton.setBackgroundResource(R.drawable.icon_pre_play);
            progressTimer.cancel();
        } else if (mediaPlayer != null) {
            binding.playButton.setBackgroundResource(R.drawable.icon_pre_stop);
            mediaPlayer.start();
            // Resuming restarts the countdown from what is left, e.g. duration 180000 ms at
            // position 60000 ms gives 120000 ms.
            startTimer(mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition());

            if (!hasStartedPlay) {
                hasStartedPlay = true;
                reportPlay();
            }
        }
    }

    private void setupViews() {
        binding.muteButton.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);

        coverBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), coverBitmap);
        circularBitmapDrawable.setCornerRadius(DimensionUtils.dpToPx(getResources(), 20f));
        circularBitmapDrawable.setAntiAlias(true);

        // View sizes are known only after layout, so the background is built in a one-shot
        // listener that removes itself on first call.
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int width = binding.rootView.getWidth();
                int height = binding.rootView.getHeight();
                // Stretches the default cover to exactly the root view's width and height; the
                // false flag turns off bilinear filtering.
                Bitmap bitmap = Bitmap.createScaledBitmap(coverBitmap, width, height, false);

                Bitmap blurredBitmap = ImageUtils.createRoundedBitmap(context, bitmap, 20, width, height, false, false, true, true);
                backgroundDrawable = new BitmapDrawable(getResources(), blurredBitmap);

                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        });

        binding.seekBar.setProgress(0);
        binding.timeText.setText("00:00:00");
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reaching the maximum means the end of the audio, so the icon goes back to play.
                if (seekBar.getMax() == progress) {
                    binding.playButton.setBackgroundResource(R.drawable.icon_pre_play);
                }
                // Progress is in milliseconds, e.g. 125400 becomes 125 seconds and shows as
                // 00:02:05.
                String progressTime = formatTime(progress / 1000);
                binding.timeText.setText(progressTime);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    if (mediaPlayer != null) {
                        // This dialog is dismissed by the player's OnSeekCompleteListener once the
                        // seek ends.
                        progressDialog.show();
                        mediaPlayer.seekTo(seekBar.getProgress());
                        int remaining = mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition();
                        // While playing, the timer is restarted so the countdown and auto-advance
                        // follow the new position.
                        if (mediaPlayer.isPlaying()) {
                            startTimer(remaining);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        // These views share this fragment's onClick; the back button has its own listener.
        binding.muteButton.setOnClickListener(this);
        binding.moreButton.setOnClickListener(this);
        binding.likeButton.setOnClickListener(this);
        binding.playCountText.setOnClickListener(this);
        binding.giftButton.setOnClickListener(this);
        binding.likeCountText.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.playButton.setOnClickListener(this);
    }

    private void markLiked() {
        // Updates the cached record so its like state and count stay consistent with the icon and
        // text.
        blaRecord.setLike(true);
        blaRecord.setLikes(blaRecord.getLikes() + 1);
        binding.likeCountText.setText("" + blaRecord.getLikes());
        binding.likeButton.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
    }

    /**
     * isPlay chooses whether the player starts by itself once prepared or waits for the play
     * button.
     */
    private void preparePlayer(final boolean isPlay) {
        Logger2.logVerbose("#isPlay : " + isPlay);

        // Only one player may exist at a time, so any previous player and its timer are released
        // first.
        releasePlayer();

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(blaRecord.getAudio());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepareAsync returns at once; the listeners set below are called later on the thread
            // that created the player.
            mediaPlayer.prepareAsync();
            progressDialog.show();

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // On a playback error only the loading dialog is closed; returning false means
                    // the error is not marked as handled.
                    progressDialog.dismiss();
                    return false;
                }
            });

            mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    progressDialog.dismiss();
                }
            });

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    progressDialog.dismiss();
                    // Sets the seek bar range in milliseconds to match the progress values from
                    // the timer and seekTo.
                    binding.seekBar.setMax(mp.getDuration());
                    preparing = false;
                    // The duration label comes from the record's own string, not from the player.
                    binding.durationText.setText(blaRecord.getDuration());

                    if (isPlay) {
                        hasStartedPlay = true;
                        binding.playButton.setBackgroundResource(R.drawable.icon_pre_stop);
                        mp.start();
                        int remaining = mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition();
                        startTimer(remaining);

                        reportPlay();
                    } else {
                        hasStartedPlay = false;
                    }
                }
            });
        } catch (Exception e) {
            // setDataSource or setup failures land here; the dialog is closed if it exists.
            e.printStackTrace();

            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    private void loadRecord(int blaId) {
        this.blaId = blaId;
        sendRequest(ApiClient.getApiService().getBlaRecordPlusDetail(blaId));
    }

    private void reportPlay() {
        // Needs blaRecord loaded, since the id comes from the fetched record.
        sendRequest(ApiClient.getApiService().postBlaRecordAddPlay(blaRecord.getId()));
    }

    private void requestLike() {
        // A second tap while a like request is pending is ignored.
        if (!likeRequesting) {
            likeRequesting = true;
            sendRequest(ApiClient.getApiService().postBlaRecordLikeAdd(blaRecord.getId()));
        }
    }

    private void releasePlayer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        if (mediaPlayer != null) {
            // stop() throws IllegalStateException in some player states, so it is caught to make
            // sure release() and nulling still run.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void populateViews() {
        // Rounds only the top two corners by 20 dp, because GranularRoundedCorners takes top-left,
        // top-right, bottom-right and bottom-left in that order.
        int cornerRadius = DimensionUtils.dpToPx(getResources(), 20f);
        com.bumptech.glide.Glide.with(context)
                .load(blaRecord.getImg())
                .placeholder(backgroundDrawable)
                .error(backgroundDrawable)
                .transform(new CenterCrop(), new GranularRoundedCorners(cornerRadius, cornerRadius, 0, 0))
                .into(binding.coverImage);
        binding.titleText.setText(blaRecord.getTitle());
        binding.categoryText.setText(blaRecord.getCategory());
        if (blaRecord.isLike()) {
            binding.likeButton.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
        } else {
            binding.likeButton.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
        }
        binding.likeCountText.setText(NumberFormats.formatInt(blaRecord.getLikes()));
        binding.playCountText.setText(NumberFormats.formatInt(blaRecord.getPlays()));
        // Every detail response ends by building a fresh player that starts playing once prepared.
        preparePlayer(true);
    }

    /**
     * duration is in milliseconds; any running timer is cancelled first so only one countdown
     * drives the seek bar and page advance.
     */
    private void startTimer(int duration){
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        progressTimer = new CountDownTimer(duration, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The player's own position is read on each tick rather than millisUntilFinished,
                // so a seek shows up right away.
                if (mediaPlayer != null) {
                    Logger2.logVerbose("#tick : " + mediaPlayer.getCurrentPosition() + ", / " + mediaPlayer.getDuration());
                    binding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                    String progressTime = formatTime(mediaPlayer.getCurrentPosition() / 1000);
                    binding.timeText.setText(progressTime);
                }
            }

            @Override
            public void onFinish() {
                Logger2.logVerbose("#onFinish");

                // Runs when the countdown ends, taken as the end of the audio, and moves the
                // activity to the next page.
                binding.playButton.setBackgroundResource(R.drawable.icon_pre_play);
                binding.timeText.setText(blaRecord.getDuration());

                if (getActivity() != null) {
                    Logger2.logVerbose("#onFinish nextPage");
                    ((PrePlayActivity) getActivity()).moveToNextPage();
                }
            }
        }.start();
        Logger2.logVerbose("#start : " + duration);
    }

    /**
     * Splits whole seconds into hours, minutes and seconds, e.g. 3725 gives 1, 2 and 5 and shows
     * 01:02:05; hours keep counting past 24.
     */
    private String formatTime(int seconds) {
        int hour = seconds / 3600;
        int minute = (seconds % 3600) / 60;
        int sec = (seconds % 3600) % 60;
        return String.format("%02d:%02d:%02d", hour, minute, sec);
    }

    private void showExitDialog() {
        // The dialog is shown only when the login check passes; confirming stops playback, opens
        // the record through BlaLauncher and closes this activity.
        if (BlaLauncher.checkLoginOrRedirect(context)) {
            AlertDialogs.showAlert(context, getString(R.string.blaview_record_exit), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onRequestStart();
                    BlaLauncher.openBlaRecordPlus(context, blaRecord.getId());
                    getActivity().finish();
                }
            });
        }
    }
}
