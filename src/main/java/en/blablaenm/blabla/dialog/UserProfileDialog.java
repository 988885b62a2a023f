/*
 * Shows a user's profile in a dialog, with follow, report, block and subscription actions.
 * onCreate inflates the layout, wires the listeners and fetches the user by id through
 * unblockUser. onSuccess then fills the header, subscription state and follow button, and chains a
 * request for the friends counts by the user's code. Responses are matched by URL suffixes rebuilt
 * on each call from userId and the code stored by loadFriendsCount. A successful follow toggle or
 * subscription fetches the user again, which in turn refreshes the counts.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import app.of.DialogUserProfileBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;
import app.callbacks.NumberFormats;
import app.network.ApiCallback;
import abx.util2.DateUtils;
import abx.util2.StringUtils;
import app.prefs.PreferenceUtil;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlockDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.FriendsCountDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.dialog.subscription.SubscriptionDialog;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.otherhome.OtherhomeActivity;
import en.blablaenm.blabla.util.BlaLauncher;

import retrofit2.Call;
import retrofit2.Response;

public class UserProfileDialog extends NetworkDialog implements View.OnClickListener {


    public DialogUserProfileBinding binding;
    /**
     * Null until the first user response; the subscription handler checks it before use.
     */
    public UserDto user;

    public int userId;
    /**
     * Filled into the block confirmation text and passed to the report and subscription dialogs.
     */
    public String userCode;

    public UserProfileDialog(@NonNull Context context, int userId, String userCode) {
        super(context);
        this.userId = userId;
        this.userCode = userCode;
    }

    private void setupListeners() {
        // shareIcon only closes the dialog.
        binding.shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.badgeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkLoginOrRedirect guards each action that needs a signed-in user; the report
                // dialog gets userId and userCode, with zeros for the other two arguments.
                if (BlaLauncher.checkLoginOrRedirect(context)) {
                    new ReportDialog(context, 0, userId, 0, userCode).show();
                }
            }
        });

        binding.verifiedIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BlaLauncher.checkLoginOrRedirect(context)) {
                    // block_confirm_msg is a format string filled with userCode; only the positive
                    // button runs loadUserProfile, which posts the block request.
                    String msg = String.format(context.getString(R.string.block_confirm_msg), userCode);
                    AlertDialogs.showCustomButtonCancelableAlert(context, msg, context.getString(R.string.block), context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            loadUserProfile();
                        }
                    }, null);
                }
            }
        });

        binding.headerFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BlaLauncher.checkLoginOrRedirect(context) && user != null) {
                    // A subscription without a valid expiry date shows a warning instead of
                    // opening SubscriptionDialog.
                    if (user.isSubscribe() && !StringUtils.isValidDate(user.getExpected_expire_at())) {
                        AlertDialogs.showAlert(context, context.getString(R.string.subscription_auto_item_warring_msg), null);
                    } else {
                        SubscriptionDialog dialog = new SubscriptionDialog(context, userId, userCode, 0, user.isSubscribe(), user.getExpected_expire_at());
                        dialog.setListener(new SubscriptionDialog.OnSubscribedListener() {
                            @Override
                            public void onSubscribed() {
                                // After subscribing, the user is fetched again so the subscription
                                // layouts update.
                                unblockUser();
                            }
                        });
                        dialog.show();
                    }
                }
            }
        });

        // The dialog's own onClick handles cameraIcon.
        binding.cameraIcon.setOnClickListener(this);

        // no follow, report, block or subscription actions on one's own profile
        if (PreferenceUtil.getUserId(context) == userId) {
            binding.headerFrame.setVisibility(View.GONE);
            binding.badgeIcon.setVisibility(View.GONE);
            binding.verifiedIcon.setVisibility(View.GONE);

            binding.closeButton.setVisibility(View.GONE);
            binding.cameraIcon.setVisibility(View.GONE);
        }
    }

    private void loadUserProfile() {
        // onSuccess handles the result under the block_users suffix.
        execute(ApiClient.getApiService().blockUser(userId));
    }

    public String friendsCode;

    private void loadFriendsCount(String code) {
        // Stored before the request, because onSuccess builds the friends count suffix from
        // friendsCode.
        friendsCode = code;
        execute(ApiClient.getApiService().getUserFriendsCount(friendsCode));
    }

    private void unblockUser() {
        // Fetches the user by id; its response matches the users/<userId> suffix in onSuccess and
        // leads on to the friends count request.
        execute(ApiClient.getApiService().getUser(userId));
    }


    @Override
    public void onError(String url, Call call, ErrorDto error) {
        super.onError(url, call, error);
    }

    @Override
    public void onClick(View v) {

        // Your own profile opens MainActivity, brought to the front with move_tab 4; any other
        // user opens OtherhomeActivity with user_id. In both cases the dialog then closes.
        if (userId == PreferenceUtil.getUserId(context)) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("move_tab", 4);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, OtherhomeActivity.class);
            intent.putExtra("user_id", userId);
            context.startActivity(intent);
        }

        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogUserProfileBinding.inflateView(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        setupListeners();

        // First load; the rest of the screen fills in from its response.
        unblockUser();
    }

    @Override
    public void onSuccess(String url, Call call, Object model) {
        super.onSuccess(url, call, model);

        // For userId 42 this gives users/42, the suffix that the getUser response must end with.
        String userPath = "users/{id}";
        userPath = userPath.replace("{id}", "" + userId);

        // Until loadFriendsCount has stored a code, the suffix is "temp"; after that it is
        // users/friends_count/<code>.
        String friendsCountPath = "temp";
        if (friendsCode != null) {
            friendsCountPath = "users/friends_count/{code}";
            friendsCountPath = friendsCountPath.replace("{code}", "" + friendsCode);
        }


        // Branches are tried in order by suffix; a response that matches none gets only the base
        // handling.
        if (url.endsWith(userPath)) {
            UserDto user = (UserDto) model;
            this.user = user;

            Glide.with(context)
                    .load(user.getImg())
                    .circleCrop()
                    .placeholder(R.drawable.img_profile_default)
                    .error(R.drawable.img_profile_default)
                    .into(binding.moreIcon);

            // INVISIBLE keeps the banner's space in the layout when it is not shown.
            if (user.is_bestcrew()) {
                binding.bannerImage.setVisibility(View.VISIBLE);
            } else {
                binding.bannerImage.setVisibility(View.INVISIBLE);
            }

            binding.followingText.setText(user.getNickname());
            binding.followersText.setText(user.getCode());

            // All three start hidden so that only one is shown below: actionsLayout when not
            // subscribed, infoLayout with the expiry date when subscribed with a valid date,
            // statsLayout when subscribed without one.
            binding.actionsLayout.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.GONE);
            binding.statsLayout.setVisibility(View.GONE);


            if (user.isSubscribe()) {
                if (StringUtils.isValidDate(user.getExpected_expire_at())) {
                    binding.infoLayout.setVisibility(View.VISIBLE);
                    // The expiry date is shown after a tilde.
                    binding.postsText.setText("~" + DateUtils.formatDate(user.getExpected_expire_at()));
                } else {
                    binding.statsLayout.setVisibility(View.VISIBLE);
                }
            } else {
                binding.actionsLayout.setVisibility(View.VISIBLE);
            }

            // Unfollow text goes with round_rect_d1d1d1, follow text with
            // round_rect_13c5bf_radius_20; the follow callback below uses the same pairing.
            if (user.isFollowing()) {
                binding.closeButton.setText(context.getString(R.string.unfollow));
                binding.closeButton.setBackgroundResource(R.drawable.round_rect_d1d1d1);
            } else {
                binding.closeButton.setText(context.getString(R.string.follow));
                binding.closeButton.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_20);
            }

            // Set again on every user response, replacing the earlier listener.
            binding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BlaLauncher.checkLoginOrRedirect(context)) {
                        // Enqueued directly and handled in the ApiCallback below, with user taken
                        // from this response.
                        ApiClient.getApiService().follow(user.getId()).enqueue(new ApiCallback<UserShotDto>() {
                            @Override
                            public void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
                                // Only a 200 updates the button, from the server's isFollowing,
                                // and then fetches the user again to refresh the counts; other
                                // codes and failures leave the button as it was.
                                if (response.code() == 200) {
                                    if (response.body().isFollowing()) {

                                        binding.closeButton.setText(context.getString(R.string.unfollow));
                                        binding.closeButton.setBackgroundResource(R.drawable.round_rect_d1d1d1);
                                    } else {
                                        binding.closeButton.setText(context.getString(R.string.follow));
                                        binding.closeButton.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_20);
                                    }

                                    unblockUser();
                                }
                            }

                            @Override
                            public void onFailure(Call<UserShotDto> call, Throwable t) {
                            }
                        });
                    }
                }
            });

            // Every user response chains a counts request, which also updates friendsCode for the
            // suffix check.
            loadFriendsCount(user.getCode());
        } else if (url.endsWith(friendsCountPath)) {
            FriendsCountDto friendsCount = (FriendsCountDto) model;

            // Followers, followings and fans go to usernameText, bioText and nameText, in that
            // order.
            binding.usernameText.setText(NumberFormats.formatInt(friendsCount.getFollowers()));
            binding.bioText.setText(NumberFormats.formatInt(friendsCount.getFollowings()));
            binding.nameText.setText(NumberFormats.formatInt(friendsCount.getFans()));
        } else if (url.endsWith("block_users")) {
            BlockDto data = (BlockDto) model;

            // The toast appears only when the response reports the block as in place.
            if (data.isBlock()) {
                showToast(context.getString(R.string.block_success_msg));
            }
        }
    }
}
