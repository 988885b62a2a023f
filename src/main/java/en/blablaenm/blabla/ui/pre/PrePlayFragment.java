/*
 * Previews one audio record inside a paged PrePlayActivity and lets the user jump from it to the
 * full record screen. When the host request ends, onRequestEnd resets the views and asks the API
 * for the record detail. onSuccess stores the reply and bindDetail fills the screen; on the first
 * bind it also builds a strip of related records, and every bind ends by rebuilding the
 * MediaPlayer and starting it. A main-looper Handler counts the remaining seconds down once a
 * second and asks the activity for the next page when the count reaches zero. onRequestStart,
 * onDestroy and the exit paths release the player and its pending ticks.
 */
package en.blablaenm.blabla.ui.pre;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.of.RecordPlayBinding;
import abx.util2.Logger2;
import app.callbacks.BaseFragment;
import app.ui.dialog.AlertDialogs;
import abx.util2.DateUtils;
import abx.util2.DimensionUtils;
import abx.util2.ImageUtils;
import app.callbacks.NumberFormats;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.BaseInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordDetailDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.BlaLauncher;

/**
 * The fields are shared by the lifecycle callbacks, the player callbacks, the countdown handler
 * and the click listeners, all of which run on the main thread.
 */
public class PrePlayFragment extends BaseFragment {
    /**
     * Of these, the shown code reads mode only in bindDetail: any value other than MODE_PLAY
     * removes FORCE_SUSPEND records from the strip before it is built.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_PLAY = 1;
    public static final int MODE_PAUSE = 2;

    public RecordPlayBinding binding;
    public int mode;

    public MediaPlayer mediaPlayer;

    /**
     * Kept across player rebuilds: preparePlayer mutes each new player while this is true, and
     * initViews resets it to false with the speaker-on icon.
     */
    public boolean muted;

    public BlaRecordDetailDto blaRecordDetail;
    public int blaId;

    /**
     * finished is set by the countdown at zero and changes what a tap on playArea does; started
     * records whether the current player has begun, so loadDetail reports a play once per prepared
     * player.
     */
    public boolean finished;
    public boolean started;
    /**
     * Set when prepareAsync completes; the play listener resumes a player only while this is true.
     */
    private boolean prepared;

    /**
     * Guards the one-time build of the record strip in bindDetail, so selecting a strip entry
     * later rebinds the detail without rebuilding the strip.
     */
    public boolean firstLoad = true;
    public int position;
    /**
     * Indexed like getBla_records after any FORCE_SUSPEND filtering, so index i of this array and
     * of the list name the same record.
     */
    public ViewGroup[] recordViews;
    /**
     * Default cover decoded in initViews; it is the source for blurredBackground and for the
     * rounded placeholder of each strip entry.
     */
    public Bitmap coverBitmap;
    /**
     * Built from coverBitmap once frameA has been laid out, and used as the placeholder and error
     * image of the main cover.
     */
    public BitmapDrawable blurredBackground;

    /**
     * Stops the player and its countdown before a request starts; the exit paths also call it to
     * stop audio before leaving the screen.
     */
    @Override
    public void onRequestStart() {
        super.onRequestStart();
        releasePlayer();
    }

