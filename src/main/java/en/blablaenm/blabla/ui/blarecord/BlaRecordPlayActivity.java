/*
 * Plays one audio recording fetched by id, with a strip of its related recordings above a short
 * list of other recordings (popular ones, or one user's), and lets the viewer like, share, gift,
 * subscribe, report, download, edit or delete it. loadRecord sends the detail request, and
 * onSuccess routes each response by its API path; a detail response goes to bindRecordDetail,
 * which fills the views, builds the strip on a first load, prepares a fresh MediaPlayer and starts
 * BlaRecordPlayService. timerHandler then counts remainingSeconds down once a second. At zero,
 * with the checkbox ticked, playNextRecord walks resultList to the next viewable row and loads it.
 * blaRecordId, blaRecord, firstLoad and currentListPos are shared by all of these paths, and
 * onDestroy cancels the timer, releases the player and unregisters the local receiver.
 */
package en.blablaenm.blabla.ui.blarecord;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.BaseInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.of.ActivityRecordPlayBinding;
import app.ui.dialog.AlertDialogs;
import app.prefs.PreferenceUtil;
import abx.util2.AdUtils;
import abx.util2.DateUtils;
import abx.util2.DimensionUtils;
import abx.util2.ImageUtils;
import abx.util2.Logger2;
import abx.util2.StringUtils;
import app.callbacks.BottomSpacingDecoration;
import app.callbacks.NumberFormats;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.adapter.blarecord.BlaRecordAdapter;
import en.blablaenm.blabla.dialog.SponsorListDialog;
import en.blablaenm.blabla.dialog.ReportDialog;
import en.blablaenm.blabla.dialog.CookieGiftDialog;
import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dialog.LikeUserListDialog;
import en.blablaenm.blabla.dialog.blaRecords.BlaRecordEditDialog;
import en.blablaenm.blabla.dialog.subscription.SubscriptionDialog;
import en.blablaenm.blabla.dto.BlaRecordDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordDetailDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordListDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.service.blarecord.BlaRecordPlayService;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.otherhome.OtherhomeActivity;
import en.blablaenm.blabla.util.BlaLauncher;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.io.File;
import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;

/**
 * Requests go out through the inherited sendRequest, and their results come back through the
 * overridden onSuccess and onError, which tell responses apart only by the end of the API path
 * string.
 */
public class BlaRecordPlayActivity extends BaseActivity {

    /**
     * Values of the "type" intent extra, which default to TYPE_DEFAULT when the extra is missing.
     * They choose which list fills the area below the player, the title text, the adapter's
     * isMyOnly flag, where "more" navigates, and whether force-suspended related records stay in
     * the strip.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_USER = 2;

    public ActivityRecordPlayBinding binding;

    /**
     * At most one player exists at a time, and resetPlayer, onNewIntent and onDestroy each stop,
     * release and null it. A null value means nothing is loaded, and every click handler checks
     * for it before use.
     */
    public MediaPlayer mediaPlayer;
    /**
     * The default cover decoded in setupViews, and the source of both placeholder drawables used
     * while remote covers load.
     */
    public Bitmap coverBitmap;
    /**
     * A rounded copy of coverBitmap sized to frameOverlay. It stays null until the first layout
     * pass runs the listener added in setupViews, and it serves as the placeholder and error image
     * for the main cover.
     */
    public BitmapDrawable blurredBackground;

    /**
     * Carried into each newly created player by preparePlayback, so the mute state survives
     * switching to another record.
     */
    public boolean muted = false;
    /**
     * Set by timerHandler when the countdown reaches zero. While it is set, onPlayCircleClick
     * replays from the start instead of toggling pause.
     */
    public boolean playbackEnded = false;
    /**
     * Ensures recordPlay is sent only once per prepared player, whether playback began on prepare
     * or later from the play button.
     */
    public boolean playbackStarted = false;
    /**
     * Set by playNextRecord before it loads a record. When true, bindRecordDetail starts playback
     * only if the checkbox is ticked; when false, playback starts unconditionally.
     */
    public boolean autoPlay = false;
    public boolean sponsorListShow = false;
    /**
     * Blocks a second like request until onSuccess or onError for the like path clears it.
     */
    public boolean likeRequestPending = false;

    /**
     * Seconds left in the countdown. It is reset to the record duration on prepare and on replay,
     * and it sets the ring animation time when playback resumes.
     */
    public int remainingSeconds = 0;
    public int elapsedSeconds = 0;
    /**
     * The id of the most recently requested detail. onSuccess recognises the detail response only
     * if its path ends with this id, so loadRecord assigns it before sending.
     */
    public int blaRecordId;
    /**
     * Index into itemViews of the highlighted strip tile. Clicking that tile again does nothing.
     */
    public int selectedIndex = 0;
    public final int initialMode = TYPE_DEFAULT;

    /**
     * The record the user entered with, by intent or by a list tap. onNewIntent ignores intents
     * for this same id, and playNextRecord never auto-plays it.
     */
    public int joinedBlaRecordId = -1;
    /**
     * Owner of the list for TYPE_MY and TYPE_USER, or -1 when the extra is absent. It is also
     * handed to the play service.
     */
    public int userId;
    public int type;

    /**
     * One tile per related record in the strip, each tagged with a BlaRecordDetailDto built from
     * its data. The onSuccess delete branch and the tile clicks index into it in the same order as
     * the filtered bla_records list.
     */
    public ViewGroup[] itemViews;

    public BlaRecordDetailDto blaRecord;
    /**
     * Rows of the list below the player. The array is replaced wholesale by list responses and is
     * shared with listAdapter, so removals must hit both at the same index, as the delete branch
     * does.
     */
    public ArrayList<BlaRecordListDto.Results> resultList = new ArrayList<>();
    public BlaRecordAdapter listAdapter;
    /**
     * Kept in a field so that menu item handlers created before the popup exists can dismiss it.
     */
    public PopupWindow popupWindow;

    public DownloadManager downloadManager;

    /**
     * Position in resultList of the playing record. -1 means it did not come from the list, so
     * playNextRecord begins its search at row 0.
     */
    public int currentListPos = -1;
    /**
     * The strip is rebuilt only while this is true. List taps, intents and auto-advance set it
     * before loading; strip tile clicks leave it false, so the strip stays as it is.
     */
    public boolean firstLoad = true;

