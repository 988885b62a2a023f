/*
 * Shows another user's home screen: a profile header filled from a user GET, follow and gift
 * controls, and four tabs whose content is a fragment swapped into frame_layout. onCreate reads
 * user_id and move_tab from the intent and inflates the layout; setupTabs then requests the user
 * and clicks the starting tab, whose handler moves the tab marker and replaces the fragment.
 * onSuccess caches the UserDto in user and updates the header. The follow button sends a follow
 * request and reloads the user, and the gift popup reads the cached user for subscription state.
 * The userId field feeds every request and every tab fragment.
 */
package en.blablaenm.blabla.ui.otherhome;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.of.ActivityOtherhomeBinding;
import app.ui.dialog.AlertDialogs;
import app.network.ApiCallback;
import abx.util2.DateUtils;
import abx.util2.DimensionUtils;
import abx.util2.Logger2;
import abx.util2.StringUtils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.SponsorDialog2;
import en.blablaenm.blabla.dialog.subscription.SubscriptionDialog;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.BlaLauncher;

import java.net.HttpURLConnection;

import retrofit2.Response;

public class OtherhomeActivity extends BaseActivity implements View.OnClickListener{

    public ActivityOtherhomeBinding binding;

    public int userId = -1;
    /**
     * Tab index from the intent; -1 means none was given, and setupTabs turns it into
     * TAB_MY_BLABLA.
     */
    public int moveTab = -1;

    /**
     * Tab indices handled by selectTab; any other value selects nothing and no fragment is shown.
     */
    public static final int TAB_MY_BLABLA = 0;
    public static final int TAB_BLA_RECORD = 1;
    public static final int TAB_FAN_BOARD = 2;
    public static final int TAB_FRIEND_LIST = 3;

    /**
     * Holds this activity so the follow callback, an anonymous class, can attach it again as the
     * click listener of the button it shows.
     */
    public OtherhomeActivity clickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userId = getIntent().getIntExtra("user_id", -1);
        moveTab = getIntent().getIntExtra("move_tab", -1);
        Logger2.logVerbose("#move tab : " + moveTab + " userid : " + userId);

