/*
 * Shows the people in one chat as a dialog: a managers strip, a sortable list of other members and
 * guests, and popup actions for each member. loadUsers asks for the list using blaId and
 * sortOrder. onSuccess picks its branch by the URL ending: it rebuilds both lists on a users reply
 * and calls loadUsers again after a manager change or a forced exit. Every users reply refreshes
 * managerCount and userList, which feed the pick limit in showMoreMenu and ManagerPickDialog.
 * requestSetManager writes selectedUser, and the manager reply reads it back, so it names the last
 * member sent.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import app.callbacks.NumberFormats;
import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.of.ChatsUsersListBinding;
import app.of.ItemChatsUsersListBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;
import app.network.ApiCallback;
import org.jetbrains.annotations.Nullable;
import app.prefs.PreferenceUtil;
import abx.util2.DimensionUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ChatUsersDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ChatUsersDialog extends NetworkDialog {

    /**
     * Chat id sent with every request this dialog makes.
     */
    public int blaId;
    public BindingListAdapter userAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Filtered members plus guests from the last users reply; null until the first reply is
     * handled.
     */
    public ArrayList<ChatUsersDto.Users> userList;
    /**
     * Set in onSuccess from the manager list of every users load. The pick limit check
     * reads it, and ManagerPickDialog receives it.
     */
    public int managerCount;
    public ChatsUsersListBinding binding;
    /**
     * Sort key sent with a fixed DESC direction; replaced by the tag of the chosen order menu
     * entry.
     */
    public String sortOrder = "cookie";
    /**
     * Member from the last requestSetManager call, used for the nickname in the pick success
     * alert.
     */
    public ChatUsersDto.User selectedUser;

    public ChatUsersDialog(@NonNull Context context, int blaId) {
        super(context);
        this.blaId = blaId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ChatsUsersListBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // initViews must run before loadUsers because it creates userAdapter, which the users
        // reply writes into.
        initViews();
        loadUsers();
    }

    private void initViews() {
        binding.imageView.setOnClickListener(v -> dismiss());

        binding.button.setOnClickListener(v -> {
            // Passes the current list and manager count; when the pick dialog reports a selection,
            // the whole list reloads so the managers strip catches up.
            ManagerPickDialog dialog = new ManagerPickDialog(context, blaId, userList, managerCount);
            dialog.setListener(selectedIds -> loadUsers());
            dialog.show();
        });

        binding.textViewFirst.setOnClickListener(v -> {
            View menu = View.inflate(context, R.layout.layout_chats_users_list_order_menu, null);
            // Measuring with 0 specs (UNSPECIFIED) gives the menu its natural width, which becomes
            // the popup width.
            menu.measure(0, 0);

            final PopupWindow popupWindow = new PopupWindow(menu, menu.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(false);
            // A background drawable lets outside touches dismiss the popup; transparent keeps the
            // menu layout's own look.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The tag of each menu entry holds the sort key sent to the server
            menu.findViewById(R.id.tv_cookie).setOnClickListener(v1 -> {
                binding.textViewFirst.setText(((TextView) v1).getText().toString());
                sortOrder = (String) v1.getTag();
                // Clearing first empties the list while the reordered reply is pending, so the old
                // order never sits under the new label.
                userAdapter.clearItems();
                popupWindow.dismiss();
                loadUsers();
            });
            menu.findViewById(R.id.tv_join).setOnClickListener(v1 -> {
                binding.textViewFirst.setText(((TextView) v1).getText().toString());
                sortOrder = (String) v1.getTag();
                userAdapter.clearItems();
                popupWindow.dismiss();
                loadUsers();
            });

            popupWindow.showAsDropDown(v);
        });

        // Each holder gets full-width, wrap-height RecyclerView params, so rows span the list
        // whatever the item layout's root params are.
        userAdapter = new BindingListAdapter<ChatUsersDto.Users, ItemChatsUsersListBinding>(R.layout.item_chats_users_list, 0) {
            @Nullable
            @Override
            public BindingViewHolder<ItemChatsUsersListBinding> onCreateViewHolder(@Nullable ViewGroup parent, int viewType) {
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BindingViewHolder<ItemChatsUsersListBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(lp);
                return holder;
            }
        };

        userAdapter.setOnItemBindListener(new BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@Nullable BindingViewHolder<?> holder, @Nullable List<?> list, int position) {
                ChatUsersDto.Users userInfo = (ChatUsersDto.Users) list.get(position);
                ItemChatsUsersListBinding binding = (ItemChatsUsersListBinding) holder.getBinding();

                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(userInfo.getUser().getImg()).circleCrop())
                        .placeholder(R.drawable.img_profile_default))
                        .error(R.drawable.img_profile_default))
                        .into(binding.iv0);
                binding.tvTime.setText(userInfo.getUser().getNickname());

                // Guests have no entry id and get no details or actions
                if (userInfo.getId() != 0) {
                    binding.tvMessage.setText("(" + userInfo.getUser().getCode() + ")");

                    // The cookie count shows only when it is positive; the else branch hides it
                    // again because rows are recycled.
                    if (userInfo.getCookie() > 0) {
                        binding.tvNickname.setVisibility(View.VISIBLE);
                        binding.tvNickname.setText(NumberFormats.formatInt(userInfo.getCookie()));
                    } else {
                        binding.tvNickname.setVisibility(View.GONE);
                    }

                    binding.vDivider.setVisibility(userInfo.getUser().isFan() ? View.VISIBLE : View.GONE);
                    binding.tvUnread.setVisibility(userInfo.getUser().isHost_subscriber() ? View.VISIBLE : View.GONE);

                    binding.iv0.setOnClickListener(v -> {
                        new UserProfileDialog(context, userInfo.getUser().getId(), userInfo.getUser().getNickname()).show();
                    });

                    binding.iv1.setVisibility(View.VISIBLE);
                    binding.iv1.setOnClickListener(v -> showMoreMenu(v, userInfo.getUser()));
                } else {
                    // Resets every view the member branch touches, so a recycled member row does
                    // not carry its badges or click handlers onto a guest.
                    binding.tvMessage.setText("");
                    binding.tvUnread.setVisibility(View.GONE);
                    binding.iv0.setOnClickListener(null);
                    binding.tvNickname.setVisibility(View.GONE);
                    binding.vDivider.setVisibility(View.GONE);
                    binding.iv1.setVisibility(View.GONE);
                }
            }
        });

        layoutManager = new LinearLayoutManagerWrapper(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(userAdapter);
    }

    /**
     * Asks for the member list in sortOrder, always descending; the chats/users branch of
     * onSuccess handles the reply.
     */
    private void loadUsers() {
        execute(ApiClient.getApiService().getChatUsers(blaId, sortOrder, "DESC"));
    }

    /**
     * Sends one member's id as a single-element user_ids list with the manager flag, and remembers
     * the member so the reply handler can name them.
     */
    void requestSetManager(ChatUsersDto.User user, boolean manager) {
        selectedUser = user;

        HashMap<String, Object> params = new HashMap<>();
        params.put("bla_id", blaId);
        ArrayList<Integer> userIds = new ArrayList<>();
        userIds.add(user.getId());
        params.put("user_ids", userIds);
        params.put("manager", manager);

        execute(ApiClient.getApiService().postBlaUserManager(params));
    }

    /**
     * Forces one member out; a successful reply reloads the list, whose filter drops entries
     * marked isForceExit.
     */
    void requestForceExit(int userId) {
        execute(ApiClient.getApiService().forceExitBlaUser(blaId, userId));
    }

    private void showMoreMenu(View anchor, ChatUsersDto.User user) {
        View menu = View.inflate(context, R.layout.layout_chats_users_list_more_menu, null);
        menu.measure(0, 0);

        final PopupWindow popupWindow = new PopupWindow(menu, menu.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The label is picked each time the menu opens, so a follow change made earlier shows on
        // the next open.
        TextView tvFollow = menu.findViewById(R.id.tv_follow);
        if (user.isFollowing()) {
            tvFollow.setText(R.string.unfollow);
        } else {
            tvFollow.setText(R.string.follow);
        }

        tvFollow.setOnClickListener(v -> {
            popupWindow.dismiss();
            ApiClient.getApiService().follow(user.getId()).enqueue(new ApiCallback<UserShotDto>() {
                @Override
                public void onResponse(retrofit2.Call<UserShotDto> call, retrofit2.Response<UserShotDto> response) {
                    // Only a 200 reply updates the local flag; other codes and failures leave it
                    // unchanged.
                    if (response.code() == 200) {
                        UserShotDto userShot = response.body();
                        user.setFollowing(userShot.isFollowing());
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<UserShotDto> call, Throwable t) {
                }
            });
        });

        menu.findViewById(R.id.tv_manager_pick).setOnClickListener(v -> {
            popupWindow.dismiss();
            // The limit is three managers from the last users reply: with 3 already, the alert
            // shows and no request is sent.
            if (managerCount >= 3) {
                AlertDialogs.showCancelableAlert(context, context.getString(R.string.manager_pick_limit_msg), null);
            } else {
                requestSetManager(user, true);
            }
        });

        menu.findViewById(R.id.tv_force_exit).setOnClickListener(new ChatUsersForceExitClickListener(this, user, popupWindow));

        // Opens below the anchor, shifted 60dp to the left by the negative x offset, converted to
        // pixels for this screen.
        popupWindow.showAsDropDown(anchor, DimensionUtils.dpToPx(context.getResources(), 60.0F) * -1, 0);
    }

    @Override
    public void onSuccess(String url, retrofit2.Call call, Object responseBody) {
        super.onSuccess(url, call, responseBody);

        if (url.endsWith("chats/users")) {
            ChatUsersDto dto = (ChatUsersDto) responseBody;
            ArrayList<ChatUsersDto.Users> managers = (ArrayList<ChatUsersDto.Users>) dto.getManagers();
            ArrayList<ChatUsersDto.Users> users = (ArrayList<ChatUsersDto.Users>) dto.getUsers();
            ArrayList<String> guests = (ArrayList<String>) dto.getGuests();

            // Clears the managers strip first, so a reload does not append rows to those from the
            // previous reply.
            binding.linearLayout.removeAllViews();
            // Hide the current user and users who were forced out
            Iterator<ChatUsersDto.Users> iterator = users.iterator();
            // Iterator.remove drops entries while walking the list without a
            // ConcurrentModificationException.
            while (iterator.hasNext()) {
                ChatUsersDto.Users userInfo = iterator.next();
                if (userInfo.getUser().getId() == PreferenceUtil.getUserId(context)) {
                    iterator.remove();
                } else if (userInfo.isForceExit()) {
                    iterator.remove();
                }
            }

            if (!managers.isEmpty()) {
                // managerCount follows the reply; for example, 2 managers sets it to 2, which
                // leaves room for one more pick under the limit of 3.
                managerCount = managers.size();
                for (ChatUsersDto.Users managerInfo : managers) {
                    // Manager rows are inflated straight into linearLayout instead of the adapter,
                    // each with a manager badge and a close icon whose listener receives this
                    // dialog and the entry.
                    View container0 = View.inflate(context, R.layout.item_chats_users_list, null);
                    ImageView profileImage = container0.findViewById(R.id.iv_profile);
                    ImageView badgeImage = container0.findViewById(R.id.iv_badge);
                    TextView nicknameText = container0.findViewById(R.id.tv_nickname);
                    TextView codeText = container0.findViewById(R.id.tv_id);
                    TextView cookieCountText = container0.findViewById(R.id.tv_cookie_cnt);
                    ImageView closeImage = container0.findViewById(R.id.iv_right);
                    TextView subscriptionText = container0.findViewById(R.id.tv_subscription);

                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(managerInfo.getUser().getImg()).circleCrop())
                            .placeholder(R.drawable.img_profile_default))
                            .error(R.drawable.img_profile_default))
                            .into(profileImage);
                    badgeImage.setBackgroundResource(R.drawable.badge_manager);
                    badgeImage.setVisibility(View.VISIBLE);
                    nicknameText.setText(managerInfo.getUser().getNickname());
                    codeText.setText("(" + managerInfo.getUser().getCode() + ")");

                    if (managerInfo.getCookie() > 0) {
                        cookieCountText.setVisibility(View.VISIBLE);
                        cookieCountText.setText(NumberFormats.formatInt(managerInfo.getCookie()));
                    } else {
                        cookieCountText.setVisibility(View.GONE);
                    }

                    subscriptionText.setVisibility(managerInfo.getUser().isHost_subscriber() ? View.VISIBLE : View.GONE);
                    closeImage.setBackgroundResource(R.drawable.icon_close_gray_circle);
                    closeImage.setOnClickListener(new ChatUsersManagerKickClickListener(this, managerInfo));

                    binding.linearLayout.addView(container0);
                }
                binding.view.setVisibility(View.VISIBLE);
            } else {
                managerCount = 0;
                binding.view.setVisibility(View.GONE);
            }

            // Guests are listed by nickname only
            if (!guests.isEmpty()) {
                ChatUsersDto.Users guestInfo = null;
                ChatUsersDto.User user = null;
                for (String guest : guests) {
                    // No id is set on these entries, which matches the bind listener's rule that
                    // guests have no entry id.
                    guestInfo = new ChatUsersDto.Users();
                    user = new ChatUsersDto.User();
                    user.setNickname(guest);
                    guestInfo.setUser(user);
                    users.add(guestInfo);
                }
            }

            // userList keeps the final list, guests included, for ManagerPickDialog.
            userList = users;
            userAdapter.replaceItems(users);
            // The count is managers plus listed entries (guests included) plus one; for example, 2
            // managers and 5 entries show (8).
            binding.textViewSecond.setText(context.getString(R.string.join_user) + "(" + (managers.size() + users.size() + 1) + ")");
        } else if (url.endsWith("bla_users/manager")) {
            try {
                // Read the sent request body to tell a pick from a removal
                if (call.request().body() != null) {
                    // The body is written into an okio Buffer and read back as UTF-8 JSON; a
                    // request without a body triggers no reload.
                    okio.BufferedSink buffer = new okio.Buffer();
                    call.request().body().writeTo(buffer);

                    JSONObject jsonObject = new JSONObject(buffer.buffer().readUtf8());
                    // optBoolean returns false when the key is missing, so such a body is handled
                    // as a removal and just reloads.
                    if (jsonObject.optBoolean("manager")) {
                        String msg = String.format(context.getString(R.string.manager_pick_success_msg), selectedUser.getNickname());
                        // The list reloads only after the alert's button is pressed.
                        AlertDialogs.showAlert(context, msg, (dialog, which) -> loadUsers());
                    } else {
                        loadUsers();
                    }
                }
            } catch (Exception e) {
                // A write or parse failure is only printed; no reload happens then.
                e.printStackTrace();
            }
        } else if (url.endsWith("bla_users/force_exit")) {
            loadUsers();
        }
    }

    @Override
    public void onError(String url, retrofit2.Call call, ErrorDto dto) {
        super.onError(url, call, dto);
    }
}
