/*
 * Hosts the app's main screen: a row of five tab buttons that swap fragments into layout_content,
 * a banner ad, and a mini-player bar that mirrors whatever show, party or record is playing.
 * Playback screens and services talk to it through local broadcasts, which playerReceiver turns
 * into bar updates, service binds, like and mute state, and navigation. Taps on the bar's controls
 * act on the detail object the last broadcast stored (blaDetail, blaRecordDetail or
 * blaRecordPlusDetail). Network replies come back through onSuccess and onError, which are matched
 * by endpoint suffix. Push payloads and deep links are routed on first creation, from broadcasts,
 * and through onNewIntent.
 */
package en.blablaenm.blabla.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.of.ActivityMainBinding;
import androidx.databinding.DataBindingUtil;
import app.ui.dialog.AlertDialogs;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import app.network.ApiCallback;
import app.prefs.PreferenceUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import abx.util2.AdUtils;
import abx.util2.ImageUtils;
import abx.util2.Logger2;
import abx.util2.StringUtils;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.MainPopupDialog;
import en.blablaenm.blabla.dialog.notification.NotificationDialog;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.BlaViewDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.InviteJoinDto;
import en.blablaenm.blabla.dto.MainPopupDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordDetailDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordPlusDetailDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.service.BlaPartyHostService;
import en.blablaenm.blabla.service.BlaPartyPlayService;
import en.blablaenm.blabla.service.BlaShowPlayService;
import en.blablaenm.blabla.service.blarecord.BlaRecordPlayService;
import en.blablaenm.blabla.service.blarecord.BlaRecordPlusPlayService;
import en.blablaenm.blabla.ui.blaparty.BlaPartyHostActivity;
import en.blablaenm.blabla.ui.blaparty.BlaPartyListFragment;
import en.blablaenm.blabla.ui.blaparty.BlaPartyPlayActivity;
import en.blablaenm.blabla.ui.blarecord.BlaRecordFragment;
import en.blablaenm.blabla.ui.blarecord.BlaRecordPlayActivity;
import en.blablaenm.blabla.ui.blarecord.BlaRecordPlusPlayActivity;
import en.blablaenm.blabla.ui.blashow.BlaCreateSelectActivity;
import en.blablaenm.blabla.ui.blashow.BlaShowPlayActivity;
import en.blablaenm.blabla.ui.blashow.BlashowListFragment;
import en.blablaenm.blabla.ui.blashow.RequestGrantActivity;
import en.blablaenm.blabla.ui.home.HomeFragment;
import en.blablaenm.blabla.ui.myhome.MyHomeFragment;
import en.blablaenm.blabla.ui.otherhome.OtherhomeActivity;
import en.blablaenm.blabla.ui.pre.PrePlayActivity;
import en.blablaenm.blabla.util.BlaLauncher;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends BaseActivity {
	/**
	 * Process-wide playback flags shared through static fields. Besides releaseAll, which clears
	 * the show and party flags, this class only reads them: the delayed close checks and
	 * onBlaCreateClick.
	 */
	public static boolean isShowPlaying = false;
	public static boolean isPartyPlaying = false;
	public static boolean isPartyHostPlaying = false;
	public static boolean isPartyHostActivityOpen = false;
	public static boolean isRecordPlaying = false;

	/**
	 * Set true in onCreate and false in releaseAll, so it is true only while an instance has not
	 * yet been released.
	 */
	public static boolean isActivityRunning = false;

	/**
	 * Tab numbers, used both as indexes into tabLayouts and as the values parsed from each tab
	 * view's tag; they must stay 0 to 4 to match the array of 5.
	 */
	public static final int TAB_HOME = 0;
	public static final int TAB_SHOW = 1;
	public static final int TAB_PARTY = 2;
	public static final int TAB_RECORD = 3;
	public static final int TAB_MY_HOME = 4;

	/**
	 * Read by onBlaCreateClick to refuse a new creation; this class never assigns it.
	 */
	public static boolean isBlaCreating;

	/**
	 * Back-press exit state: true for two seconds after the first press, then reset by handler
	 * message 0.
	 */
	public boolean isBackPressedOnce;

	public ActivityMainBinding binding;

	/**
	 * At most one of these three is meant to be non-null at a time: the show broadcast clears the
	 * record fields, and the record broadcast clears all three before setting one. Control taps
	 * check them in order to decide what to like or mute.
	 */
	public BlaDetailDto blaDetail;
	public BlaRecordDetailDto blaRecordDetail;
	public BlaRecordPlusDetailDto blaRecordPlusDetail;
	/**
	 * Filled by serviceConnection when a bind completes, and all set to null on any disconnect;
	 * mute taps do nothing while the matching one is null.
	 */
	public BlaShowPlayService showPlayService;
	public BlaPartyPlayService partyPlayService;
	public BlaPartyHostService partyHostService;

	public boolean isPushRun;

	/**
	 * Indexed by the TAB_ constants; updateTabSelection marks exactly one entry as selected.
	 */
	public LinearLayout[] tabLayouts = new LinearLayout[5];

	/**
	 * requestedTab is the last tab asked for, even if login blocked it; currentTab is only the tab
	 * actually shown, and -1 until the first showTab.
	 */
	public int requestedTab = -1;
	public int currentTab = -1;

	/**
	 * Bound to the main looper so the delayed reset runs on the UI thread. Message 0, sent 2000 ms
	 * after the first back press, closes the double-press exit window.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				isBackPressedOnce = false;
			}
		}
	};

	/**
	 * Must run after binding is set in onCreate, because every view here comes from it.
	 */
	private void initViews() {
		tabLayouts[TAB_HOME] = binding.layoutItem;
		tabLayouts[TAB_SHOW] = binding.layoutFooter;
		tabLayouts[TAB_PARTY] = binding.layoutMenu;
		tabLayouts[TAB_RECORD] = binding.layoutDrawer;
		tabLayouts[TAB_MY_HOME] = binding.layoutTabs;

		// Every tab shares one listener, which reads the tab number from the view's tag.
		for (int i = 0; i < tabLayouts.length; i++) {
			tabLayouts[i].setOnClickListener(tabClickListener);
		}

		// 홈상단 플레이어
		binding.layoutList.setOnClickListener(controlClickListener);
		binding.imageLogo.setOnClickListener(controlClickListener);
		binding.imageTop.setOnClickListener(controlClickListener);
		binding.imageRight.setOnClickListener(controlClickListener);

		// The pending-view request is only sent when a login token is stored; its reply is handled
		// in onSuccess under blas/bla_view.
		if (StringUtils.isNotEmpty(PreferenceUtil.getToken(getApplicationContext()))) {
			loadUserSettings();
		}
	}

	/**
	 * Reply goes to onSuccess: a non-empty results list opens PrePlayActivity with that list.
	 */
	private void loadUserSettings() {
		sendRequest(ApiClient.getApiService().getBlaView());
	}

	/**
	 * Tapping the tab already shown does nothing, so the fragment is not recreated.
	 */
	public View.OnClickListener tabClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The tag must be a String holding a tab number, for example "2" for TAB_PARTY; any
			// other tag throws here.
			int tab = Integer.parseInt((String) v.getTag());
			if (currentTab == tab) {
				return;
			}
			showTab(tab, null);
		}
	};

	/**
	 * Dispatches by view id to stop playback, like, mute, or reopen the full player screen.
	 */
	public View.OnClickListener controlClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// Sends the same stop action to all five playback services, whichever one is actually
			// playing.
			case R.id.iv_close: {
				Intent intent = new Intent(mContext, BlaShowPlayService.class);
				intent.setAction("action_stop_bla_play");
				startService(intent);
				Intent intent2 = new Intent(mContext, BlaPartyPlayService.class);
				intent2.setAction("action_stop_bla_play");
				startService(intent2);
				Intent intent4 = new Intent(mContext, BlaPartyHostService.class);
				intent4.setAction("action_stop_bla_play");
				startService(intent4);
				Intent intent6 = new Intent(mContext, BlaRecordPlayService.class);
				intent6.setAction("action_stop_bla_play");
				startService(intent6);
				Intent intent8 = new Intent(mContext, BlaRecordPlusPlayService.class);
				intent8.setAction("action_stop_bla_play");
				startService(intent8);
				break;
			}
			// Login is checked first. The player broadcasts leave only the detail of what played
			// last set. An already liked item shows an alert and sends no request; otherwise the
			// icon changes only when onSuccess sees the like endpoint.
			case R.id.iv_like:
				if (!BlaLauncher.checkLoginOrRedirect(mContext)) {
					return;
				}
				if (blaDetail != null) {
					if (blaDetail.isLike()) {
						AlertDialogs.showAlert(mContext, getString(R.string.like_not_possible_msg), null);
						return;
					}
					loadBlaDetail();
				} else if (blaRecordDetail != null) {
					if (blaRecordDetail.isLike()) {
						AlertDialogs.showAlert(mContext, getString(R.string.like_not_possible_msg), null);
						return;
					}
					loadBlaRecordDetail();
				} else if (blaRecordPlusDetail != null) {
					if (blaRecordPlusDetail.isLike()) {
						AlertDialogs.showAlert(mContext, getString(R.string.like_not_possible_msg), null);
						return;
					}
					loadBlaRecordDetail();
				}
				break;
			// Chooses the service to mute from the stored detail: record first, then record-plus,
			// then show or party; the icon shows the state that results.
			case R.id.iv_sound:
				if (blaRecordDetail != null) {
					// A true result shows the speaker-off icon and false shows speaker-on, the
					// reverse of the boolean used in the show and party branches.
					if (BlaRecordPlayService.closeActivity()) {
						binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_off);
					} else {
						binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_on);
					}
				} else if (blaRecordPlusDetail != null) {
					if (BlaRecordPlusPlayService.closeActivity()) {
						binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_off);
					} else {
						binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_on);
					}
				} else if (blaDetail != null) {
					// For show and party, the new audio state is also broadcast as
					// action_bla_player_mute_home_noti; this activity's own receiver gets it too,
					// and with no data extra it only redraws the icon.
					if (blaDetail.getKind().equals("show")) {
						if (showPlayService != null) {

							boolean isAudioEnabled = showPlayService.toggleMute();
							if (isAudioEnabled) {
								binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_on);
							} else {
								binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_off);
							}
							Intent intent = new Intent("action_bla_player_mute_home_noti");
							intent.putExtra("isAudioEnabled", isAudioEnabled);
							LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
						}
					} else if (blaDetail.getKind().equals("party")) {
						// 게스트 - 호스트
						if (blaDetail.getUser().getId() == PreferenceUtil.getUserId(mContext)) {
							if (!blaDetail.isStart()) {
								showToast(getString(R.string.now_not_live));
								return;
							}
							// The host toggles through the host service and a guest through the
							// play service; both branches first require the party to be started
							// and show a toast otherwise.
							if (partyHostService != null) {
								boolean isAudioEnabled = partyHostService.toggleHostsMuted();
								if (isAudioEnabled) {
									binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_on);
								} else {
									binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_off);
								}
								Intent intent = new Intent("action_bla_player_mute_home_noti");
								intent.putExtra("isAudioEnabled", isAudioEnabled);
								LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
							}
						} else { // 게스트 - 게스트
							if (!blaDetail.isStart()) {
								showToast(getString(R.string.now_not_live));
								return;
							}
							if (partyPlayService != null) {
								boolean isAudioEnabled = partyPlayService.toggleMute();
								if (isAudioEnabled) {
									binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_on);
								} else {
									binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_off);
								}
								Intent intent = new Intent("action_bla_player_mute_home_noti");
								intent.putExtra("isAudioEnabled", isAudioEnabled);
								LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
							}
						}
					}
				}
				break;
			// The bar's tag, set by the last player broadcast, decides the target: a BlaDetailDto
			// for show or party, or the record broadcast's extras Bundle.
			case R.id.layout_player:
				Logger2.logVerbose("#player click : " + v.getTag());
				Logger2.logVerbose("#999 클릭1 click1 : " + blaRecordDetail);
				Logger2.logVerbose("#999 클릭2 click2 : " + blaRecordPlusDetail);
				if (v.getTag() instanceof BlaDetailDto) {
					BlaDetailDto blaDetail = (BlaDetailDto) v.getTag();
					// Ownership is checked before kind, so the current user's own show or party
					// always opens BlaPartyHostActivity.
					if (blaDetail.getUser().getId() == PreferenceUtil.getUserId(mContext)) {
						Intent intent = new Intent(mContext, BlaPartyHostActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						intent.putExtra("data", blaDetail);
						MainActivity.this.startActivity(intent);
					} else if (blaDetail.getKind().equals("show")) {
						Intent intent = new Intent(mContext, BlaShowPlayActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						intent.putExtra("bla_id", blaDetail.getId());
						MainActivity.this.startActivity(intent);
					} else if (blaDetail.getKind().equals("party")) {
						Intent intent = new Intent(mContext, BlaPartyPlayActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						intent.putExtra("data", blaDetail);
						MainActivity.this.startActivity(intent);
					}
				} else if (v.getTag() instanceof Bundle && blaRecordDetail != null) {
					Bundle bundle = (Bundle) v.getTag();
					Logger2.logVerbose("#bundle : " + bundle);
					int blaRecordId = bundle.getInt("bla_record_id", -1);
					int userId = bundle.getInt("user_id", -1);
					int type = bundle.getInt("type", 0);
					Intent intent = new Intent(mContext, BlaRecordPlayActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					intent.putExtra("data", blaRecordId);
					intent.putExtra("user_id", userId);
					intent.putExtra("type", type);
					MainActivity.this.startActivity(intent);
				} else if (v.getTag() instanceof Bundle && blaRecordPlusDetail != null) {
					Bundle bundle = (Bundle) v.getTag();
					int blaRecordPlusId = bundle.getInt("bla_record_id", -1);
					int categoryId = bundle.getInt("category_id", -1);
					Intent intent = new Intent(mContext, BlaRecordPlusPlayActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					intent.putExtra("data", blaRecordPlusId);
					intent.putExtra("category_id", categoryId);
					MainActivity.this.startActivity(intent);
				}
				break;
			}
		}
	};

	/**
	 * One connection object serves all three binds in playerReceiver, so the callback tells
	 * services apart by binder class.
	 */
	public ServiceConnection serviceConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Logger2.logVerbose("#onServiceConnected");
			// For the show service the speaker icon is set from isJoined as soon as it connects,
			// without waiting for a mute tap.
			if (service instanceof BlaShowPlayService.PlayBinder) {
				showPlayService = ((BlaShowPlayService.PlayBinder) service).getService();

				Logger2.logVerbose("#isAudioEnabled : " + showPlayService.isJoined());

				if (showPlayService.isJoined()) {
					binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_on);
				} else {
					binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_off);
				}

			} else if (service instanceof BlaPartyPlayService.LocalBinder) {
				partyPlayService = ((BlaPartyPlayService.LocalBinder) service).getService();
			} else if (service instanceof BlaPartyHostService.LocalBinder) {
				partyHostService = ((BlaPartyHostService.LocalBinder) service).getService();
			}
		}

		// Any single disconnect clears all three service references, because the callback cannot
		// tell which bind ended apart from its name.
		@Override
		public void onServiceDisconnected(ComponentName name) {
			Logger2.logVerbose("#onServiceDisconnected");
			showPlayService = null;
			partyPlayService = null;
			partyHostService = null;
		}
	};

	/**
	 * Handles every action registered in onCreate, on the main thread, as LocalBroadcastManager
	 * delivers there.
	 */
	public BroadcastReceiver playerReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, final Intent intent) {
			Logger2.logVerbose("#onReceive : " + intent.getAction());
			// The data extra must be a BlaDetailDto and the record fields are cleared. The bar tag
			// becomes that DTO, so a tap on layout_player opens the matching screen.
			if (intent.getAction().equals("action_bla_player_show")) {
				blaDetail = (BlaDetailDto) intent.getSerializableExtra("data");
				blaRecordDetail = null;
				blaRecordPlusDetail = null;

				binding.layoutList.setTag(blaDetail);
				binding.layoutList.setVisibility(View.VISIBLE);
				binding.textHeadline.setText(intent.getStringExtra("nickname"));
				binding.textCaption.setText(intent.getStringExtra("title"));


				Glide
						.with(mContext)
						.load(intent.getStringExtra("profile_img"))
						.circleCrop()
						.placeholder(R.drawable.img_profile_default)
						.into(binding.imageCenter);

				// 사운드 on , off
				binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_on);

				if (!blaDetail.isLike()) {
					binding.imageTop.setBackgroundResource(R.drawable.icon_like_off);
				} else {
					binding.imageTop.setBackgroundResource(R.drawable.icon_like_on);
				}

				// Binding with BIND_AUTO_CREATE fills the matching service field in
				// serviceConnection. Parties bind the host service when the current user owns them
				// and the play service otherwise.
				if (blaDetail.getKind().equals("show")) {
					Intent intent1 = new Intent(mContext, BlaShowPlayService.class);
					bindService(intent1, serviceConnection, Context.BIND_AUTO_CREATE);
				} else if (blaDetail.getKind().equals("party")) {
					if (blaDetail.getUser().getId() == PreferenceUtil.getUserId(mContext)) {
						Intent intent1 = new Intent(mContext, BlaPartyHostService.class);
						bindService(intent1, serviceConnection, Context.BIND_AUTO_CREATE);
					} else {
						Intent intent1 = new Intent(mContext, BlaPartyPlayService.class);
						bindService(intent1, serviceConnection, Context.BIND_AUTO_CREATE);
					}
				}

				// The like icon is hidden for the user's own content, so iv_like cannot be tapped
				// there.
				if (blaDetail.getUser().getId() == PreferenceUtil.getUserId(mContext)) {
					binding.imageTop.setVisibility(View.GONE);
				} else {
					binding.imageTop.setVisibility(View.VISIBLE);
				}

			} else if (intent.getAction().equals("action_bla_player_close")) {
				// The bar is hidden only if every playing flag is false when a check runs.
				// Checking at 600 ms and again at 1000 ms means it hides at whichever check first
				// finds all of them cleared.
				binding.layoutList.postDelayed(new Runnable() {
					@Override
					public void run() {
						Logger2.logVerbose("#exit delay : mIsShowPlaying : " + isShowPlaying + " , mIsParyPlaying : " + isPartyPlaying
								+ " , mIsParyHostPlaying : " + isPartyHostPlaying);
						if (!isShowPlaying && !isPartyPlaying && !isPartyHostPlaying && !isPartyHostActivityOpen && !isRecordPlaying) {
							binding.layoutList.setVisibility(View.GONE);
						}
					}
				}, 600);

				binding.layoutList.postDelayed(new Runnable() {
					@Override
					public void run() {
						Logger2.logVerbose("#exit delay : mIsShowPlaying : " + isShowPlaying + " , mIsParyPlaying : " + isPartyPlaying
								+ " , mIsParyHostPlaying : " + isPartyHostPlaying);
						if (!isShowPlaying && !isPartyPlaying && !isPartyHostPlaying && !isPartyHostActivityOpen && !isRecordPlaying) {
							binding.layoutList.setVisibility(View.GONE);
						}
					}
				}, 1000);

			} else if (intent.getAction().equals("action_bla_player_unbind")) {
				// Each non-null service reference triggers an unbind of the shared connection; any
				// exception the unbind throws is caught and printed.
				try {
					if (showPlayService != null) {
						unbindService(serviceConnection);
					}

					if (partyPlayService != null) {
						unbindService(serviceConnection);
					}

					if (partyHostService != null) {
						unbindService(serviceConnection);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (intent.getAction().equals("action_push_move")) {
				Bundle bundle = intent.getExtras();
				handlePushBundle(bundle);
			} else if (intent.getAction().equals("action_bla_like")) {
				binding.imageTop.setBackgroundResource(R.drawable.icon_like_on);
				blaDetail.setLike(true);
			} else if (intent.getAction().equals("action_bla_record_like_from_activity")) {
				binding.imageTop.setBackgroundResource(R.drawable.icon_like_on);
				if (blaRecordDetail != null) {
					blaRecordDetail.setLike(true);
				} else if (blaRecordPlusDetail != null) {
					blaRecordPlusDetail.setLike(true);
				}
			} else if (intent.getAction().equals("action_bla_player_mute_home_noti")) {
				// Stores the detail from the data extra in the field matching its type; a missing
				// or other type leaves all fields as they were. isAudioEnabled defaults to false,
				// so a missing extra shows speaker-off.
				Serializable serializable = intent.getSerializableExtra("data");
				if (serializable != null && serializable instanceof BlaDetailDto) {
					blaDetail = (BlaDetailDto) serializable;
				} else if (serializable != null && serializable instanceof BlaRecordDetailDto) {
					blaRecordDetail = (BlaRecordDetailDto) serializable;
				} else if (serializable != null && serializable instanceof BlaRecordPlusDetailDto) {
					blaRecordPlusDetail = (BlaRecordPlusDetailDto) serializable;
				}
				boolean isAudioEnabled = intent.getBooleanExtra("isAudioEnabled", false);
				if (isAudioEnabled) {
					binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_on);
				} else {
					binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_off);
				}
			} else if (intent.getAction().equals("action_force_exit")) {
				releaseAll();
			} else if (intent.getAction().equals("action_bla_show_party_noti_touch")) {
				// move_class names the screen to open; the stored blaDetail is passed along as
				// data and may be null.
				int blaId = intent.getIntExtra("bla_id", 0);
				Class<?> clazz = (Class<?>) intent.getSerializableExtra("move_class");
				Intent intent2 = new Intent(mContext, clazz);
				intent2.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				intent2.putExtra("bla_id", blaId);
				intent2.putExtra("data", blaDetail);
				MainActivity.this.startActivity(intent2);
			} else if (intent.getAction().equals("action_bla_record_noti_touch")) {
				// Only the two record screens are started; for any other move_class the intent is
				// built but nothing starts.
				int blaRecordId = intent.getIntExtra("data", 0);
				int userId = intent.getIntExtra("user_id", -1);
				int type = intent.getIntExtra("type", 0);
				int categoryId = intent.getIntExtra("category_id", -1);
				Class<?> clazz = (Class<?>) intent.getSerializableExtra("move_class");
				Intent intent2 = new Intent(mContext, clazz);
				intent2.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				intent2.putExtra("data", blaRecordId);
				if (clazz == BlaRecordPlayActivity.class) {
					intent2.putExtra("user_id", userId);
					intent2.putExtra("type", type);
					MainActivity.this.startActivity(intent2);
				} else if (clazz == BlaRecordPlusPlayActivity.class) {
					intent2.putExtra("category_id", categoryId);
					MainActivity.this.startActivity(intent2);
				}
			} else if (intent.getAction().equals("action_deep_link_move")) {
				Uri deepLinkUri = intent.getParcelableExtra("data");
				handleDeepLink(deepLinkUri);
			} else if (intent.getAction().equals("action_bla_player_record")) {
				// blaDetail and both record fields are cleared first, so only the record field
				// matching the payload's type stays set. The bar tag becomes the whole extras Bundle,
				// from which layout_player reads bla_record_id, user_id, type and category_id.
				blaDetail = null;
				blaRecordDetail = null;
				blaRecordPlusDetail = null;

				// If data is neither record type, both record fields stay null and the like and
				// profile-image steps below are skipped.
				if (intent.getSerializableExtra("data") instanceof BlaRecordDetailDto) {
					blaRecordDetail = (BlaRecordDetailDto) intent.getSerializableExtra("data");
				} else if (intent.getSerializableExtra("data") instanceof BlaRecordPlusDetailDto) {
					blaRecordPlusDetail = (BlaRecordPlusDetailDto) intent.getSerializableExtra("data");
				}

				Logger2.logVerbose("#999 표시1 : " + blaRecordDetail);
				Logger2.logVerbose("#999 표시2 : " + blaRecordPlusDetail);

				binding.layoutList.setTag(intent.getExtras());
				binding.layoutList.setVisibility(View.VISIBLE);
				binding.textHeadline.setText(intent.getStringExtra("nickname"));
				binding.textCaption.setText(intent.getStringExtra("title"));


				// A record shows the profile image from the extras; record-plus always shows the
				// fixed record-plus icon.
				if (blaRecordDetail != null) {
					Glide
							.with(mContext)
							.load(intent.getStringExtra("profile_img"))
							.circleCrop()
							.placeholder(R.drawable.img_profile_default)
							.into(binding.imageCenter);
				} else if (blaRecordPlusDetail != null) {
					Glide
							.with(mContext)
							.load(R.drawable.icon_bla_record_plus)
							.circleCrop()
							.into(binding.imageCenter);
				}

				// 사운드 on , off
				binding.imageLogo.setBackgroundResource(R.drawable.icon_speaker_on);

				if (blaRecordDetail != null) {
					if (!blaRecordDetail.isLike()) {
						binding.imageTop.setBackgroundResource(R.drawable.icon_like_off);
					} else {
						binding.imageTop.setBackgroundResource(R.drawable.icon_like_on);
					}

					if (blaRecordDetail.getUser().getId() == PreferenceUtil.getUserId(mContext)) {
						binding.imageTop.setVisibility(View.GONE);
					} else {
						binding.imageTop.setVisibility(View.VISIBLE);
					}
				} else if (blaRecordPlusDetail != null) {
					if (!blaRecordPlusDetail.isLike()) {
						binding.imageTop.setBackgroundResource(R.drawable.icon_like_off);
					} else {
						binding.imageTop.setBackgroundResource(R.drawable.icon_like_on);
					}
					binding.imageTop.setVisibility(View.VISIBLE);
				}
			}
		}
	};

	/**
	 * Setup order matters: the receiver is registered before views, the home popup request and the
	 * first tab, so broadcasts sent by that work are not missed. Push and deep-link routing runs
	 * only on a fresh start (savedInstanceState is null), so a recreated activity does not route
	 * again.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
		isActivityRunning = true;

		// Push 신청
		FirebaseMessaging.getInstance().getToken()
				.addOnCompleteListener(new OnCompleteListener<String>() {
					@Override
					public void onComplete(@NonNull Task<String> task) {

						// The token is fetched asynchronously; on success it is saved first, then
						// registered, so the registration reads the new value. On failure only the
						// exception is logged.
						if (task.isSuccessful()) {
							String token = task.getResult();
							// FCM token update
							PreferenceUtil.setPushToken(mContext, token);
							BlaLauncher.registerPushToken(mContext);
							Logger2.logVerbose("#fcm token onComplete");
						} else {
							Logger2.logVerbose("#fcm token Fail : " + task.getException());
						}
					}
				});

		// The ad container is shown only after an ad has loaded.
		initAdView();

		// Every action in this filter must have a branch in playerReceiver; an action missing from
		// either side is not handled.
		IntentFilter filter = new IntentFilter();
		filter.addAction("action_bla_player_show");
		filter.addAction("action_bla_player_record");
		filter.addAction("action_bla_player_close");
		filter.addAction("action_bla_player_unbind");
		filter.addAction("action_bla_like");
		filter.addAction("action_bla_record_like_from_activity");
		filter.addAction("action_push_move");
		filter.addAction("action_bla_player_mute_home_noti");
		filter.addAction("action_force_exit");
		filter.addAction("action_bla_show_party_noti_touch");
		filter.addAction("action_bla_record_noti_touch");
		filter.addAction("action_deep_link_move");

		LocalBroadcastManager.getInstance(this).registerReceiver(playerReceiver, filter);

		// initViews may send the pending-view request, loadMainStatus sends the home popup
		// request, and the home tab is shown before any push or deep link is routed.
		initViews();
		loadMainStatus();
		showTab(TAB_HOME, null);

		// Push 이동 처리
		if (savedInstanceState == null) {
			// Push 이동인 경우의 bundle
			handlePushBundle(getIntent().getExtras());

			// deep link 로 이동인 경우
			Uri deepLinkUri = getIntent().getParcelableExtra("data");
			Logger2.logVerbose("#deepLinkUri : " + deepLinkUri);
			if (deepLinkUri != null) {
				handleDeepLink(deepLinkUri);
			}
			else if (!isPushRun && PreferenceUtil.isAutoLogin(mContext)){
				// 자동 로그인한 경우 내 정보( me ) 확인
				loadMyInfo();
			}
		}
	}

	/**
	 * Uses the ad unit id and size from AdUtils; the view is added to layoutAd before loading, and
	 * a failed load only logs the error.
	 */
	private void initAdView() {
		AdRequest adRequest = new AdRequest.Builder().build();
		com.google.android.gms.ads.BaseAdView adView = new AdView(this);
		adView.setAdUnitId(AdUtils.getAdUnitId(mContext));
		binding.layoutAd.addView(adView);
		adView.setAdSize(AdUtils.getAdSize(this));
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError error) {
				Logger2.logVerbose("#onAdFailedToLoad : " + error);
			}

			@Override
			public void onAdLoaded() {
				binding.layoutAd.setVisibility(View.VISIBLE);
			}
		});
		adView.loadAd(adRequest);
	}

	/**
	 * Extras decide the outcome: a move class forwards this same intent to that activity and
	 * stops; otherwise move_tab, if present, selects a tab with the arguments bundle. Push
	 * handlers that reopen this activity with CLEAR_TOP and SINGLE_TOP land here when it is
	 * already running on top.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Logger2.logVerbose("#onNewIntent");

		Class<?> clazz = (Class<?>) intent.getSerializableExtra("move");
		int moveTab = intent.getIntExtra("move_tab", -1);
		Bundle args = intent.getBundleExtra("arguments");

		// Without a login token the promo dot is hidden on every new intent, whatever the extras
		// ask for.
		if (!StringUtils.isNotEmpty(PreferenceUtil.getToken(mContext))) {
			binding.imagePromo.setVisibility(View.GONE);
		}

		if (clazz != null) {
			intent.setClass(mContext, clazz);
			startActivity(intent);
			return;
		} else if (moveTab != -1) {
			showTab(moveTab, args);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		releaseAll();
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger2.logVerbose("#get onResume");
	}

	/**
	 * Needs two presses within 2000 ms to exit: the first shows a toast and starts the timer, and
	 * the second cancels pending requests before finishing.
	 */
	@Override
	public void onBackPressed() {
		if (!isBackPressedOnce) {
			showToast(getString(R.string.back_button_exit_msg));
			isBackPressedOnce = true;
			handler.sendEmptyMessageDelayed(0, 2000);
		} else {
			cancelRequests();
			super.onBackPressed();
		}
	}

	/**
	 * Shared by onDestroy and the action_force_exit broadcast. It unregisters the receiver, stops
	 * all five playback services and clears the show and party flags, then cancels pending
	 * requests.
	 */
	private void releaseAll() {
		ImageUtils.clearMemory(this);
		isActivityRunning = false;

		LocalBroadcastManager.getInstance(this).unregisterReceiver(playerReceiver);
		stopService(new Intent(this, BlaShowPlayService.class));
		stopService(new Intent(this, BlaPartyPlayService.class));
		stopService(new Intent(this, BlaPartyHostService.class));
		stopService(new Intent(this, BlaRecordPlayService.class));
		stopService(new Intent(this, BlaRecordPlusPlayService.class));

		isShowPlaying = false;
		isPartyPlaying = false;
		isPartyHostPlaying = false;
		isPartyHostActivityOpen = false;

		cancelRequests();
	}

	/**
	 * GET users/me; onSuccess shows the promo dot if the board, follow or notification flag is
	 * new, and onError hides it.
	 */
	private void loadMyInfo() {
		sendRequest(ApiClient.getApiService().getMe());
	}

	private void loadMainStatus() {
		sendRequest(ApiClient.getApiService().getHomePopup());
	}

	/**
	 * Sends the like request for the stored blaDetail's id, which must be non-null here; the like
	 * icon only changes when onSuccess handles the reply.
	 */
	private void loadBlaDetail() {
		sendRequest(ApiClient.getApiService().likeBla(blaDetail.getId()));
	}

	/**
	 * Chooses the record or record-plus like call from whichever record field is set; with neither
	 * set, no request is sent.
	 */
	private void loadBlaRecordDetail() {
		if (blaRecordDetail != null) {
			sendRequest(ApiClient.getApiService().postBlaRecordLike(blaRecordDetail.getId()));
		} else if (blaRecordPlusDetail != null) {
			sendRequest(ApiClient.getApiService().postBlaRecordLikeAdd(blaRecordPlusDetail.getId()));
		}
	}

	/**
	 * Routes each reply by endpoint suffix. The first match wins, and only users/me also checks
	 * the HTTP method.
	 */
	@Override
	public void onSuccess(String endpoint, Call call, Object response) {
		super.onSuccess(endpoint, call, response);

		String method = call.request().method();

		if (endpoint.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
			UserDto user = (UserDto) response;
			if (user.isNewBoard() || user.isNewFollow() || user.isNewNotification()) {
				binding.imagePromo.setVisibility(View.VISIBLE);
			} else {
				binding.imagePromo.setVisibility(View.GONE);
			}
		} else if (endpoint.endsWith("bla_likes")) {
			// Marks the stored show or party as liked and turns on the icon, which stops iv_like
			// from sending again.
			blaDetail.setLike(true);
			binding.imageTop.setBackgroundResource(R.drawable.icon_like_on);
		} else if (endpoint.endsWith("bla_records/like") || endpoint.endsWith("bla_records_add/like")) {
			if (blaRecordDetail != null) {
				blaRecordDetail.setLike(true);
			} else if (blaRecordPlusDetail != null) {
				blaRecordPlusDetail.setLike(true);
			}
			binding.imageTop.setBackgroundResource(R.drawable.icon_like_on);
			Intent intent = new Intent("action_bla_record_like_from_main");
			LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
		} else if (endpoint.endsWith("home/popup")) {
			MainPopupDto popupDto = (MainPopupDto) response;
			// A popup shows only for a positive id that differs from the last stored one; for
			// example, with a stored id of 7, a reply with id 7 shows nothing and id 8 shows the
			// dialog.
			if (popupDto != null && popupDto.getId() > 0 && PreferenceUtil.getLastPopupId(mContext) != popupDto.getId()) {
				new MainPopupDialog(mContext, popupDto).show();
			}
		} else if (endpoint.endsWith("blas/bla_view")) {
			BlaViewDto blaViewDto = (BlaViewDto) response;
			ArrayList<BlaViewDto.Results> list = (ArrayList<BlaViewDto.Results>) blaViewDto.getResults();
			// An empty results list leaves the main screen as it is.
			if (!list.isEmpty()) {
				Intent intent = new Intent(mContext, PrePlayActivity.class);
				intent.putExtra("data", list);
				startActivity(intent);
			}
		}
	}

	/**
	 * Only users/me errors have handling here; the promo dot is hidden so a failed refresh shows
	 * no stale dot.
	 */
	@Override
	public void onError(String endpoint, Call call, ErrorDto error) {
		super.onError(endpoint, call, error);

		String method = call.request().method();

		if (endpoint.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
			binding.imagePromo.setVisibility(View.GONE);
		}
	}

	/**
	 * Requires login, then both audio permissions, then no creation or show or party already
	 * running; failing the permission check opens RequestGrantActivity instead.
	 */
	public void onBlaCreateClick(View v) {
		if (BlaLauncher.checkLoginOrRedirect(mContext)) {
			String permission_list[] = {
					Manifest.permission.RECORD_AUDIO,
					Manifest.permission.MODIFY_AUDIO_SETTINGS
			};
			// The loop stops at the first denied permission, so the value after it is DENIED if
			// either is denied. For example, RECORD_AUDIO denied ends the loop at once; both
			// granted leaves GRANTED from the second check.
			int hasWriteContactsPermission = -1;
			for (int i = 0; i < permission_list.length; i++) {
				hasWriteContactsPermission = androidx.core.content.ContextCompat.checkSelfPermission(this, permission_list[i]);
				if (hasWriteContactsPermission == PackageManager.PERMISSION_DENIED) {
					break;
				}
			}
			if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
				Intent intent = new Intent(this, RequestGrantActivity.class);
				startActivity(intent);
			} else {
				// 권한 있음
				if (isBlaCreating || isShowPlaying || isPartyPlaying || isPartyHostPlaying) {
					showToast(getString(R.string.bla_create_not_possable));
					return;
				}
				Intent moveIntent = new Intent(this, BlaCreateSelectActivity.class);
				startActivity(moveIntent);
			}
		}
	}

	/**
	 * Only result code 501 matters, and it re-shows the my-home tab only if that was the last tab
	 * asked for.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger2.logVerbose("#onActivityResult");

		if (resultCode == 501) {
			if(requestedTab == TAB_MY_HOME) {
				// MyHomeFragment 다시 표시
				showTab(TAB_MY_HOME, null);
			}
		}
	}

	public void onLogoClick(View v) {
		if (currentTab != TAB_HOME) {
			showTab(TAB_HOME, null);
		}
	}

	public void onViewNotiClick(View v) {
		if (BlaLauncher.checkLoginOrRedirect(mContext)) {
			NotificationDialog dialog = new NotificationDialog(getApplicationContext());
			dialog.show(getSupportFragmentManager(), "cover");
		}
	}

	/**
	 * requestedTab is always recorded, but the my-home tab without a token leaves currentTab and
	 * the highlight unchanged. The fragment is then built only if checkLoginOrRedirect allows it.
	 */
	private void showTab(int tabNo, Bundle args) {
		requestedTab = tabNo;
		Fragment fragment = null;

		if (tabNo != TAB_MY_HOME || StringUtils.isNotEmpty(PreferenceUtil.getToken(mContext))) {
			currentTab = tabNo;
			updateTabSelection(tabNo);
		}

		switch (tabNo) {
		case TAB_HOME:
			fragment = new HomeFragment();
			break;
		case TAB_SHOW:
			fragment = new BlashowListFragment();
			break;
		case TAB_PARTY:
			fragment = new BlaPartyListFragment();
			break;
		case TAB_RECORD:
			fragment = new BlaRecordFragment();
			break;
		case TAB_MY_HOME:
			// When the login check fails, fragment stays null, so the current fragment is kept and
			// no transaction runs.
			if (BlaLauncher.checkLoginOrRedirect(mContext)) {
				fragment = new MyHomeFragment();
			}
			break;
		}
		// commitAllowingStateLoss lets a tab switch from onNewIntent or onActivityResult commit
		// even after state has been saved, at the cost of that change being lost if the state is
		// restored.
		if (fragment != null) {
			fragment.setArguments(args);

			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.layout_content, fragment);
			transaction.commitAllowingStateLoss();
		}
	}

	/**
	 * Selects only the entry at tabNo and deselects the other four; an out-of-range tabNo
	 * deselects all of them.
	 */
	private void updateTabSelection(int tabNo) {
		for (int i = 0; i < tabLayouts.length; i++) {
			if (tabNo == i) {
				tabLayouts[i].setSelected(true);
			} else {
				tabLayouts[i].setSelected(false);
			}
		}
	}

	public void onSearchClick(View v) {
		startActivity(new Intent(this, SearchActivity.class));
	}

	/**
	 * Reads a dynamic link from the launch intent. /live opens the show, and /invite joins the
	 * party after a login check; the intent's data is then cleared so the same link is not handled
	 * again.
	 */
	private void handleDynamicLink() {
		FirebaseDynamicLinks.getInstance()
				.getDynamicLink(getIntent())
				.addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
					@Override
					public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
						Logger2.logVerbose("#getdynamiclink getIntent().getData() : " + getIntent().getData());

						// Get deep link from result (may be null if no link is found)
						Uri deepLink = null;
						if (pendingDynamicLinkData != null) {
							deepLink = pendingDynamicLinkData.getLink();
							// The link's last path segment must be numeric for /live, because
							// Integer.parseInt throws otherwise.
							if (deepLink.toString().contains("/live")) {
								String blaId = deepLink.getLastPathSegment();
								BlaLauncher.openBlaShow(mContext, Integer.parseInt(blaId), false);
							} else if (deepLink.toString().contains("/invite")) {
								if (!BlaLauncher.checkLoginOrRedirect(mContext)) {
									return;
								}
								String inviteKey = deepLink.getLastPathSegment();
								Call<InviteJoinDto> call = ApiClient.getApiService().inviteJoinBla(inviteKey);
								call.enqueue(new ApiCallback<InviteJoinDto>() {
									@Override
									public void onResponse(Call<InviteJoinDto> call, Response<InviteJoinDto> response) {
										InviteJoinDto param = response.body();
										if (param == null) {
											return;
										}
										BlaLauncher.joinBlaParty(mContext, param.getBlaId());
									}

									@Override
									public void onFailure(Call<InviteJoinDto> call, Throwable t) {

									}
								});
							}
							Logger2.logVerbose("#getDynamicLink getLastPathSegment : " + deepLink.getLastPathSegment());
						}
						// Runs even when no link was found, so the launch intent's data is cleared
						// in either case.
						Logger2.logVerbose("#getDynamicLink onSuccess : " + deepLink);
						// clear already data
						getIntent().setData(null);
					}
				})
				.addOnFailureListener(this, new OnFailureListener() {
					@Override
					public void onFailure(@NonNull Exception e) {
						Logger2.logVerbose("#getDynamicLink:onFailure " + e);
					}
				});
	}

	/**
	 * Acts only on bundles flagged with is_push_run and a non-null kind; any other bundle, or
	 * null, is ignored.
	 */
	private void handlePushBundle(Bundle bundle) {
		if (bundle == null) {
			return;
		}
		if (bundle.getBoolean("is_push_run") == true) {
			String kind = bundle.getString("kind");
			String sId = bundle.getString("id");
			// Setting isPushRun here stops onCreate from calling loadMyInfo after a push launch;
			// that check runs after this method returns.
			if (kind != null) {
				isPushRun = true;
				// For most kinds, id must be a numeric string, since it goes through
				// Integer.parseInt.
				if (kind.equals("friend_start_bla_show")) {
					BlaLauncher.openBlaShow(mContext, Integer.parseInt(sId), false);
				} else if (kind.equals("friend_new_announcement")) {
					Intent intent = new Intent(mContext, OtherhomeActivity.class);
					intent.putExtra("move_tab", 0);
					intent.putExtra("user_id", Integer.parseInt(sId));
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
				} else if (kind.equals("friend_create_bla_party")) {
					BlaLauncher.joinBlaParty(mContext, Integer.parseInt(sId));
				} else if (kind.equals("friend_start_bla_party")) {
					BlaLauncher.joinBlaParty(mContext, Integer.parseInt(sId));
				} else if (kind.equals("my_new_board_comment")) {
					// Reopens this activity after 1000 ms with move_tab 4 and arguments carrying
					// move_tab 2, which reaches onNewIntent and then showTab on the my-home tab.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							Intent intent = new Intent(mContext, MainActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
							intent.putExtra("move_tab", 4);

							Bundle args = new Bundle();
							args.putInt("move_tab", 2);
							intent.putExtra("arguments", args);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
							startActivity(intent);
						}
					}, 1000);
				} else if (kind.equals("my_invite_bla_party")) {
					BlaLauncher.startBlaParty(mContext, Integer.parseInt(sId));
				} else if (kind.equals("my_new_follower")) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							Intent intent = new Intent(mContext, MainActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
							intent.putExtra("move_tab", 4);

							Bundle args = new Bundle();
							args.putInt("move_tab", 3);
							intent.putExtra("arguments", args);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
							startActivity(intent);
						}
					}, 1000);
				} else if (kind.equals("my_delete_bla_party")) {
					// No arguments are passed, so the my-home fragment gets a null argument
					// bundle.
					Intent intent = new Intent(mContext, MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.putExtra("move_tab", 4);
					startActivity(intent);
				} else if (kind.equals("my_invite_request_bla_party")) {
					// 게스트 입장 신청
					Call<BlaDetailDto> call = ApiClient.getApiService().getBlaDetail(Integer.parseInt(sId));
					// Loads the party, then opens the host screen with its request list; a non-200
					// reply is parsed into ErrorDto and shown as an alert, and a network failure
					// does nothing.
					call.enqueue(new ApiCallback<BlaDetailDto>() {
						@Override
						public void onResponse(Call<BlaDetailDto> call, Response<BlaDetailDto> response) {
							if (response.code() == 200) {
								BlaDetailDto bla = response.body();
								Intent intent2 = new Intent(mContext, BlaPartyHostActivity.class);
								intent2.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								intent2.putExtra("data", bla);
								intent2.putExtra("is_request_list_show", true);
								MainActivity.this.startActivity(intent2);
							} else {
								ErrorDto error = new Gson().fromJson(response.errorBody().charStream(), ErrorDto.class);
								AlertDialogs.showAlert(mContext, error.getMessage(), null);
							}
						}

						@Override
						public void onFailure(Call<BlaDetailDto> call, Throwable t) {

						}
					});
				} else if (kind.equals("my_invite_join_bla_party")) {
					// 게스트 입장 승인
					Call<BlaDetailDto> call = ApiClient.getApiService().getBlaDetail(Integer.parseInt(sId));
					call.enqueue(new ApiCallback<BlaDetailDto>() {
						@Override
						public void onResponse(Call<BlaDetailDto> call, Response<BlaDetailDto> response) {
							if (response.code() == 200) {
								BlaDetailDto bla = response.body();
								Intent intent2 = new Intent(mContext, BlaPartyHostActivity.class);
								intent2.putExtra("data", bla);
								intent2.putExtra("is_request_list_show", true);
								MainActivity.this.startActivity(intent2);
							} else {
								ErrorDto error = new Gson().fromJson(response.errorBody().charStream(), ErrorDto.class);
								AlertDialogs.showAlert(mContext, error.getMessage(), null);
							}
						}

						@Override
						public void onFailure(Call<BlaDetailDto> call, Throwable t) {

						}
					});
				} else if (kind.equals("message")) { // 쪽지
					// nothing.
				} else if (kind.equals("friend_new_bla_record")) {
					// The id is not used here; the user id comes from the JSON in data, and optInt
					// gives 0 when user_id is absent.
					String data = bundle.getString("data");
					if (data != null) {
						try {
							JSONObject objJson = new JSONObject(data);
							int userId = objJson.optInt("user_id");
							Intent intent = new Intent(mContext, OtherhomeActivity.class);
							intent.putExtra("move_tab", 1);
							intent.putExtra("user_id", userId);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
							startActivity(intent);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
				else if (kind.equals("sponsored_home")) {
					// Opens my-home with arguments carrying move_tab 4 and move_sub_tab 2;
					// subscribed_home below does the same with 5 and 0.
					Intent intent = new Intent(mContext, MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.putExtra("move_tab", 4);

					Bundle args = new Bundle();
					args.putInt("move_tab", 4);
					args.putInt("move_sub_tab", 2);
					intent.putExtra("arguments", args);
					startActivity(intent);
				} else if (kind.equals("sponsored_party")) {
					// Both sponsored entries pass the current user's id from preferences along
					// with the numeric id.
					BlaLauncher.enterLiveBla(mContext, Integer.parseInt(sId), PreferenceUtil.getUserId(mContext));
				} else if (kind.equals("sponsored_record")) {
					BlaLauncher.openBlaRecordSponsorList(mContext, Integer.parseInt(sId), PreferenceUtil.getUserId(mContext), true);
				}
				else if (kind.equals("subscribed_home")) {
					Intent intent = new Intent(mContext, MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.putExtra("move_tab", 4);

					Bundle args = new Bundle();
					args.putInt("move_tab", 5);
					args.putInt("move_sub_tab", 0);
					intent.putExtra("arguments", args);
					startActivity(intent);
				} else if (kind.equals("bla_party_invite_approve")) {
					BlaLauncher.joinBlaParty(mContext, Integer.parseInt(sId));
				}
			}
		}
	}

	/**
	 * Matches by substring, in order; a null Uri does nothing.
	 */
	private void handleDeepLink(Uri deepLink) {
		if (deepLink != null) {
			// zzalplus is tested before zzal because any link containing zzalplus also contains
			// zzal and would otherwise open the plain record screen.
			if (deepLink.toString().contains("/live")) {
				String blaId = deepLink.getLastPathSegment();
				BlaLauncher.openBlaShow(mContext, Integer.parseInt(blaId), false);
			} else if (deepLink.toString().contains("/invite")) {
				String inviteKey = deepLink.getLastPathSegment();
				// The invite is stored on GlobalApplication before the login check, so it stays
				// pending while the login redirect runs.
				GlobalApplication.invitePending = true;
				GlobalApplication.inviteCode = inviteKey;
				if (!BlaLauncher.checkLoginOrRedirect(mContext)) {
					return;
				}
				Call<InviteJoinDto> call = ApiClient.getApiService().inviteJoinBla(inviteKey);
				call.enqueue(new ApiCallback<InviteJoinDto>() {
					@Override
					public void onResponse(Call<InviteJoinDto> call, Response<InviteJoinDto> response) {
						InviteJoinDto inviteDto = response.body();
						if (inviteDto == null) {
							return;
						}
						BlaLauncher.joinBlaParty(mContext, inviteDto.getBlaId());
					}

					@Override
					public void onFailure(Call<InviteJoinDto> call, Throwable t) {

					}
				});
			} else if (deepLink.toString().contains("zzalplus")) {
				String bla_record_id = deepLink.getLastPathSegment();
				BlaLauncher.openBlaRecordPlus(mContext, Integer.parseInt(bla_record_id));
			} else if (deepLink.toString().contains("zzal")) {
				String bla_record_id = deepLink.getLastPathSegment();
				BlaLauncher.openBlaRecord(mContext, Integer.parseInt(bla_record_id), false, 0, 0);
			}
		}
	}
}