    /**
     * Views must be initialised before loadBlaRecord, because the reply is bound into them and the
     * play listener is attached here.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        Logger2.logVerbose("#onSelected : " + position + " mIsFirst : " + firstLoad);
        initViews();
        loadBlaRecord(blaId);

        // Paging is re-enabled 2000 ms after the request ends and skipped if getActivity() is null by then.
        // The cast assumes the host is PrePlayActivity.
        binding.playArea.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    ((PrePlayActivity)getActivity()).setSwipeEnabled(true);
                }
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment expects arguments holding "pos" and "bla_id"; without an arguments bundle
        // getArguments() returns null and this line throws.
        position = getArguments().getInt("pos");
        blaId = getArguments().getInt("bla_id");
        Logger2.logVerbose("#Pre onCreate : " + position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger2.logVerbose("#Pre onCreateView : " + position);
        // Inflated without a parent; the binding is kept so the callbacks below can reach every
        // view.
        binding = RecordPlayBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.logVerbose("#Pre onDestroy " + position);
        releasePlayer();
    }

    @Override
    public void onError(String url, retrofit2.Call call, ErrorDto error) {
        super.onError(url, call, error);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger2.logVerbose("#Pre onViewCreated : " + position);
    }

    /**
     * Routes taps from the views registered in initViews and from the mute icon.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping any of these six ids leads to the exit dialog, not to the action itself.
            case R.id.iv_like:
            case R.id.tv_like_cnt:
            case R.id.iv_share:
            case R.id.iv_gift:
            case R.id.tv_cookie_cnt:
            case R.id.iv_more:
                showExitDialog();
                break;
            // The mute toggle changes volume only while a player exists.
            case R.id.iv_mute:
                onMuteClick(binding.imageView9);
                break;
        }
    }

    /**
     * Nothing is shown unless BlaLauncher.checkLoginOrRedirect returns true. On confirm,
     * onRequestStart stops playback first, then the full record screen opens for the current
     * record's id, adult flag and owner id, with 0 as the fourth argument, and this activity
     * finishes.
     */
    private void showExitDialog() {
        if (BlaLauncher.checkLoginOrRedirect(context)) {
            AlertDialogs.showAlert(context, getString(R.string.blaview_record_exit), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onRequestStart();
                    BlaLauncher.openBlaRecord(context, blaRecordDetail.getId(), blaRecordDetail.isAdult(), 0, blaRecordDetail.getUser_id());
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Resets the speaker icon and mute flag, prepares the default cover bitmap, and wires every
     * click listener; runs each time a request ends.
     */
    private void initViews() {
        binding.imageView9.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
        muted = false;

        coverBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);
        androidx.core.graphics.drawable.RoundedBitmapDrawable roundedDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources() , coverBitmap);
        roundedDrawable.setCornerRadius(DimensionUtils.dpToPx(getResources(), 20));
        roundedDrawable.setAntiAlias(true);

        // The listener removes itself on its first call, so the scaled cover is built once, after
        // frameA has real width and height.
        binding.frameA.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 뷰 레이아웃이 완료된 후 호출됩니다.
                binding.frameA.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int width = binding.frameA.getWidth();
                int height = binding.frameA.getHeight();
                // The default cover is stretched to frameA's exact size without filtering, then
                // rounded with a 20 radius by ImageUtils.createRoundedBitmap.
                Bitmap bitmap = Bitmap.createScaledBitmap(coverBitmap, width, height, false);
                Bitmap roundedBitmap = ImageUtils.createRoundedBitmap(context, bitmap, 20, width, height, false, false, true, true);

                blurredBackground = new BitmapDrawable(getResources(), roundedBitmap);
                // The scaled intermediate is recycled after being passed to createRoundedBitmap;
                // the drawable holds roundedBitmap.
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        });
        binding.playArea.setOnClickListener(playClickListener);
        // The close button stops playback before finishing, and does nothing when the fragment is
        // detached.
        binding.imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    onRequestStart();
                    getActivity().finish();
                }
            }
        });

        binding.imageView9.setOnClickListener(this);
        binding.imageView13.setOnClickListener(this);
        binding.imageView7.setOnClickListener(this);
        binding.imageView6.setOnClickListener(this);
        binding.imageView8.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);
    }

    /**
     * Builds a fresh player for blaRecordDetail's file. isPlay decides whether the prepared
     * callback starts playback and the countdown at once or only marks the player ready for a tap.
     */
    private void preparePlayer(final boolean isPlay) {
        Logger2.logVerbose("#isPlay : " + isPlay);

        // Releasing first clears pending ticks, progress and counters, so an earlier player never
        // overlaps the new one.
        releasePlayer();

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(blaRecordDetail.getFile_path());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Reapplies the mute state, because each rebuild starts at full volume.
            if (muted) {
                mediaPlayer.setVolume(0, 0);
            }
            prepared = false;
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                    Logger2.logVerbose("#onPrepared -> " + binding.circleProgress.getCurrentValue() + " , detail duration : " + blaRecordDetail.getDuration());
                    prepared = true;

                    // Progress is measured in seconds: a 30-second record sets a maximum of 30.
                    binding.circleProgress.setMaxValue(blaRecordDetail.getDuration());

                    // BaseInterpolator exists from API 22; the identity interpolation makes the
                    // progress fill move at a constant rate.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        binding.circleProgress.setValueInterpolator(new BaseInterpolator() {
                            @Override
                            public float getInterpolation(float v) {
                                return v;
                            }
                        });
                    }

                    // The countdown starts from the full duration, for example 30, and the label
                    // shows that number until the first tick.
                    remainingSeconds = blaRecordDetail.getDuration();

                    finished = false;

                    binding.frameB.setVisibility(View.VISIBLE);
                    binding.imageView11.setVisibility(View.GONE);
                    binding.textView7.setText(remainingSeconds + "");

                    if (isPlay) {
                        started = true;
                        mp.start();
                        // Animates to the full duration over duration × 1000 ms, e.g. 30 seconds
                        // for a 30-second record, in step with the one-second ticks.
                        binding.circleProgress.setValueAnimated(blaRecordDetail.getDuration(), blaRecordDetail.getDuration() * 1000);
                        countdownHandler.sendEmptyMessageDelayed(0, 1000);

                        // Reports the play to the server once playback actually begins.
                        loadDetail();
                    } else {
                        started = false;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * remainingSeconds drives the label and the end of playback; elapsedSeconds counts the ticks
     * since the last release.
     */
    public int remainingSeconds;
    public int elapsedSeconds;

    public final int initialValue = 0;

    // Counts the remaining seconds down once a second while the record plays.
    public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message is one second. For a 3-second record the ticks show 2, 1 and 0, and the
            // fourth tick, one second after 0 appears, takes the zero branch.
            if (msg.what == 0) {
                if (remainingSeconds == 0) {
                    finished = true;
                    binding.frameB.setVisibility(View.GONE);
                    binding.imageView11.setVisibility(View.VISIBLE);
                    // Clears any queued tick, so a second message cannot request another page
                    // change.
                    countdownHandler.removeMessages(0);

                    // Page advance is skipped when the fragment is detached; the cast expects a
                    // PrePlayActivity host.
                    if (getActivity() != null) {
                        ((PrePlayActivity)getActivity()).moveToNextPage();
                    }
                } else {
                    binding.frameB.setVisibility(View.VISIBLE);
                    binding.imageView11.setVisibility(View.GONE);

                    elapsedSeconds++;
                    remainingSeconds--;

                    binding.textView7.setText(remainingSeconds + "");

                    countdownHandler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

    /**
     * Toggles pause and resume while playback is running, and restarts the count once the
     * countdown has finished.
     */
    public View.OnClickListener playClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!finished) {
                // Pausing removes the pending tick so remainingSeconds stays where it is, and sets
                // the progress to its own current value so it holds at the pause point.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    countdownHandler.removeMessages(0);
                    mediaPlayer.pause();
                    binding.circleProgress.setValue(binding.circleProgress.getCurrentValue());
                } else if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    // The rest of the fill runs over the remaining seconds: paused with 18 of 30
                    // seconds left, it animates from the current value to 30 over 18000 ms.
                    binding.circleProgress.setValueAnimated(binding.circleProgress.getCurrentValue(), blaRecordDetail.getDuration(), remainingSeconds * 1000);

                    // Removing before sending keeps a single tick chain, so repeated taps cannot
                    // make the count drop twice a second.
                    countdownHandler.removeMessages(0);
                    countdownHandler.sendEmptyMessageDelayed(0, 1000);

                    // When the player was prepared without autoplay, the first manual start is the
                    // one that reports the play.
                    if (!started) {
                        started = true;
                        loadDetail();
                    }
                }
            } else {
                // Playback has ended: restart from the beginning.
                binding.frameB.setVisibility(View.VISIBLE);
                binding.imageView11.setVisibility(View.GONE);
                // Progress restarts from 0 and the count from the full duration; elapsedSeconds is
                // not reset here.
                binding.circleProgress.setValueAnimated(0, blaRecordDetail.getDuration(), blaRecordDetail.getDuration() * 1000);
                remainingSeconds = blaRecordDetail.getDuration();
                binding.textView7.setText(remainingSeconds + "");
                finished = false;
                mediaPlayer.start();
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * The id is stored again because onSuccess matches the reply URL against it.
     */
    private void loadBlaRecord(int blaId) {
        this.blaId = blaId;
        sendRequestWithOptions(ApiClient.getApiService().getBlaRecordDetail(blaId), true, true);
    }

    /**
     * Sends the play report with both request options false; its reply is not handled by
     * onSuccess.
     */
    private void loadDetail() {
        sendRequestWithOptions(ApiClient.getApiService().putBlasRecordPlay(blaRecordDetail.getId()), false, false);
    }

    /**
     * Clears the tick, progress and counters before touching the player, so a late tick cannot act
     * on a released player.
     */
    private void releasePlayer() {
        countdownHandler.removeMessages(0);
        binding.circleProgress.setValue(0);
        remainingSeconds = 0;
        elapsedSeconds = 0;

        if (mediaPlayer != null) {
            try {
                // stop() throws IllegalStateException when the player is in a state that cannot
                // stop, such as before preparation finishes; the player is released either way.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Flips between volume 0 and 1 and swaps the speaker icon. With no player the tap is ignored,
     * so the flag and icon stay unchanged.
     */
    public void onMuteClick(View view) {
        if (mediaPlayer != null) {
            if(!muted){
                muted = true;
                mediaPlayer.setVolume(0, 0);
                binding.imageView9.setBackgroundResource(R.drawable.icon_speaker_off_bla_record);
            }else{
                muted = false;
                mediaPlayer.setVolume(1, 1);
                binding.imageView9.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
            }
        }
    }

    /**
     * Fills the screen from blaRecordDetail. It is called for the server reply and for strip
     * selections, and every call ends by rebuilding and starting the player.
     */
    private void bindDetail() {
        int radius = DimensionUtils.dpToPx(getResources(), 20);

        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii, so
        // only the top corners of the cover are rounded.
        com.bumptech.glide.Glide.with(context)
            .load(blaRecordDetail.getBla().getCover_img())
            .placeholder(blurredBackground)
            .error(blurredBackground)
            .transform(new CenterCrop(), new GranularRoundedCorners(radius, radius, 0, 0))
            .into(binding.frameC);

        com.bumptech.glide.Glide.with(context)
                .load(blaRecordDetail.getUser().getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .into(binding.imageView10);

        // The listener reads blaRecordDetail when tapped, so it opens the profile of whichever
        // record is bound at that moment.
        binding.imageView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UserProfileDialog(context, blaRecordDetail.getUser_id(), blaRecordDetail.getUser().getNickname()).show();
            }
        });

        // imageView3 takes priority: the best-crew check runs only when that flag is false, and
        // imageView2 keeps its previous visibility when imageView3 is shown.
        if (blaRecordDetail.getUser().is_supercrew()) {
            binding.imageView3.setVisibility(View.VISIBLE);
        } else {
            binding.imageView3.setVisibility(View.INVISIBLE);

            if (blaRecordDetail.getUser().is_bestcrew()) {
                binding.imageView2.setVisibility(View.VISIBLE);
            } else {
                binding.imageView2.setVisibility(View.INVISIBLE);
            }
        }

        if (blaRecordDetail.isAdult()) {
            binding.imageView1.setVisibility(View.VISIBLE);
        } else {
            binding.imageView1.setVisibility(View.GONE);
        }

        // The status string picks the badge: "SUSPEND" shows imageView12 and "SUBSCRIBE" shows
        // imageView14; other values hide both.
        if (blaRecordDetail.getStatus().equals("SUSPEND")) {
            binding.imageView12.setVisibility(View.VISIBLE);
        } else {
            binding.imageView12.setVisibility(View.GONE);
        }

        if (blaRecordDetail.getStatus().equals("SUBSCRIBE")) {
            binding.imageView14.setVisibility(View.VISIBLE);
        } else {
            binding.imageView14.setVisibility(View.GONE);
        }

        binding.textView5.setText(blaRecordDetail.getUser().getNickname());
        binding.textView9.setText(blaRecordDetail.getTitle());
        binding.textView1.setText(blaRecordDetail.getCategory().getName());

        // Tags are joined with a trailing space: ["#a", "#b"] becomes "#a #b ", then every space,
        // including the trailing one, turns into a non-breaking space.
        if (!blaRecordDetail.getTags().isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String tag : blaRecordDetail.getTags()) {
                stringBuilder.append(tag + " ");
            }

            // Non-breaking spaces keep each tag on one line.
            String replace = stringBuilder.toString().replaceAll(" ", "\u00A0");

            binding.textView8.setText(replace);
            binding.textView8.setVisibility(View.VISIBLE);
        } else {
            binding.textView8.setText("");
            binding.textView8.setVisibility(View.GONE);
        }

        binding.textView7.setText(blaRecordDetail.getDuration() + "");

        // The margin is changed on the existing params object: 15dp by default and 6dp in the one
        // case where textView4 is shown.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)binding.layoutC.getLayoutParams();
        layoutParams.rightMargin = DimensionUtils.dpToPx(getResources(), 15);

        // Like state: a count of 0 shows the off icon; a host subscriber with a count of exactly 1
        // shows the off icon and textView4; any other nonzero count shows the on icon.
        if (blaRecordDetail.getUser_like_count() == 0) {
            binding.imageView7.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
            binding.textView4.setVisibility(View.GONE);
        } else if (blaRecordDetail.isHost_subscriber()) {
            if (blaRecordDetail.getUser_like_count() == 1) {
                binding.imageView7.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
                binding.textView4.setVisibility(View.VISIBLE);
                layoutParams.rightMargin = DimensionUtils.dpToPx(getResources(), 6);
            } else {
                binding.imageView7.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
                binding.textView4.setVisibility(View.GONE);
            }
        } else {
            binding.imageView7.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
            binding.textView4.setVisibility(View.GONE);
        }

        // For the viewer's own record imageView7 and imageView6 are hidden and textView2 is shown
        // instead.
        if (blaRecordDetail.isMy()) {
            binding.imageView7.setVisibility(View.GONE);
            binding.imageView6.setVisibility(View.GONE);
            binding.textView2.setVisibility(View.VISIBLE);
        } else {
            binding.imageView7.setVisibility(View.VISIBLE);
            binding.imageView6.setVisibility(View.VISIBLE);
            binding.textView2.setVisibility(View.GONE);
        }

        binding.textView3.setText(NumberFormats.formatInt(blaRecordDetail.getLikes()));
        binding.textView2.setText(NumberFormats.formatInt(blaRecordDetail.getCookies()));
        binding.textView6.setText(NumberFormats.formatInt(blaRecordDetail.getPlays()));

        Logger2.logVerbose("#mIsFirst : " + firstLoad);
        // Runs once per fragment instance; later calls from strip selections skip to
        // preparePlayer.
        if (firstLoad) {
            firstLoad = false;

            // Strip placeholders use the default cover with a 23dp corner radius, built once and
            // shared by every entry.
            androidx.core.graphics.drawable.RoundedBitmapDrawable roundedDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources() , coverBitmap);
            roundedDrawable.setCornerRadius(DimensionUtils.dpToPx(getResources(), 23));
            roundedDrawable.setAntiAlias(true);

            if (mode != MODE_PLAY) {
                for (int i = 0; i < blaRecordDetail.getBla_records().size(); i++) {
                    BlaRecordDetailDto.Bla_record record = blaRecordDetail.getBla_records().get(i);

                    // remove(record) shifts later elements left, so i is stepped back to check the
                    // element that moves into slot i; in [FS, B], B is checked next at index 0.
                    if (record.getStatus().equals("FORCE_SUSPEND")) {
                        blaRecordDetail.getBla_records().remove(record);
                        i--;
                    }
                }
            }

            // Sized after filtering so each index matches the list.
            recordViews = new ViewGroup[blaRecordDetail.getBla_records().size()];

            binding.layoutB.removeAllViews();

            for (int i = 0; i < blaRecordDetail.getBla_records().size(); i++) {

                final BlaRecordDetailDto.Bla_record record = blaRecordDetail.getBla_records().get(i);

                // Each entry is inflated without a parent, with an 8dp right margin between
                // entries in layoutB.
                final ViewGroup group = (ViewGroup)View.inflate(context, R.layout.layout_group_bla_record, null);

                final ImageView coverView = group.findViewById(R.id.iv_corver);
                final ImageView adultView = group.findViewById(R.id.iv_adult);
                final ImageView secretView = group.findViewById(R.id.iv_secret);
                final ImageView subscriptionView = group.findViewById(R.id.iv_subscription);
                final TextView secondTextView = group.findViewById(R.id.tv_second);

                int marginBetween = DimensionUtils.dpToPx(getResources(), 8);

                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT , LinearLayout.LayoutParams.WRAP_CONTENT);
                linearParams.rightMargin = marginBetween;
                group.setLayoutParams(linearParams);

                com.bumptech.glide.Glide.with(context)
                    .load(record.getBla().getCover_img())
                    .placeholder(roundedDrawable)
                    .error(roundedDrawable)
                    .transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(getResources(), 20)))
                    .into(coverView);

                if (record.isAdult()) {
                    adultView.setVisibility(View.VISIBLE);
                } else {
                    adultView.setVisibility(View.GONE);
                }

                if (record.getStatus().equals("SUSPEND")) {
                    secretView.setVisibility(View.VISIBLE);
                } else {
                    secretView.setVisibility(View.GONE);
                }

                if (record.getStatus().equals("SUBSCRIBE")) {
                    subscriptionView.setVisibility(View.VISIBLE);
                } else {
                    subscriptionView.setVisibility(View.GONE);
                }

                secondTextView.setText((record.getDuration() + ""));

                binding.layoutB.addView(group);

                // The entry's fields are copied into a detail object kept as the view tag; a
                // selection binds this copy. firstLoad is already false then, so bindDetail does
                // not read getBla_records from it.
                final BlaRecordDetailDto subDetail = new BlaRecordDetailDto();
                subDetail.setId(record.getId());
                subDetail.setUser_id(record.getUser_id());
                subDetail.setTitle(record.getTitle());
                subDetail.setTags(record.getTags());
                subDetail.setStatus(record.getStatus());
                subDetail.setLike(record.isLike());
                subDetail.setLikes(record.getLikes());
                subDetail.setPlays(record.getPlays());
                subDetail.setCookies(record.getCookies());
                subDetail.setUser(record.getUser());
                subDetail.setBla(record.getBla());
                subDetail.setDuration(record.getDuration());
                subDetail.setFile_path(record.getFile_path());
                subDetail.setBla_id(record.getBla_id());
                subDetail.setAdult(record.isAdult());
                subDetail.setCreated_at(record.getCreated_at());
                subDetail.setMy(record.isMy());
                subDetail.setCategory(record.getCategory());

                recordViews[i] = group;
                recordViews[i].setTag(subDetail);

                // A tap restyles every entry in one pass: the tapped entry becomes selected if
                // allowed, and the others get the plain or FORCE_SUSPEND dim.
                recordViews[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < recordViews.length; i++) {
                            if (recordViews[i] != null) {
                                final ViewGroup viewGroup = (ViewGroup)recordViews[i];
                                final View controlView = viewGroup.findViewById(R.id.layout_select);
                                final BlaRecordDetailDto item = (BlaRecordDetailDto)viewGroup.getTag();
                                if (viewGroup == v) {
                                    // Tapping the entry that is already selected returns at once,
                                    // so the record is not rebound and the player is not rebuilt.
                                    if (selectedIndex == i) return;
                                    // Adult entries need a login, an authenticated current user
                                    // and an adult birth date; if the user is not authenticated,
                                    // only an alert is shown and the selection is unchanged.
                                    if (item.isAdult()) {
                                        if (BlaLauncher.checkLoginOrRedirect(context)) {
                                            UserDto user = GlobalApplication.getCurrentUser();
                                            if (user != null && user.isAuth()) {
                                                // The birth date is split on "-" and read as year,
                                                // month and day, e.g. "2000-05-17" becomes 2000, 5
                                                // and 17.
                                                String[] birth = user.getBirth().split("-");
                                                if (!DateUtils.isAdult(Integer.parseInt(birth[0]), Integer.parseInt(birth[1]), Integer.parseInt(birth[2]))) {
                                                    AlertDialogs.showAlert(context, context.getString(R.string.adult_not_join_bla_record), null);
                                                    return;
                                                }
                                                selectedIndex = i;
                                                controlView.setBackgroundResource(R.drawable.round_rect_13c5bf_60per_dim);
                                                // Binding the chosen copy also calls
                                                // preparePlayer(true), so selecting an entry starts
                                                // its audio.
                                                blaRecordDetail = item;
                                                bindDetail();
                                            } else {
                                                AlertDialogs.showAlert(context, context.getString(R.string.adult_auth_check_msg), null);
                                            }
                                        }
                                    } else {
                                        selectedIndex = i;
                                        controlView.setBackgroundResource(R.drawable.round_rect_13c5bf_60per_dim);
                                        blaRecordDetail = item;
                                        bindDetail();
                                    }
                                } else {
                                    // Unselected FORCE_SUSPEND entries keep the darker 80% dim and
                                    // the admin comment; other unselected entries use the 60% dim.
                                    if (item.getStatus().equals("FORCE_SUSPEND")) {
                                        controlView.setBackgroundResource(R.drawable.round_rect_000000_80per_dim);
                                        viewGroup.findViewById(R.id.tv_admin_comment).setVisibility(View.VISIBLE);
                                    } else {
                                        controlView.setBackgroundResource(R.drawable.round_rect_000000_60per_dim);
                                        viewGroup.findViewById(R.id.tv_admin_comment).setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                });

                final ViewGroup viewGroup = (ViewGroup)recordViews[i];
                final View controlView = viewGroup.findViewById(R.id.layout_select);

                final ImageView playView = viewGroup.findViewById(R.id.iv_play);

                // The initial highlight goes to the entry whose id equals the record being shown.
                if (subDetail.getId() == blaRecordDetail.getId()) {
                    selectedIndex = i;
                    controlView.setBackgroundResource(R.drawable.round_rect_13c5bf_60per_dim);
                } else {
                    controlView.setBackgroundResource(R.drawable.round_rect_000000_60per_dim);
                }

                // Only entries kept by MODE_PLAY reach here: they lose their click listener, hide
                // the play icon and duration, and show the admin comment.
                if (record.getStatus().equals("FORCE_SUSPEND")) {
                    recordViews[i].setOnClickListener(null);
                    controlView.setBackgroundResource(R.drawable.round_rect_000000_80per_dim);
                    playView.setVisibility(View.GONE);
                    secondTextView.setText("");
                    group.findViewById(R.id.tv_admin_comment).setVisibility(View.VISIBLE);
                }
            }
        }

        // Every bind, whether initial or after a strip selection, rebuilds the player and starts
        // it.
        preparePlayer(true);
    }

    /**
     * Index in recordViews of the highlighted entry; the strip build and click handlers set it and
     * use it to ignore repeat taps.
     */
    public int selectedIndex;

    @Override
    public void onSuccess(String url, retrofit2.Call call, Object data) {
        super.onSuccess(url, call, data);
        // Only the detail reply for the current blaRecordDetail id is bound: with blaId 42 the URL
        // must end in "bla_records/42"; other responses are ignored here.
        if (url.endsWith("bla_records/{id}".replace("{id}", blaId + ""))) {
            blaRecordDetail = (BlaRecordDetailDto)data;
            bindDetail();
        }
    }
}