        // setupTabs comes after the binding exists, since it touches binding views and starts the
        // user request.
        binding = (ActivityOtherhomeBinding) DataBindingUtil.setContentView(this, R.layout.activity_otherhome);
        setupTabs();
    }

    private void loadUser(int targetUserId) {
        sendRequest(ApiClient.getApiService().getUser(targetUserId));
    }

    /**
     * Static wrapper that the follow callback uses to refresh the header once the follow state
     * changes.
     */
    public static void reloadUser(OtherhomeActivity activity, int targetUserId) {
        activity.loadUser(targetUserId);
    }

    public void setupTabs(){

        clickListener = this;
        // Going by the tab handlers below, view3, view0, view1 and view2 mark the active tab for
        // My Blabla, Bla Record, Fan Board and Friend List.
        binding.view3.setVisibility(View.VISIBLE);
        binding.view0.setVisibility(View.GONE);
        binding.view1.setVisibility(View.GONE);
        binding.view2.setVisibility(View.GONE);

        // Clicks on imageView5 reach onClick, which dispatches by view id; the gift popup is also
        // anchored to this view.
        binding.imageView5.setOnClickListener(this);

        // With no id (-1) no user request is made, so user stays null and the gift popup never
        // opens.
        if (userId > -1){
            loadUser(userId);
        }

        if (moveTab == -1){
            moveTab = TAB_MY_BLABLA;
        }
        // Selection uses performClick on the tab views rather than calling the tab methods
        // directly, so whatever click handler each view carries does the fragment swap.
        selectTab(moveTab);
    }

    public void selectTab(int tab){
        switch (tab){
            case TAB_MY_BLABLA:
                binding.linearLayout0.performClick();
                break;
            case TAB_BLA_RECORD:
                binding.textView0.performClick();
                break;
            case TAB_FAN_BOARD:
                binding.textView2.performClick();
                break;
            case TAB_FRIEND_LIST:
                binding.textView3.performClick();
                break;
        }
    }

    /**
     * Null until the first successful user GET; the gift popup does not open while it is null.
     */
    public UserDto user;
    @Override
    public void onSuccess(String url, retrofit2.Call call, Object response) {
        super.onSuccess(url, call, response);

        String httpMethod = call.request().method();

        //BLA유저 정보 조회
        if (url.endsWith("users".concat("/{id}").replace("{id}", Integer.toString(userId))) && httpMethod.equalsIgnoreCase("GET")) {
            UserDto user = (UserDto)response;
            // Caching the user here enables the gift popup, which reads subscription state from
            // this field.
            this.user = user;

            // The cover is loaded only for a non-empty url; otherwise imageView0 keeps what it
            // shows.
            if (user.getCoverImg() != null && !user.getCoverImg().isEmpty()){
                com.bumptech.glide.Glide.with(this).load(user.getCoverImg()).into(binding.imageView0);
            }

            //베스트크루 여부
            if (user.is_bestcrew()) {
                binding.imageView6.setVisibility(View.VISIBLE);
            } else {
                binding.imageView6.setVisibility(View.INVISIBLE);
            }

            //팔로잉
            if (user.isFollowing()) {
                binding.imageView3.setVisibility(View.INVISIBLE);
                binding.imageView4.setVisibility(View.INVISIBLE);
                binding.imageView10.setVisibility(View.VISIBLE);
                binding.imageView11.setVisibility(View.VISIBLE);
                binding.imageView10.setOnClickListener(this);
            } else {
                binding.imageView10.setVisibility(View.INVISIBLE);
                binding.imageView11.setVisibility(View.INVISIBLE);
                binding.imageView3.setVisibility(View.VISIBLE);
                binding.imageView4.setVisibility(View.VISIBLE);
                binding.imageView3.setOnClickListener(this);
            }

            //라이브여부
            if (user.isLive()) {
                binding.imageView8.setVisibility(View.VISIBLE);
                binding.circleImageView1.setVisibility(View.VISIBLE);
                binding.imageView9.setVisibility(View.VISIBLE);
                binding.circleImageView0.setVisibility(View.INVISIBLE);
                if (user.getImg() != null && !user.getImg().isEmpty())
                    com.bumptech.glide.Glide.with(this).load(user.getImg()).into(binding.circleImageView1);
            } else {
                binding.imageView8.setVisibility(View.INVISIBLE);
                binding.circleImageView1.setVisibility(View.INVISIBLE);
                binding.imageView9.setVisibility(View.INVISIBLE);
                binding.circleImageView0.setVisibility(View.VISIBLE);
                if (user.getImg() != null && !user.getImg().isEmpty())
                    com.bumptech.glide.Glide.with(this).load(user.getImg()).into(binding.circleImageView0);
            }

            binding.textView5.setText(user.getNickname());
            binding.textView6.setText(user.getNickname());


            // Nicknames longer than 7 chars are cut, e.g. "abcdefghij" becomes "abcdefg..."; this
            // line assumes a non-null nickname.
            if (user.getNickname().length() > 7){
                binding.textView7.setText(user.getNickname().substring(0,7)+"...");
            }else {
                binding.textView7.setText(user.getNickname());
            }

            binding.textView4.setText(user.getCode());

            // A missing or empty comment leaves textView1 as it was.
            if (user.getComment() != null && !user.getComment().isEmpty()){
                binding.textView1.setText(user.getComment());
            }
        }
    }

    @Override
    public void onError(String url, retrofit2.Call call, ErrorDto error) {
        super.onError(url, call, error);
        String httpMethod = call.request().method();

        //BLA유저 정보 조회
        if (url.endsWith("users".concat("/{id}").replace("{id}", Integer.toString(userId))) && httpMethod.equalsIgnoreCase("GET")) {
            showMessage(error.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Both ids call the same follow endpoint, and the isFollowing value the server returns
            // decides which buttons appear.
            case R.id.following_btn:
            case R.id.unfollowing_btn:
                if (BlaLauncher.checkLoginOrRedirect(context)) {
                    ApiClient.getApiService().follow(userId).enqueue(new ApiCallback<UserShotDto>() {
                        @Override
                        public void onResponse(retrofit2.Call<UserShotDto> call, Response<UserShotDto> response) {
                            // Only HTTP 200 changes the UI; other codes and onFailure leave the
                            // buttons as they were.
                            if (response.code() == HttpURLConnection.HTTP_OK) {
                                UserShotDto userShot = response.body();

                                if (userShot.isFollowing()) {
                                    binding.imageView3.setVisibility(View.INVISIBLE);
                                    binding.imageView4.setVisibility(View.INVISIBLE);
                                    binding.imageView10.setVisibility(View.VISIBLE);
                                    binding.imageView11.setVisibility(View.VISIBLE);
                                    binding.imageView10.setOnClickListener(clickListener);
                                    showMessage(getString(R.string.follow_success_msg));
                                } else {
                                    binding.imageView10.setVisibility(View.INVISIBLE);
                                    binding.imageView11.setVisibility(View.INVISIBLE);
                                    binding.imageView3.setVisibility(View.VISIBLE);
                                    binding.imageView4.setVisibility(View.VISIBLE);
                                    binding.imageView3.setOnClickListener(clickListener);
                                    showMessage(getString(R.string.unfollow_success_msg));
                                }

                                // Reloading refreshes the header and the cached user after the
                                // change.
                                reloadUser(OtherhomeActivity.this, userId);

                            }
                        }

                        @Override
                        public void onFailure(retrofit2.Call<UserShotDto> call, Throwable t) {

                        }
                    });
                }
                break;
            case R.id.gift_btn:
                // Until onSuccess has cached a user, the click does nothing.
                if (user == null) {
                    break;
                }
                View contentView2 = View.inflate(context, R.layout.layout_otherhome_subscription, null);
                // Measured unbounded so the popup takes the content's natural width.
                contentView2.measure(0, 0);
                final PopupWindow window2 = new PopupWindow(contentView2, contentView2.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                window2.setOutsideTouchable(true);
                window2.setFocusable(false);
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView subscription = contentView2.findViewById(R.id.tv_subscription);
                TextView subscriptionDay = contentView2.findViewById(R.id.tv_subscription_day);

                contentView2.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        window2.dismiss();
                    }
                });

                contentView2.findViewById(R.id.tv_cookie_present).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BlaLauncher.checkLoginOrRedirect(context)) {
                            new SponsorDialog2(context, -1, userId, false, null).show();
                            window2.dismiss();
                        }
                    }
                });

                contentView2.findViewById(R.id.layout_subscription).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BlaLauncher.checkLoginOrRedirect(context)) {
                            // A subscribed user with no expected expiry date gets a warning
                            // instead of the subscription dialog, and the popup stays open.
                            if (user.isSubscribe() && !StringUtils.isNotEmpty(user.getExpected_expire_at())) {
                                AlertDialogs.showAlert(context, context.getString(R.string.subscription_auto_item_warring_msg), null);
                            } else {
                                new SubscriptionDialog(context, user.getId(), user.getNickname(), 0, user.isSubscribe(), user.getExpected_expire_at()).show();
                                window2.dismiss();
                            }
                        }
                    }
                });

                // Three states: subscribed with an expiry shows "~" plus the formatted date,
                // subscribed without one hides the date, and not subscribed shows the action text
                // with the date view left as the layout set it.
                if (user.isSubscribe()) {
                    if (StringUtils.isNotEmpty(user.getExpected_expire_at())) {
                        subscription.setText(R.string.subscription_status_ing);
                        subscriptionDay.setText("~" + DateUtils.formatDate(user.getExpected_expire_at()));
                        subscriptionDay.setVisibility(View.VISIBLE);
                    } else {
                        subscription.setText(R.string.subscription_status_ing);
                        subscriptionDay.setVisibility(View.GONE);
                    }
                } else {
                    subscription.setText(R.string.subscription_action);
                }

                // Places the popup 60dp to the left of and 3dp below the bottom-left corner of
                // imageView5.
                int xOffset2 = DimensionUtils.dpToPx(context.getResources(), 60f) * -1;
                int yOffset2 = DimensionUtils.dpToPx(context.getResources(), 3f);
                window2.showAsDropDown(binding.imageView5, xOffset2, yOffset2);
                break;
        }
    }

    public void onCloseClick(View v) {
        finish();
    }

    public void onMyBlablaClick(View v){
        binding.view3.setVisibility(View.VISIBLE);
        binding.view0.setVisibility(View.GONE);
        binding.view1.setVisibility(View.GONE);
        binding.view2.setVisibility(View.GONE);

        // Each tab click builds a new fragment for userId and replaces whatever frame_layout
        // holds, so returning to a tab loads it from scratch.
        OtherhomeMyBlablaFragment f = new OtherhomeMyBlablaFragment(userId);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.frame_layout, f);
        t.commit();

    }

    public void onBlaRecordClick(View v){
        binding.view3.setVisibility(View.GONE);
        binding.view0.setVisibility(View.VISIBLE);
        binding.view1.setVisibility(View.GONE);
        binding.view2.setVisibility(View.GONE);

        BlaRecordListFragment f = new BlaRecordListFragment(userId);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.frame_layout, f);
        t.commit();

    }

    public void onFanBoardClick(View v){
        binding.view3.setVisibility(View.GONE);
        binding.view0.setVisibility(View.GONE);
        binding.view1.setVisibility(View.VISIBLE);
        binding.view2.setVisibility(View.GONE);

        OtherhomeFanBoardFragment f = new OtherhomeFanBoardFragment(userId);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.frame_layout, f);
        t.commit();
    }

    public void onFriendListClick(View v){

        // Friend List is the only tab that checks login; if the check fails, the tab marker and
        // fragment stay as they were.
        if(BlaLauncher.checkLoginOrRedirect(context)){
            binding.view3.setVisibility(View.GONE);
            binding.view0.setVisibility(View.GONE);
            binding.view1.setVisibility(View.GONE);
            binding.view2.setVisibility(View.VISIBLE);

            OtherhomeFriendListFragment f = new OtherhomeFriendListFragment(userId);
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.replace(R.id.frame_layout, f);
            t.commit();
        }

    }

}