    /**
     * Registered on LocalBroadcastManager in onCreate and removed in onDestroy. A login broadcast
     * reloads the current record so that per-user fields such as like counts refresh. A like made
     * elsewhere is applied locally without a new request.
     */
    public BroadcastReceiver playReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger2.logVerbose("#onReceive# : " + intent.getAction());
            if (intent.getAction().equals("action_login_success")) {
                loadRecord(blaRecordId);
            } else if (intent.getAction().equals("action_bla_record_like_from_main")) {
                markLikedLocally();
            }
        }
    };

    /**
     * While the play service runs, MainActivity is brought to the front instead of finishing this
     * activity, so this screen and its player stay alive behind it. Otherwise the activity simply
     * finishes.
     */
    @Override
    public void onBackPressed() {
        if (BlaRecordPlayService.isRunning()) {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "data" extra carries the record id and defaults to -1, which is sent as-is in the
        // detail request.
        blaRecordId = getIntent().getIntExtra("data", -1);
        sponsorListShow = getIntent().getBooleanExtra("is_sponsor_list_show", false);
        joinedBlaRecordId = blaRecordId;
        userId = getIntent().getIntExtra("user_id", -1);
        type = getIntent().getIntExtra("type", 0);

        // Must come before anything that touches binding. setupViews has to run before loadRecord
        // so that the adapter and the layout listener exist before any response can arrive.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bla_record_play);

        // Cleared again in onDestroy, so the flag is true only for the lifetime of this activity.
        MainActivity.isPartyHostActivityOpen = true;

        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        loadAd();

        setupViews();

        loadRecord(blaRecordId);

        // For TYPE_USER the title is not set here; onSuccess builds it from the owner's nickname
        // once the detail arrives.
        if (type == TYPE_DEFAULT) {
            binding.textTitle.setText(R.string.last_bla_records);
            loadPopularList();
        } else if (type == TYPE_MY) {
            loadUserList(userId);
            binding.textTitle.setText(R.string.last_my_bla_records);
        } else if (type == TYPE_USER) {
            loadUserList(userId);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_login_success");
        intentFilter.addAction("action_bla_record_like_from_main");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(playReceiver, intentFilter);

        if (sponsorListShow) {
            new SponsorListDialog(this, 0, blaRecordId, true).show();
        }
    }

    /**
     * Handles a new intent delivered to this existing instance. For the same record id it returns
     * at once, so current playback continues. Otherwise it stops the player and repeats the
     * onCreate setup with firstLoad true and currentListPos -1, so the strip is rebuilt and the
     * next-record search restarts at the top of the list. The receiver and the ad are not set up
     * again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.logVerbose("#onNewIntent");
        int recordId = intent.getIntExtra("data", -1);
        if (joinedBlaRecordId == recordId) {
            return;
        }

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        blaRecordId = recordId;
        firstLoad = true;
        currentListPos = -1;
        sponsorListShow = intent.getBooleanExtra("is_sponsor_list_show", false);
        joinedBlaRecordId = blaRecordId;
        userId = intent.getIntExtra("user_id", -1);
        type = intent.getIntExtra("type", 0);

        setupViews();

        loadRecord(blaRecordId);

        if (type == TYPE_DEFAULT) {
            binding.textTitle.setText(R.string.last_bla_records);
            loadPopularList();
        } else if (type == TYPE_MY) {
            loadUserList(userId);
            binding.textTitle.setText(R.string.last_my_bla_records);
        } else if (type == TYPE_USER) {
            loadUserList(userId);
        }

        if (sponsorListShow) {
            new SponsorListDialog(this, 0, blaRecordId, true).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pending ticks are removed first so that no tick touches the player or views after
        // release.
        timerHandler.removeMessages(0);

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        MainActivity.isPartyHostActivityOpen = false;

        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(playReceiver);
    }

    /**
     * Unlike a back press, this stops the play service before finishing, so playback does not
     * outlive the screen.
     */
    public void onCloseClick(View view) {
        stopPlayService();
        finish();
    }

    /**
     * The current time in milliseconds in the file name keeps repeated downloads from colliding.
     * DownloadManager fetches file_path into the public Downloads directory, shows a notification
     * when done, and may use metered and roaming networks.
     */
    private void downloadRecording() {
        File downloadPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "blabla_record_" + System.currentTimeMillis() + ".mp3");
        Logger2.logVerbose("#down : " + downloadPath.getAbsolutePath());
        String encode = blaRecord.getFile_path();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(encode))
                .setTitle(getString(R.string.bla_record_download_noti_title))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(downloadPath))
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true);
        downloadManager.enqueue(request);
        showToast(getString(R.string.download_start_msg));
    }

    /**
     * Also run by onNewIntent, so it resets the mute flag and icon, replaces the adapter, and
     * swaps out the item decoration instead of stacking another one.
     */
    private void setupViews() {
        binding.imagePlay.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
        muted = false;

        coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.default_640);

        final int radiusPx = DimensionUtils.dpToPx(getResources(), 20);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), coverBitmap);
        drawable.setCornerRadius(radiusPx);
        drawable.setAntiAlias(true);

        // Width and height are zero until layout has happened, so the bitmap is built in a
        // one-shot global layout listener that removes itself at its first call.
        binding.frameOverlay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.frameOverlay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int targetWidth = binding.frameOverlay.getWidth();
                final int targetHeight = binding.frameOverlay.getHeight();

                // Only the result of createRoundedBitmap is kept, and the intermediate scaled
                // bitmap is recycled right after.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(coverBitmap, targetWidth, targetHeight, false);
                Bitmap bitmap = ImageUtils.createRoundedBitmap(mContext, scaledBitmap, 20, targetWidth, targetHeight, false, false, true, true);

                blurredBackground = new BitmapDrawable(getResources(), bitmap);

                if (scaledBitmap != null) {
                    scaledBitmap.recycle();
                }
            }
        });

        boolean isMyOnly = type == TYPE_MY ? true : false;
        listAdapter = new BlaRecordAdapter(mContext, isMyOnly);
        listAdapter.setOnItemClickListener(new BlaRecordAdapter.BlaRecordClickListener() {
            @Override
            public void onItemClick(int position, BlaRecordListDto.Results data) {
                // A list tap is refused for subscription-only rows unless the viewer subscribes to
                // the host. Adult rows need login, where a false result from checkLoginOrRedirect
                // returns silently, plus an authenticated user whose birth date is of age.
                if (data.getStatus().equals("SUBSCRIBE") && !data.isHost_subscriber()) {
                    AlertDialogs.showAlert(mContext, mContext.getString(R.string.only_subscribe_content_msg), null);
                    return;
                }
                if (data.isAdult()) {
                    if (BlaLauncher.checkLoginOrRedirect(mContext)) {
                        UserDto me = GlobalApplication.getCurrentUser();
                        if (me != null && me.isAuth()) {
                            // The birth string is split on "-" and read as year, month and day;
                            // "2000-05-17", for example, gives 2000, 5 and 17.
                            String[] birth = me.getBirth().split("-");
                            if (!DateUtils.isAdult(Integer.parseInt(birth[0]), Integer.parseInt(birth[1]), Integer.parseInt(birth[2]))) {
                                AlertDialogs.showAlert(mContext, mContext.getString(R.string.adult_not_join_bla_record), null);
                                return;
                            }
                        } else {
                            AlertDialogs.showAlert(mContext, mContext.getString(R.string.adult_auth_check_msg), null);
                            return;
                        }
                    } else {
                        return;
                    }
                }

                // firstLoad makes the strip rebuild for the new record, and currentListPos lets
                // auto-advance continue from this row.
                firstLoad = true;
                currentListPos = position;
                int recordId = resultList.get(position).getId();
                joinedBlaRecordId = recordId;
                loadRecord(recordId);
            }
        });
        LinearLayoutManagerWrapper layoutManagerWrapper = new LinearLayoutManagerWrapper(mContext);
        binding.recyclerList.setLayoutManager(layoutManagerWrapper);
        // setupViews can run more than once, so the previous spacing decoration is removed before
        // the 20dp one is added.
        if (binding.recyclerList.getItemDecorationCount() > 0) {
            binding.recyclerList.removeItemDecorationAt(0);
        }

        BottomSpacingDecoration itemDecoration = new BottomSpacingDecoration(DimensionUtils.dpToPx(mContext.getResources(), 20));
        binding.recyclerList.addItemDecoration(itemDecoration);
        binding.recyclerList.setAdapter(listAdapter);
    }

    // Adult content needs a logged-in user whose verified birth date is of age
    private boolean canViewResult(BlaRecordListDto.Results result) {
        // Applies the same adult rules as a list tap but opens no dialog and no login redirect,
        // and reports login only by a stored token. A false result just makes playNextRecord skip
        // the row. Rows that are not adult always pass.
        if (result.isAdult()) {
            if (StringUtils.isNotEmpty(PreferenceUtil.getToken(mContext))) {
                UserDto me = GlobalApplication.getCurrentUser();
                if (me != null && me.isAuth()) {
                    String[] birth = me.getBirth().split("-");
                    boolean isAdult = DateUtils.isAdult(Integer.parseInt(birth[0]), Integer.parseInt(birth[1]), Integer.parseInt(birth[2]));
                    if (isAdult == false) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public void onBlaRecordMoreClick(View view) {
        // "More" opens the fuller list elsewhere. TYPE_DEFAULT moves MainActivity to tab 3.
        // TYPE_MY moves it to tab 4 with a nested "arguments" bundle selecting sub-tab 1.
        // TYPE_USER opens OtherhomeActivity for userId with the same nested bundle.
        // REORDER_TO_FRONT reuses a running instance.
        if (type == TYPE_DEFAULT) {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("move_tab", 3);
            startActivity(intent);
        } else if (type == TYPE_MY) {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("move_tab", 4);
            Bundle bundle = new Bundle();
            bundle.putInt("move_tab", 1);
            intent.putExtra("arguments", bundle);
            startActivity(intent);
        } else if (type == TYPE_USER) {
            Intent intent = new Intent(mContext, OtherhomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("user_id", userId);
            Bundle bundle = new Bundle();
            bundle.putInt("move_tab", 1);
            intent.putExtra("arguments", bundle);

            startActivity(intent);
        }
    }

    /**
     * Applies one like to blaRecord without a request, raising user_like_count and likes by one,
     * then repeats bindRecordDetail's icon rules. With a host the viewer subscribes to, a count
     * going from 0 to 1 shows the off icon, the badge and a 6dp margin; going to 2 shows the on
     * icon. With any other host, a count of 1 shows the on icon.
     */
    private void markLikedLocally() {
        blaRecord.setUser_like_count(blaRecord.getUser_like_count() + 1);
        blaRecord.setLike(true);
        blaRecord.setLikes(blaRecord.getLikes() + 1);
        binding.textDuration.setText(blaRecord.getLikes() + "");

        // The margin is reset to 15dp first, so only the badge case ends at 6dp.
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.layoutControls.getLayoutParams();
        layoutParams1.rightMargin = DimensionUtils.dpToPx(getResources(), 15);

        if (blaRecord.getUser_like_count() == 0) {
            binding.imageClose.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
            binding.viewLikeBadge.setVisibility(View.GONE);
        } else {
            if (blaRecord.isHost_subscriber()) {
                if (blaRecord.getUser_like_count() == 1) {
                    binding.imageClose.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
                    binding.viewLikeBadge.setVisibility(View.VISIBLE);

                    ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.layoutControls.getLayoutParams();
                    layoutParams2.rightMargin = DimensionUtils.dpToPx(getResources(), 6);
                } else {
                    binding.imageClose.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
                    binding.viewLikeBadge.setVisibility(View.GONE);
                }
            } else {
                binding.imageClose.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
                binding.viewLikeBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The menu layout depends on ownership. An owner gets download, edit and delete; anyone else
     * gets report only.
     */
    public void onMoreMenuClick(View view) {
        View menuInflate;
        if (blaRecord.isMy()) {
            menuInflate = View.inflate(mContext, R.layout.layout_more_menu_bla_record_me, null);
        } else {
            menuInflate = View.inflate(mContext, R.layout.layout_more_menu_bla_record, null);
        }
        // measure(0, 0) measures with unspecified constraints, so the size is known before
        // showing. The width sizes the popup, and the height places it above the anchor.
        menuInflate.measure(0, 0);
        if (blaRecord.isMy()) {
            ViewGroup downloadLayout = menuInflate.findViewById(R.id.layout_download);
            ViewGroup layoutModify = menuInflate.findViewById(R.id.layout_modify);
            ViewGroup layoutDelete = menuInflate.findViewById(R.id.layout_delete);
            downloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadRecording();
                    popupWindow.dismiss();
                }
            });
            layoutModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing and deleting first pause playing audio through the same path as the
                    // play button, which also stops the countdown.
                    popupWindow.dismiss();
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            onPlayCircleClick(null);
                        }
                    }
                    // Status maps to the dialog flags: "SUSPEND" sets the secret flag and
                    // "SUBSCRIBE" sets the subscription flag.
                    boolean isSKT = false;
                    boolean isSecret = blaRecord.getStatus().equals("SUSPEND");
                    if (blaRecord.getStatus().equals("SUBSCRIBE")) {
                        isSKT = true;
                    }
                    BlaRecordEditDialog dialog = new BlaRecordEditDialog(mContext, blaRecord.getId(), 1, blaRecord.getTitle(), blaRecord.getTags(), 0, false, null, isSecret, true, isSKT);
                    dialog.setListener(new BlaRecordEditDialog.BlaRecordEditListener() {
                        @Override
                        public void onRecordCreated(BlaRecordDto blaRecord) {

                        }

                        @Override
                        public void onRecordUpdated(BlaRecordDetailDto blaRecord) {
                            // The returned detail replaces blaRecord, but only the title, the
                            // secret and subscription icons and the tags are redrawn here. Tags
                            // are joined with plain spaces, unlike bindRecordDetail.
                            BlaRecordPlayActivity.this.blaRecord = blaRecord;

                            binding.textAction.setText(blaRecord.getTitle());

                            if (blaRecord.getStatus().equals("SUSPEND")) {
                                binding.imagePrev.setVisibility(View.VISIBLE);
                            } else {
                                binding.imagePrev.setVisibility(View.GONE);
                            }

                            if (blaRecord.getStatus().equals("SUBSCRIBE")) {
                                binding.imageMore.setVisibility(View.VISIBLE);
                            } else {
                                binding.imageMore.setVisibility(View.GONE);
                            }

                            if (!blaRecord.getTags().isEmpty()) {
                                StringBuilder sb = new StringBuilder();
                                for (String tag : blaRecord.getTags()) {
                                    sb.append(tag + " ");
                                }
                                binding.textHint.setText(sb.toString());
                                binding.textHint.setVisibility(View.VISIBLE);
                            } else {
                                binding.textHint.setText("");
                                binding.textHint.setVisibility(View.GONE);
                            }
                            showToast(getString(R.string.modify_success));
                        }
                    });
                    dialog.show();
                }
            });
            layoutDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            onPlayCircleClick(null);
                        }
                    }
                    // Deletion is sent only after the user confirms.
                    AlertDialogs.showCancelableAlert(mContext, getString(R.string.delete_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteRecord();
                        }
                    });
                }
            });
        } else {
            ViewGroup layoutReport = menuInflate.findViewById(R.id.layout_report);
            layoutReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BlaLauncher.checkLoginOrRedirect(mContext)) {
                        new ReportDialog(mContext, 0, 0, blaRecordId, blaRecord.getUser().getNickname()).show();
                    }
                }
            });
        }
        // An outside-touchable, non-focusable popup with a transparent background closes on an
        // outside tap while the activity keeps focus.
        popupWindow = new PopupWindow(menuInflate, menuInflate.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int popupHeight = menuInflate.getMeasuredHeight();
        // The popup's bottom sits 4dp above the anchor's top. At 3 px per dp, an anchor at y=1500
        // with a 300 px menu gives 1500 − 300 − 12 = 1188.
        int offsetY = location[1] - popupHeight - DimensionUtils.dpToPx(getResources(), 4);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], offsetY);
    }

    /**
     * Sends status "DELETED" for blaRecordId, which is the last id requested through loadRecord.
     */
    private void deleteRecord() {
        sendRequest(ApiClient.getApiService().putBlaRecordsStatus(blaRecordId, "DELETED"));
    }

    /**
     * blaRecordId is updated before the request because onSuccess matches the detail path against
     * it, so a late response for an earlier id is ignored. recordPlay is the only place here that
     * turns progress off.
     */
    private void loadRecord(int id) {
        setShowProgress(true);
        blaRecordId = id;
        sendRequest(ApiClient.getApiService().getBlaRecordDetail(id));
    }

    /**
     * First page of five, sorted by "latest_popular".
     */
    private void loadPopularList() {
        sendRequest(ApiClient.getApiService().getBlaRecordShowList("latest_popular", 1, 5));
    }

    /**
     * First page of five of the given user's records, sorted by "newest".
     */
    private void loadUserList(int userId) {
        sendRequest(ApiClient.getApiService().getBlaRecordListFromUser(userId, "newest", 1, 5));
    }

    /**
     * Without the pending flag, quick double taps would send two like requests before the first
     * answer arrives.
     */
    private void requestLike() {
        if (!likeRequestPending) {
            likeRequestPending = true;
            sendRequest(ApiClient.getApiService().postBlaRecordLike(blaRecord.getId()));
        }
    }

    public void onLikeClick(View view) {
        if (BlaLauncher.checkLoginOrRedirect(mContext)) {
            // The like limit per viewer is two for a host the viewer subscribes to and one
            // otherwise. A subscribed host at count 1 passes, and at count 2 gets the alert.
            if (blaRecord.isHost_subscriber() && blaRecord.getUser_like_count() >= 2) {
                AlertDialogs.showAlert(mContext, getString(R.string.like_not_possible_msg), null);
                return;
            } else if (!blaRecord.isHost_subscriber() && blaRecord.getUser_like_count() >= 1) {
                AlertDialogs.showAlert(mContext, getString(R.string.like_not_possible_msg), null);
                return;
            }
            requestLike();
        }
    }

    public void onLikeUserListClick(View view) {
        if (BlaLauncher.checkLoginOrRedirect(mContext)) {
            new LikeUserListDialog(mContext, 0, blaRecord.getId(), 1).show();
        }
    }

    public void onCookieListClick(View view) {
        if (BlaLauncher.checkLoginOrRedirect(mContext)) {
            new SponsorListDialog(this, 0, blaRecordId, true).show();
        }
    }

    /**
     * Reports one play to the server. It is called only when audio actually starts, guarded per
     * player by playbackStarted.
     */
    private void recordPlay() {
        setShowProgress(false);
        sendRequest(ApiClient.getApiService().putBlasRecordPlay(blaRecord.getId()));
    }

    public void onShareClick(View view) {
        if (BlaLauncher.checkLoginOrRedirect(mContext)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            // The dynamic link is both the shared text and the chooser title.
            String dynamicLink = blaRecord.getDynamic_link();

            shareIntent.putExtra(Intent.EXTRA_TEXT, dynamicLink);

            startActivity(Intent.createChooser(shareIntent, dynamicLink));
        }
    }

    /**
     * Does nothing, including leaving muted unchanged, while no player exists. Otherwise it flips
     * the volume between 0 and 1 and the icon, then broadcasts the new audio state with the record
     * so that listeners elsewhere can match it.
     */
    public void onMuteClick(View view) {
        if (mediaPlayer != null) {
            if (!muted) {
                muted = true;

                mediaPlayer.setVolume(0.0f, 0.0f);
                binding.imagePlay.setBackgroundResource(R.drawable.icon_speaker_off_bla_record);
            } else {
                muted = false;

                mediaPlayer.setVolume(1.0f, 1.0f);
                binding.imagePlay.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
            }

            Intent intent = new Intent("action_bla_player_mute_home_noti");
            intent.putExtra("isAudioEnabled", !muted);
            intent.putExtra("data", blaRecord);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    }

    /**
     * Returns the state after the toggle, which is the old state if no player existed.
     */
    public boolean toggleMute() {
        onMuteClick(null);
        return muted;
    }

    /**
     * Always discards the previous player first, then prepares the new one asynchronously from
     * file_path. The listener configures the ring and countdown from the record's duration and
     * either starts playing or waits for the play button. If setup throws, the half-built player
     * is released and nothing plays.
     */
    private void preparePlayback(boolean isPlay) {
        Logger2.logVerbose("#isPlay : " + isPlay);
        resetPlayer();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(blaRecord.getFile_path());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Keeps a muted state from the previous record.
            if (muted) {
                mediaPlayer.setVolume(0.0f, 0.0f);
            }
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    Logger2.logVerbose("#onPrepared -> " + binding.circleProgress.getCurrentValue() + " , detail duration : " + blaRecord.getDuration());

                    binding.circleProgress.setMaxValue(blaRecord.getDuration());

                    // BaseInterpolator exists only from API 22. The identity interpolator makes
                    // the ring advance linearly, in step with the one-second countdown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        binding.circleProgress.setValueInterpolator(new BaseInterpolator() {
                            @Override
                            public float getInterpolation(float t) {
                                return t;
                            }
                        });
                    }

                    // The countdown is in seconds; a 30-second record shows 30 and then ticks down
                    // from there.
                    remainingSeconds = blaRecord.getDuration();
                    playbackEnded = false;

                    binding.frameProgress.setVisibility(View.VISIBLE);
                    binding.imageNext.setVisibility(View.GONE);
                    binding.textCount.setText(remainingSeconds + "");

                    if (isPlay) {
                        playbackStarted = true;
                        player.start();

                        // Passes the duration and the duration times 1000 to the ring, for example
                        // 30 and 30000. The first tick is then queued one second later, and the
                        // play is reported.
                        binding.circleProgress.setValueAnimated(blaRecord.getDuration(), blaRecord.getDuration() * 1000);
                        timerHandler.sendEmptyMessageDelayed(0, 1000);
                        recordPlay();
                    } else {
                        playbackStarted = false;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            playbackEnded = false;
        }
    }

    /**
     * Removing pending ticks first keeps an old countdown from running against the new record. The
     * ring and both counters return to zero.
     */
    private void resetPlayer() {
        timerHandler.removeMessages(0);
        binding.circleProgress.setValue(0);
        remainingSeconds = 0;
        elapsedSeconds = 0;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Fills every detail view from blaRecord and, on a first load, rebuilds the strip of related
     * records. It then prepares playback and restarts the play service. Strip tile clicks call it
     * again with firstLoad false, so only the views, the player and the service refresh.
     */
    private void bindRecordDetail() {
        final int radiusPx = DimensionUtils.dpToPx(getResources(), 20);
        // Only the top two corners of the main cover are rounded.
        com.bumptech.glide.Glide.with(mContext)
                .load(blaRecord.getBla().getCover_img())
                .placeholder(blurredBackground)
                .error(blurredBackground)
                .transform(new CenterCrop(), new GranularRoundedCorners(radiusPx, radiusPx, 0.0f, 0.0f))
                .into(binding.imageBadge);

        com.bumptech.glide.Glide.with(mContext)
                .load(blaRecord.getUser().getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .into(binding.imageStop);

        // Tapping the profile image opens that user's profile dialog.
        binding.imageStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UserProfileDialog(mContext, blaRecord.getUser_id(), blaRecord.getUser().getNickname()).show();
            }
        });

        if (blaRecord.getUser().is_bestcrew()) {
            binding.imageAvatar.setVisibility(View.VISIBLE);
        } else {
            binding.imageAvatar.setVisibility(View.INVISIBLE);
        }

        if (blaRecord.isAdult()) {
            binding.imageIcon.setVisibility(View.VISIBLE);
        } else {
            binding.imageIcon.setVisibility(View.GONE);
        }

        // "SUSPEND" shows the secret marker and "SUBSCRIBE" the subscription marker; any other
        // status hides both.
        if (blaRecord.getStatus().equals("SUSPEND")) {
            binding.imagePrev.setVisibility(View.VISIBLE);
        } else {
            binding.imagePrev.setVisibility(View.GONE);
        }

        if (blaRecord.getStatus().equals("SUBSCRIBE")) {
            binding.imageMore.setVisibility(View.VISIBLE);
        } else {
            binding.imageMore.setVisibility(View.GONE);
        }

        binding.textLabel.setText(blaRecord.getUser().getNickname());
        binding.textAction.setText(blaRecord.getTitle());
        binding.textTime.setText(blaRecord.getCategory().getName());

        if (!blaRecord.getTags().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String tag : blaRecord.getTags()) {
                sb.append(tag + " ");
            }
            // Replacing spaces with non-breaking spaces stops the tag line from wrapping between
            // tags.
            binding.textHint.setText(sb.toString().replaceAll(" ", "\u00A0"));
            binding.textHint.setVisibility(View.VISIBLE);
        } else {
            binding.textHint.setText("");
            binding.textHint.setVisibility(View.GONE);
        }
        binding.textCount.setText(blaRecord.getDuration() + "");

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.layoutControls.getLayoutParams();
        layoutParams1.rightMargin = DimensionUtils.dpToPx(getResources(), 15);

        // The like icon follows user_like_count. At 0 it is off. With a host the viewer subscribes
        // to, a count of 1 shows the off icon with a badge and a 6dp margin, and 2 or more shows
        // on. With any other host, any count above 0 shows on.
        if (blaRecord.getUser_like_count() == 0) {
            binding.imageClose.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
            binding.viewLikeBadge.setVisibility(View.GONE);
        } else {
            if (blaRecord.isHost_subscriber()) {
                if (blaRecord.getUser_like_count() == 1) {
                    binding.imageClose.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
                    binding.viewLikeBadge.setVisibility(View.VISIBLE);

                    ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.layoutControls.getLayoutParams();
                    layoutParams2.rightMargin = DimensionUtils.dpToPx(getResources(), 6);
                } else {
                    binding.imageClose.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
                    binding.viewLikeBadge.setVisibility(View.GONE);
                }
            } else {
                binding.imageClose.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
                binding.viewLikeBadge.setVisibility(View.GONE);
            }
        }

        // On the viewer's own record the like button and the arrow are hidden and the cookie count
        // is shown instead.
        if (blaRecord.isMy()) {
            binding.imageClose.setVisibility(View.GONE);
            binding.imageArrow.setVisibility(View.GONE);
            binding.textName.setVisibility(View.VISIBLE);
        } else {
            binding.imageClose.setVisibility(View.VISIBLE);
            binding.imageArrow.setVisibility(View.VISIBLE);
            binding.textName.setVisibility(View.GONE);
        }
        binding.textDuration.setText(NumberFormats.formatInt(blaRecord.getLikes()));
        binding.textName.setText(NumberFormats.formatInt(blaRecord.getCookies()));

        binding.textSubtitle.setText(NumberFormats.formatInt(blaRecord.getPlays()));

        Logger2.logVerbose("#mIsFirst : " + firstLoad);

        // The strip is built once per first load. firstLoad is cleared straight away so that later
        // tile clicks reuse the existing tiles.
        if (firstLoad) {
            firstLoad = false;

            // The placeholder for strip covers, with a 23dp corner radius.
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), coverBitmap);
            drawable.setCornerRadius(DimensionUtils.dpToPx(getResources(), 23));
            drawable.setAntiAlias(true);

            // Force-suspended related records are dropped, except in TYPE_MY, where the owner
            // still sees them as dimmed, unclickable tiles.
            if (type != TYPE_MY) {
                for (int i = 0; i < blaRecord.getBla_records().size(); i++) {
                    BlaRecordDetailDto.Bla_record data = blaRecord.getBla_records().get(i);

                    if (data.getStatus().equals("FORCE_SUSPEND")) {
                        blaRecord.getBla_records().remove(data);
                        // the next record has shifted into this index
                        i--;
                    }
                }
            }

            // The array is sized after filtering so its indices match bla_records, and the old
            // strip's views are cleared first.
            itemViews = new ViewGroup[blaRecord.getBla_records().size()];
            binding.layoutBottom.removeAllViews();
            for (int i = 0; i < blaRecord.getBla_records().size(); i++) {
                BlaRecordDetailDto.Bla_record data = blaRecord.getBla_records().get(i);
                ViewGroup suspendView = (ViewGroup) View.inflate(mContext, R.layout.layout_group_bla_record, null);

                ImageView imgBadge = suspendView.findViewById(R.id.iv_corver);
                ImageView imgAdult = suspendView.findViewById(R.id.iv_adult);
                ImageView imgSecret = suspendView.findViewById(R.id.iv_secret);
                ImageView imgSubscription = suspendView.findViewById(R.id.iv_subscription);
                TextView tvSecond = suspendView.findViewById(R.id.tv_second);

                // An 8dp gap follows each tile.
                int margin = DimensionUtils.dpToPx(getResources(), 8);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = margin;
                suspendView.setLayoutParams(layoutParams);

                com.bumptech.glide.Glide.with(mContext)
                        .load(data.getBla().getCover_img())
                        .placeholder(drawable)
                        .error(drawable)
                        .transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(getResources(), 20)))
                        .into(imgBadge);

                if (data.isAdult()) {
                    imgAdult.setVisibility(View.VISIBLE);
                } else {
                    imgAdult.setVisibility(View.GONE);
                }

                if (data.getStatus().equals("SUSPEND")) {
                    imgSecret.setVisibility(View.VISIBLE);
                } else {
                    imgSecret.setVisibility(View.GONE);
                }

                if (data.getStatus().equals("SUBSCRIBE")) {
                    imgSubscription.setVisibility(View.VISIBLE);
                } else {
                    imgSubscription.setVisibility(View.GONE);
                }

                tvSecond.setText(data.getDuration() + "");
                binding.layoutBottom.addView(suspendView);

                // Each tile carries a detail built from its related record, so selecting it can
                // bind and play without a request. Host subscription comes from the record's user.
                // Fields not set here keep whatever a new BlaRecordDetailDto holds.
                BlaRecordDetailDto detail = new BlaRecordDetailDto();
                detail.setId(data.getId());
                detail.setUser_id(data.getUser_id());
                detail.setTitle(data.getTitle());
                detail.setTags(data.getTags());
                detail.setStatus(data.getStatus());
                detail.setLike(data.isLike());
                detail.setLikes(data.getLikes());
                detail.setPlays(data.getPlays());
                detail.setCookies(data.getCookies());
                detail.setUser(data.getUser());
                detail.setBla(data.getBla());
                detail.setDuration(data.getDuration());
                detail.setFile_path(data.getFile_path());
                detail.setBla_id(data.getBla_id());
                detail.setAdult(data.isAdult());
                detail.setCreated_at(data.getCreated_at());
                detail.setMy(data.isMy());
                detail.setCategory(data.getCategory());
                detail.setHost_subscriber(data.getUser().isHost_subscriber());

                itemViews[i] = suspendView;
                itemViews[i].setTag(detail);
                // Walks every tile. The clicked one, unless already selected, passes the same
                // adult and subscription checks as a list tap, then becomes selectedIndex and
                // blaRecord and is re-bound. Other tiles are re-dimmed, with force-suspended ones
                // darker and showing the admin comment.
                itemViews[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int idx = 0; idx < itemViews.length; idx++) {
                            ViewGroup itemView = itemViews[idx];
                            if (itemView != null) {
                                View layoutSelect = itemView.findViewById(R.id.layout_select);
                                BlaRecordDetailDto detail = (BlaRecordDetailDto) itemView.getTag();
                                if (itemView == v) {
                                    // Clicking the tile that is already selected neither restarts
                                    // playback nor changes highlights after this point.
                                    if (selectedIndex == idx) {
                                        return;
                                    }

                                    if (detail.isAdult()) {
                                        if (BlaLauncher.checkLoginOrRedirect(mContext)) {
                                            UserDto me = GlobalApplication.getCurrentUser();
                                            if (me != null && me.isAuth()) {
                                                String[] birth = me.getBirth().split("-");
                                                if (!DateUtils.isAdult(Integer.parseInt(birth[0]), Integer.parseInt(birth[1]), Integer.parseInt(birth[2]))) {
                                                    AlertDialogs.showAlert(mContext, mContext.getString(R.string.adult_not_join_bla_record), null);
                                                    return;
                                                }

                                                selectedIndex = idx;
                                                layoutSelect.setBackgroundResource(R.drawable.round_rect_13c5bf_60per_dim);

                                                blaRecord = detail;
                                                bindRecordDetail();
                                            } else {
                                                AlertDialogs.showAlert(mContext, mContext.getString(R.string.adult_auth_check_msg), null);
                                            }
                                        }
                                    } else {
                                        if (detail.getStatus().equals("SUBSCRIBE") && !detail.isHost_subscriber()) {
                                            AlertDialogs.showAlert(mContext, mContext.getString(R.string.only_subscribe_content_msg), null);
                                            return;
                                        }

                                        selectedIndex = idx;
                                        layoutSelect.setBackgroundResource(R.drawable.round_rect_13c5bf_60per_dim);

                                        blaRecord = detail;
                                        bindRecordDetail();
                                    }
                                } else {
                                    if (detail.getStatus().equals("FORCE_SUSPEND")) {
                                        layoutSelect.setBackgroundResource(R.drawable.round_rect_000000_80per_dim);
                                        itemView.findViewById(R.id.tv_admin_comment).setVisibility(View.VISIBLE);
                                    } else {
                                        layoutSelect.setBackgroundResource(R.drawable.round_rect_000000_60per_dim);
                                        itemView.findViewById(R.id.tv_admin_comment).setVisibility(View.GONE);
                                    }
                                }
                            }
                        }

                    }
                });

                ViewGroup group = itemViews[i];
                View layoutSelect = group.findViewById(R.id.layout_select);
                ImageView ivPlay = group.findViewById(R.id.iv_play);

                // The initial highlight goes to the tile whose id matches the loaded record, which
                // also sets selectedIndex.
                if (detail.getId() == blaRecord.getId()) {
                    selectedIndex = i;
                    layoutSelect.setBackgroundResource(R.drawable.round_rect_13c5bf_60per_dim);
                } else {
                    layoutSelect.setBackgroundResource(R.drawable.round_rect_000000_60per_dim);
                }

                // Only reachable in TYPE_MY. The tile loses its click listener, play icon and
                // duration, and shows the admin comment.
                if (data.getStatus().equals("FORCE_SUSPEND")) {
                    itemViews[i].setOnClickListener(null);
                    layoutSelect.setBackgroundResource(R.drawable.round_rect_000000_80per_dim);
                    ivPlay.setVisibility(View.GONE);
                    tvSecond.setText("");
                    group.findViewById(R.id.tv_admin_comment).setVisibility(View.VISIBLE);
                }
            }
        }

        // With autoPlay false, the new record always starts. With autoPlay true, which is set only
        // by the deletion path, it starts only when the checkbox is ticked; otherwise it waits for
        // the play button.
        if (!autoPlay) {
            preparePlayback(true);
        } else {
            preparePlayback(binding.checkBox.isChecked());
        }

        // Runs on every bind, so the service always receives the record now shown, along with
        // userId and type. On API 26 and above it is started as a foreground service, and the
        // service is given a static reference to this activity.
        startPlayService();
    }

    @Override
    public void onSuccess(String apiPath, retrofit2.Call call, Object response) {
        super.onSuccess(apiPath, call, response);

        // The detail path is recognised by the current id, so with blaRecordId 42 the path must
        // end in "bla_records/42".
        if (apiPath.endsWith("bla_records/{id}".replace("{id}", "" + blaRecordId))) {
            blaRecord = (BlaRecordDetailDto) response;

            bindRecordDetail();

            if (type == TYPE_USER) {
                String string = String.format(mContext.getString(R.string.last_user_bla_records), blaRecord.getUser().getNickname());
                SpannableStringBuilder strBuilder = new SpannableStringBuilder(string);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#13c5bf"));
                // The colour span covers characters 3 through 3 plus the nickname's length, so a
                // 5-letter nickname colours characters 3 to 8.
                strBuilder.setSpan(colorSpan, 3, 3 + blaRecord.getUser().getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.textTitle.setText(strBuilder);
            }
        } else if (apiPath.endsWith("bla_records/shows")) {
            // Only GET responses on this path replace the list; the list then goes to the adapter.
            if (call.request().method().equals("GET")) {
                resultList = (ArrayList<BlaRecordListDto.Results>) ((BlaRecordListDto) response).getResults();
                listAdapter.replaceItems(resultList);
            }
        }

        // This is a separate if-chain from the one above, so each response path is still checked
        // once against each suffix.
        if (apiPath.endsWith("bla_records/user")) {
            if (call.request().method().equals("GET")) {
                resultList = (ArrayList<BlaRecordListDto.Results>) ((BlaRecordListDto) response).getResults();
                listAdapter.replaceItems(resultList);
            }
        } else if (apiPath.endsWith("bla_records/play")) {
            // the play count response needs no handling
        } else if (apiPath.endsWith("bla_records/like")) {
            // The guard is released before the local update, so a new like can be requested right
            // away.
            likeRequestPending = false;
            markLikedLocally();

            // Tells other screens that a like happened here. A like made on the main screen comes
            // back the other way through playReceiver.
            Intent intent = new Intent("action_bla_record_like_from_activity");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        } else if (apiPath.endsWith("bla_records/update")) {
            // Handles the delete result. It logs the request body read into an okio buffer, shows
            // the success toast, removes the deleted record's tile and list row, then moves on to
            // the next playable list row.
            BlaRecordDetailDto deleted = (BlaRecordDetailDto) response;

            try {
                okio.Buffer sink = new okio.Buffer();
                if (call.request().body() != null) {
                    call.request().body().writeTo(sink);
                    Logger2.logVerbose("#parameter : " + sink.readUtf8());
                }
                showToast(getString(R.string.delete_success));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Tiles are matched to the returned id through each tile's tagged detail, and the view
            // at the same index is removed from layoutBottom.
            for (int i = 0; i < itemViews.length; i++) {
                BlaRecordDetailDto data = (BlaRecordDetailDto) itemViews[i].getTag();
                Logger2.logVerbose("#list : " + data.getId() + " , deleted : " + deleted.getId());
                if (data.getId() == deleted.getId()) {
                    binding.layoutBottom.removeViewAt(i);
                }
            }

            // Only the first matching row is removed, from both resultList and the adapter, at the
            // same index.
            for (int i = 0; i < resultList.size(); i++) {
                if (resultList.get(i).getId() == deleted.getId()) {
                    resultList.remove(i);
                    listAdapter.removeItem(i);
                    break;
                }
            }
            // Passing true makes the next record wait for the play button unless the checkbox is
            // ticked.
            playNextRecord(true);
        }
    }

    @Override
    public void onError(String apiPath, retrofit2.Call call, ErrorDto errorDto) {
        super.onError(apiPath, call, errorDto);
        // Releasing the guard on error lets the user try the like again.
        if (apiPath.endsWith("bla_records/like")) {
            likeRequestPending = false;
        }
    }

    /**
     * Opens a small popup anchored 3dp left of and 5dp above the anchor's top-left corner,
     * offering a cookie gift and a subscription to the record's host. Both actions require login
     * and pause playing audio first. Its status text shows "~" plus the expiry date when the
     * viewer already subscribes and an expiry is set.
     */
    public void onSponsorClick(View anchor) {
        View popupView = View.inflate(mContext, R.layout.layout_showparty_subscription, null);
        popupView.measure(0, 0);

        PopupWindow subscriptionPopup = new PopupWindow(popupView, popupView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        subscriptionPopup.setOutsideTouchable(true);
        subscriptionPopup.setFocusable(false);
        subscriptionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textAction = popupView.findViewById(R.id.tv_subscription);
        TextView textSub = popupView.findViewById(R.id.tv_subscription_day);

        popupView.findViewById(R.id.layout_cookie_present).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BlaLauncher.checkLoginOrRedirect(mContext)) {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            onPlayCircleClick(null);
                        }
                    }
                    new CookieGiftDialog(mContext, blaRecordId).show();
                    subscriptionPopup.dismiss();
                }
            }
        });

        popupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscriptionPopup.dismiss();
            }
        });

        popupView.findViewById(R.id.layout_subscription).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BlaLauncher.checkLoginOrRedirect(mContext)) {
                    // An existing subscription with no expected expiry is refused with a warning
                    // before any dialog opens.
                    if (blaRecord.isHost_subscriber() && !StringUtils.isNotEmpty(blaRecord.getUser().getExpected_expire_at())) {
                        AlertDialogs.showAlert(mContext, mContext.getString(R.string.subscription_auto_item_warring_msg), null);
                        return;
                    }
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            onPlayCircleClick(null);
                        }
                    }
                    SubscriptionDialog subscriptionDialog = new SubscriptionDialog(mContext, blaRecord.getUser().getId(), blaRecord.getUser().getNickname(), 0, blaRecord.isHost_subscriber(), blaRecord.getUser().getExpected_expire_at());
                    subscriptionDialog.setListener(new SubscriptionDialog.OnSubscribedListener() {
                        @Override
                        public void onSubscribed() {
                            // After subscribing, the record is reloaded and every list row by the
                            // same host is marked subscribed. List taps and auto-advance then
                            // allow that host's subscription-only rows.
                            int userId = blaRecord.getUser().getId();
                            loadRecord(blaRecord.getId());
                            for (int i = 0; i <= resultList.size() - 1; i++) {
                                BlaRecordListDto.Results room = resultList.get(i);
                                if (room.getUser_id() == userId) {
                                    room.setHost_subscriber(true);
                                }
                            }
                        }
                    });
                    subscriptionDialog.show();
                    subscriptionPopup.dismiss();
                }
            }
        });

        if (blaRecord.isHost_subscriber()) {
            if (StringUtils.isNotEmpty(blaRecord.getUser().getExpected_expire_at())) {
                textAction.setText(R.string.subscription_status_ing);
                String duration = "~" + DateUtils.formatDate(blaRecord.getUser().getExpected_expire_at());
                textSub.setText(duration);
                textSub.setVisibility(View.VISIBLE);
            } else {
                textAction.setText(R.string.subscription_status_ing);
                textSub.setVisibility(View.GONE);
            }
        } else {
            textAction.setText(R.string.subscription_action);
            textSub.setVisibility(View.GONE);
        }

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        int offsetX = location[0] - DimensionUtils.dpToPx(getResources(), 3);
        int offsetY = location[1] - DimensionUtils.dpToPx(getResources(), 5);

        subscriptionPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY);
    }

    // Counts the remaining seconds down once per second while playing
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                // Runs on the main looper, one message per second. Each tick with time left
                // decrements remainingSeconds, counts elapsedSeconds and reschedules itself. For a
                // 3-second record, ticks at 1, 2 and 3 s show 2, 1 and 0, and the tick at 4 s sees
                // zero, marks playback ended, shows the next icon and, if the checkbox is ticked,
                // advances with autoPlay false so the next record starts at once.
                if (remainingSeconds == 0) {
                    playbackEnded = true;

                    binding.frameProgress.setVisibility(View.GONE);
                    binding.imageNext.setVisibility(View.VISIBLE);
                    timerHandler.removeMessages(0);

                    if (binding.checkBox.isChecked()) {
                        Logger2.logVerbose("#mCurrentListPos -  " + currentListPos);
                        playNextRecord(false);
                    }
                } else {
                    binding.frameProgress.setVisibility(View.VISIBLE);
                    binding.imageNext.setVisibility(View.GONE);
                    elapsedSeconds++;
                    remainingSeconds--;
                    binding.textCount.setText("" + remainingSeconds);

                    timerHandler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

    public void onPlayCircleClick(View view) {
        // Three states. While playing, it pauses, cancels ticks and freezes the ring. While paused
        // or prepared, it starts, resumes the ring from its current value and restarts ticks.
        // After the countdown ends, it replays from zero. With no player and playback not ended,
        // it does nothing.
        if (!playbackEnded) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                timerHandler.removeMessages(0);
                mediaPlayer.pause();
                binding.circleProgress.setValue(binding.circleProgress.getCurrentValue());
            } else if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();

                // The ring finishes in the remaining time; with 12 seconds left it animates to the
                // full duration over 12000 ms.
                binding.circleProgress.setValueAnimated(binding.circleProgress.getCurrentValue(), blaRecord.getDuration(), remainingSeconds * 1000);
                timerHandler.removeMessages(0);
                timerHandler.sendEmptyMessageDelayed(0, 1000);

                // The first start of a player prepared without autoplay is reported here, and only
                // once.
                if (!playbackStarted) {
                    playbackStarted = true;

                    recordPlay();
                }
            }
        } else {
            binding.frameProgress.setVisibility(View.VISIBLE);
            binding.imageNext.setVisibility(View.GONE);

            // A replay restores the full countdown and ring time, for example 30 seconds over
            // 30000 ms.
            binding.circleProgress.setValueAnimated(0.0f, blaRecord.getDuration(), blaRecord.getDuration() * 1000);
            remainingSeconds = blaRecord.getDuration();
            binding.textCount.setText("" + remainingSeconds);

            playbackEnded = false;

            mediaPlayer.start();
            timerHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    private void startPlayService() {
        Intent serviceIntent = new Intent(this, BlaRecordPlayService.class);
        serviceIntent.putExtra("bla_record_id", blaRecord.getId());
        serviceIntent.putExtra("nickname", blaRecord.getUser().getNickname() + "(" + blaRecord.getUser().getCode() + ")");
        serviceIntent.putExtra("profile_img", blaRecord.getUser().getImg());
        serviceIntent.putExtra("corver_img", blaRecord.getBla().getCover_img());
        serviceIntent.putExtra("title", blaRecord.getTitle());
        serviceIntent.putExtra("data", blaRecord);
        serviceIntent.putExtra("user_id", userId);
        serviceIntent.putExtra("type", type);
        serviceIntent.setAction("action_start_bla_play");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }

        BlaRecordPlayService.activity = this;
    }

    private void stopPlayService() {
        Intent serviceIntent = new Intent(this, BlaRecordPlayService.class);
        stopService(serviceIntent);
    }

    private void playNextRecord(boolean autoPlay) {
        Logger2.logVerbose("#mCurrentListPos1 : " + currentListPos + " size : " + resultList.size());
        // Searches forward only when the current row is 0 or before the last index. With -1 and
        // five rows, -1 < 4 holds and the search starts at row 0. At row 4 of five, or with an
        // empty list, where the last index is -1, nothing happens.
        if (currentListPos == 0 || currentListPos < resultList.size() - 1) {
            boolean canPlay = false;

            int nextPos = currentListPos + 1;
            for (int i = nextPos; i <= resultList.size() - 1; i++) {
                BlaRecordListDto.Results result = resultList.get(i);
                Logger2.logVerbose("#mCurrentListPos1 : " + i + " -> " + result.getTitle() + " : " + result.isHost_subscriber() + " joinblaRecordid : " + joinedBlaRecordId);

                // The entry record is skipped, as are force-suspended rows, subscription-only rows
                // from hosts the viewer does not subscribe to, and rows canViewResult rejects.
                if (result.getId() == joinedBlaRecordId) {
                    continue;
                }

                if (result.getStatus().equals("FORCE_SUSPEND")) {
                    continue;
                }

                if (result.getStatus().equals("SUBSCRIBE") && !result.isHost_subscriber()) {
                    continue;
                }

                canPlay = canViewResult(result);
                Logger2.logVerbose("#mCurrentListPos12 : " + canPlay + " i : " + i);
                if (canPlay) {
                    currentListPos = i;
                    break;
                }
            }

            // If no row qualifies, the current record stays in its ended state and currentListPos
            // is unchanged.
            if (canPlay == false) {
                return;
            }
            int recordId = resultList.get(currentListPos).getId();
            firstLoad = true;
            // The flag is stored for bindRecordDetail to read once the detail response arrives.
            this.autoPlay = autoPlay;
            loadRecord(recordId);
        }
    }

    /**
     * Builds a banner ad in code inside frameContainer. The container becomes visible only when an
     * ad loads, and a failed load changes nothing.
     */
    private void loadAd() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        com.google.android.gms.ads.BaseAdView wideAdView = new com.google.android.gms.ads.AdView(this);
        wideAdView.setAdUnitId(AdUtils.getAdUnitId(mContext));

        binding.frameContainer.addView(wideAdView);

        wideAdView.setAdSize(AdUtils.getAdSize(this));
        wideAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError error) {
            }

            @Override
            public void onAdLoaded() {
                binding.frameContainer.setVisibility(View.VISIBLE);

            }
        });
        wideAdView.loadAd(adRequest);
    }
}
