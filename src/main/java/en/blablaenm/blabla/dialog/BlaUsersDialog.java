/*
 * Shows a two-tab dialog for a bla: one tab lists the participants and the other lists pending
 * join requests, and the bla's owner can change roles from it. Each tab click, including the click
 * forced from onCreate, requests fresh data. Every response comes back through onSuccess, which
 * picks its action from the ending of the request tag: it redraws hosts and managers as hand-built
 * rows, refills the two RecyclerView adapters, or reloads after a change. Role changes go through
 * setHost and setManager, which store selectedUser so onSuccess can name that user in its message.
 * The package-level listener classes reach the private actions through the static invoke methods.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import app.callbacks.BindingAdapters;
import app.callbacks.BottomSpacingDecoration;
import app.callbacks.NumberFormats;
import app.of.DialogBlaPartyJoinUserListBinding;
import app.of.ItemBlaPartyInvitesListBinding;
import app.of.ItemBlaUserListBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;
import app.network.ApiCallback;
import app.prefs.PreferenceUtil;
import abx.util2.DimensionUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.BlaInvitesDto;
import en.blablaenm.blabla.dto.BlasJoinUserDto;
import en.blablaenm.blabla.dto.ChatUsersDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Results of calls sent with executeWith and execute are handled by the overridden onSuccess,
 * keyed on the call's tag.
 */
public class BlaUsersDialog extends NetworkDialog {

    /**
     * Supplies the bla id for every request and the join-request caption. Its owner id is compared
     * with the stored user id to decide whether owner-only controls appear.
     */
    public BlaDetailDto blaDetail;
    /**
     * Inflated in onCreate and null before that, so no listener, load or row binding can run
     * before onCreate.
     */
    public DialogBlaPartyJoinUserListBinding binding;
    /**
     * Used for resources, inflation, Glide and alerts, and read directly by the listener classes
     * in this package.
     */
    public Context context;

    /**
     * Holds only plain members. Hosts and managers are drawn as separate rows in the header and
     * footer layouts, not in this list.
     */
    public BindingAdapters.BindingListAdapter<BlasJoinUserDto.Results, ItemBlaUserListBinding> membersAdapter;
    /**
     * Lists pending join requests; each row's accept button sends an approve request for that
     * invite.
     */
    public BindingAdapters.BindingListAdapter<BlaInvitesDto, ItemBlaPartyInvitesListBinding> invitesAdapter;
    /**
     * Set from every members response. A co-host pick is checked against the limit of 4 using
     * this value.
     */
    public int cohostCount;
    /**
     * The plain-member list from the latest members response, after its last entry has been
     * removed. It stays null until the first response arrives. It is passed to HostPickDialog and
     * converted for ManagerPickDialog.
     */
    public ArrayList<BlasJoinUserDto.Results> users;
    /**
     * Set from every members response. A manager pick is checked against the limit of 3 using
     * this value.
     */
    public int managerCount;
    /**
     * When true, onCreate switches to the invites tab right after opening the members tab.
     */
    public boolean startOnSecondTab;


    /**
     * Each branch matches a whole ending of the tag with endsWith, so bla_users and
     * bla_users/force_exit lead to different branches. The branches are tested top to bottom and
     * the first match wins.
     */
    @Override
    public void onSuccess(String tag, retrofit2.Call call, Object data) {
        super.onSuccess(tag, call, data);

        if (tag.endsWith("bla_users")) {
            BlasJoinUserDto usersData = (BlasJoinUserDto) data;

            ArrayList<BlasJoinUserDto.Results> managers = (ArrayList<BlasJoinUserDto.Results>) usersData.getManagers();
            ArrayList<BlasJoinUserDto.Results> hosts = (ArrayList<BlasJoinUserDto.Results>) usersData.getHosts();
            ArrayList<BlasJoinUserDto.Results> members = (ArrayList<BlasJoinUserDto.Results>) usersData.getUsers().getResults();

            // The total is counted before the last member is removed, so the caption includes that
            // entry. For example, with 1 host, 2 managers and 5 members the caption shows 8 while
            // the list gets 4 rows.
            int totalCount = hosts.size() + managers.size() + members.size();

            // The final entry of the members page is dropped before the list is shown and stored
            // in users. An empty page is left as it is.
            if (!members.isEmpty()) {
                members.remove(members.size() - 1);
            }

            // Both containers are cleared first because addUserViews only appends. Without this,
            // each reload would stack duplicate host and manager rows.
            binding.layoutHeader.removeAllViews();
            binding.layoutFooter.removeAllViews();

            // Stored before the rows are drawn, so the more menu and HostPickDialog see the
            // current count.
            this.cohostCount = hosts.size();
            if (!hosts.isEmpty()) {
                addUserViews(hosts, true);
            }

            this.managerCount = managers.size();
            if (!managers.isEmpty()) {
                addUserViews(managers, false);
            }

            membersAdapter.replaceItems(members);

            // The caption is the member label followed by the total in parentheses, for example
            // the label and then (8).
            binding.textMessage.setText(context.getString(R.string.member) + "(" + totalCount + ")");
            this.users = members;
        } else if (tag.endsWith("bla_invites")) {
            // The caption is refreshed from blaDetail on every invites response, not from the
            // response itself.
            binding.textCaption.setText(this.blaDetail.getJoinRequestMessage());


            ArrayList<BlaInvitesDto> invites = (ArrayList<BlaInvitesDto>) data;
            // With no invites, the numeric badge is hidden and textCounter is shown instead.
            // Otherwise the badge shows the formatted count and textCounter is hidden.
            if (invites.isEmpty()) {
                binding.textHost.setVisibility(View.GONE);
                binding.textCounter.setVisibility(View.VISIBLE);
            } else {
                binding.textHost.setVisibility(View.VISIBLE);
                binding.textHost.setText(NumberFormats.formatInt(invites.size()));
                binding.textCounter.setVisibility(View.GONE);
            }
            invitesAdapter.replaceItems(invites);
        } else if (tag.endsWith("bla_users/force_exit")) {
            loadMembers(); // 새로고침

        } else if (tag.endsWith("approve")) {
            // An accepted invite affects both tabs, so both lists are reloaded.
            loadMembers();
            loadInvites();

        } else if (tag.endsWith("bla_users/manager")) {
            // The content from call.request().body() is written into a buffer and parsed as JSON. Any I/O
            // or JSON failure is caught and logged, and in that case members are not reloaded.
            try {
                if (call.request().body() != null) {
                    okio.BufferedSink sink = new okio.Buffer();
                    call.request().body().writeTo(sink);
                    String string = sink.buffer().readUtf8();

                    JSONObject object = new JSONObject(string);
                    // The flag read here is the one this dialog sent in setManager, not a server
                    // reply. When it is true, the toast names selectedUser and members reload;
                    // when it is false, members only reload.
                    if (object.optBoolean("manager")) {
                        String message = String.format(context.getString(R.string.manager_pick_success_msg), selectedUser.getNickname());
                        showToast(message);

                        loadMembers();
                    } else {
                        loadMembers();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (tag.endsWith("bla_users/host")) {
            // Same scheme as the manager branch, reading the host flag instead. A promotion shows
            // a modal alert, and the members reload waits until that alert is clicked. A parse
            // failure is caught and printed, and nothing is reloaded.
            try {
                if (call.request().body() != null) {
                    okio.BufferedSink sink = new okio.Buffer();
                    call.request().body().writeTo(sink);
                    String string = sink.buffer().readUtf8();

                    JSONObject object = new JSONObject(string);
                    if (object.optBoolean("host")) {
                        String message = String.format(context.getString(R.string.cohost_pick_success_msg), selectedUser.getNickname());
                        AlertDialogs.showAlert(context, message, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                loadMembers();
                            }
                        });
                    } else {
                        loadMembers();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Only defers to NetworkDialog; this dialog reloads nothing after a failed call.
     */
    @Override
    public void onError(String tag, retrofit2.Call call, ErrorDto error) {
        super.onError(tag, call, error);
    }

    /**
     * Fetches the user lists for this bla with the fixed arguments 1, 1000 and id. The result is
     * handled by the bla_users branch of onSuccess. It is called after every tab open and every
     * role change.
     */
    private void loadMembers() {
        retrofit2.Call<BlasJoinUserDto> enqueue = ApiClient.getApiService().getBlaUsers(this.blaDetail.getId(), 1, 1000, "id");
        executeWith(enqueue, false, false);
    }

    /**
     * Fetches join requests for this bla with the fixed arguments 1 and 1000; the result is
     * handled by the bla_invites branch.
     */
    private void loadInvites() {
        retrofit2.Call<List<BlaInvitesDto>> enqueue = ApiClient.getApiService().getBlaInvites(this.blaDetail.getId(), 1, 1000);
        executeWith(enqueue, false, false);
    }

    /**
     * Only stores the arguments; the views and the first loads wait for onCreate.
     */
    public BlaUsersDialog(@NonNull Context context, BlaDetailDto blaDetail, boolean startOnSecondTab) {
        super(context);
        this.context = context;
        this.blaDetail = blaDetail;
        this.startOnSecondTab = startOnSecondTab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogBlaPartyJoinUserListBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // The listeners must be set before the performClick calls below, or those clicks would do
        // nothing and neither tab would load.
        setupListeners();

        // Opens the members tab, which also sends the first members request.
        binding.layoutSummary.performClick();

        // Invites are loaded up front so the badge count is set even while the members tab is
        // showing.
        loadInvites();

        // This click runs after the members tab click, so the invites tab ends up selected, and it
        // sends a second invites request.
        if (this.startOnSecondTab) {
            this.binding.layoutContainer.performClick();
        }
    }

    private void setupListeners() {

        binding.layoutSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Selects this tab, shows the left pane and spacer, hides the right pane and
                // bottom divider, then reloads members. The other tab's handler does the exact
                // reverse.
                binding.layoutSummary.setSelected(true);
                binding.layoutContainer.setSelected(false);
                binding.viewSpacer.setVisibility(View.VISIBLE);
                binding.viewDividerBottom.setVisibility(View.GONE);
                binding.layoutLeft.setVisibility(View.VISIBLE);
                binding.layoutRight.setVisibility(View.GONE);
                loadMembers();
            }
        });

        binding.layoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                binding.layoutSummary.setSelected(false);
                binding.layoutContainer.setSelected(true);
                binding.viewSpacer.setVisibility(View.GONE);
                binding.viewDividerBottom.setVisibility(View.VISIBLE);
                binding.layoutLeft.setVisibility(View.GONE);
                binding.layoutRight.setVisibility(View.VISIBLE);
                loadInvites();
            }
        });

        binding.imageCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 팬미팅 생성자와 접속한 유저가 동일하다면
        if (this.blaDetail.getUser().getId() == PreferenceUtil.getUserId(context)) {
            // Both owner buttons are hidden for everyone else, so only the bla's owner can open
            // the host and manager pickers.
            binding.buttonJoin.setVisibility(View.VISIBLE);
            binding.buttonCancel.setVisibility(View.VISIBLE);
        } else {
            binding.buttonJoin.setVisibility(View.GONE);
            binding.buttonCancel.setVisibility(View.GONE);
        }

        binding.buttonJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker gets the current members and cohostCount. After it reports a
                // selection, members reload so the header rows and counts refresh.
                HostPickDialog dialog = new HostPickDialog(context, blaDetail.getId(), users, cohostCount);
                dialog.setSelectListener(new HostPickDialog.UserSelectListener() {
                    @Override
                    public void onUsersSelected(ArrayList<Integer> selectedUserIds) {
                        loadMembers();
                    }
                });
                dialog.show();
            }
        });

        binding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // users stays null until the first members response, so a click before then does
                // nothing.
                if (users == null) {
                    return;
                }
                // Each member is re-wrapped into the ChatUsersDto shape that ManagerPickDialog
                // takes, copying id, code, image and nickname.
                ArrayList<ChatUsersDto.Users> dataset = new ArrayList<>();
                for (BlasJoinUserDto.Results user : users) {
                    ChatUsersDto.User instance = new ChatUsersDto.User();
                    instance.setId(user.getUser().getId());
                    instance.setCode(user.getUser().getCode());
                    instance.setImg(user.getUser().getImg());
                    instance.setNickname(user.getUser().getNickname());

                    ChatUsersDto.Users users = new ChatUsersDto.Users();
                    users.setUser(instance);
                    dataset.add(users);
                }

                final ManagerPickDialog dialog = new ManagerPickDialog(context, blaDetail.getId(), dataset, managerCount);
                dialog.setListener(new ManagerPickDialog.SelectionListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedUserIds) {
                        loadMembers();
                    }
                });
                dialog.show();
            }
        });

        (membersAdapter = new BindingAdapters.BindingListAdapter<BlasJoinUserDto.Results, ItemBlaUserListBinding>(R.layout.item_bla_user_list, 0) {
            // Every member row is given full width and content height, replacing the layout params
            // the base holder created.
            @org.jetbrains.annotations.NotNull
            @Override
            public BindingAdapters.BindingViewHolder<ItemBlaUserListBinding> onCreateViewHolder(@org.jetbrains.annotations.NotNull ViewGroup viewGroup, int viewType) {
                final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                BindingAdapters.BindingViewHolder<ItemBlaUserListBinding> holder = super.onCreateViewHolder(viewGroup, viewType);
                holder.itemView.setLayoutParams(layoutParams);
                return holder;
            }
        }).setOnItemBindListener(new MemberBinder(this));
        LinearLayoutManagerWrapper lm = new LinearLayoutManagerWrapper(context);
        binding.listUsers.setLayoutManager(lm);
        binding.listUsers.setAdapter(membersAdapter);


        (invitesAdapter = new BindingAdapters.BindingListAdapter<BlaInvitesDto, ItemBlaPartyInvitesListBinding>(R.layout.item_bla_party_invites_list, 0) {
            @org.jetbrains.annotations.NotNull
            @Override
            public BindingAdapters.BindingViewHolder<ItemBlaPartyInvitesListBinding> onCreateViewHolder(@org.jetbrains.annotations.NotNull ViewGroup viewGroup, int viewType) {
                final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                BindingAdapters.BindingViewHolder<ItemBlaPartyInvitesListBinding> holder = super.onCreateViewHolder(viewGroup, viewType);
                holder.itemView.setLayoutParams(layoutParams);
                return holder;
            }
        }).setOnItemBindListener(new BindingAdapters.BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@org.jetbrains.annotations.NotNull BindingAdapters.BindingViewHolder<?> holder, @org.jetbrains.annotations.NotNull List<?> items, int position) {
                BlaInvitesDto invite = (BlaInvitesDto) items.get(position);
                final ItemBlaPartyInvitesListBinding binding = (ItemBlaPartyInvitesListBinding) holder.getBinding();
                // The profile image is circle-cropped, and the default profile drawable is shown
                // while loading and on error.
                com.bumptech.glide.Glide.with(context).load(invite.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.imageView1);

                binding.textView1.setText(invite.getUser().getNickname());
                binding.textView0.setText("(" + invite.getUser().getCode() + ")");
                binding.textView2.setText(invite.getContent());
                binding.button0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Accepting sends the approve call; on success the approve branch of
                        // onSuccess reloads both lists.
                        acceptInvite(invite.getId());
                    }
                });
            }
        });
        final LinearLayoutManagerWrapper layoutManger = new LinearLayoutManagerWrapper(context);
        // Adds 8dp, converted to pixels for the device, below each invite row.
        BottomSpacingDecoration spacingDecoration = new BottomSpacingDecoration(DimensionUtils.dpToPx(context.getResources(), 8f));
        binding.listGuests.addItemDecoration(spacingDecoration);
        binding.listGuests.setLayoutManager(layoutManger);
        binding.listGuests.setAdapter(invitesAdapter);
    }

    private void acceptInvite(int inviteId) {
        retrofit2.Call<?> enqueue = ApiClient.getApiService().approveBlaInvite(inviteId);
        executeWith(enqueue, true, true);
    }

    /**
     * Builds one row per user by inflating the member item layout by hand rather than through the
     * adapter. isHost chooses the badge drawable, the removal listener and the target container:
     * hosts go to the header and managers to the footer.
     */
    private void addUserViews(ArrayList<BlasJoinUserDto.Results> users, boolean isHost) {
        for (final BlasJoinUserDto.Results user : users) {
            View view = View.inflate(context, R.layout.item_bla_user_list, null);

            ImageView badgeView = (ImageView) view.findViewById(R.id.iv_badge);
            TextView subView = (TextView) view.findViewById(R.id.tv_subscription);
            ImageView profileView = (ImageView) view.findViewById(R.id.iv_profile);
            TextView nicknameView = (TextView) view.findViewById(R.id.tv_nickname);
            TextView idView = (TextView) view.findViewById(R.id.tv_code);
            View micLayout = view.findViewById(R.id.layout_circle);
            View micView = view.findViewById(R.id.view_circle);
            TextView btnView = (TextView) view.findViewById(R.id.tv_follow);
            // The follow slot is reused as a close button: its text is cleared and a close icon is
            // set as its background.
            btnView.setVisibility(View.VISIBLE);
            btnView.setText("");
            btnView.setBackgroundResource(R.drawable.icon_close_gray_circle);

            com.bumptech.glide.Glide.with(context).load(user.getUser().getImg())
                    .circleCrop()
                    .placeholder(R.drawable.img_profile_default)
                    .error(R.drawable.img_profile_default)
                    .into(profileView);

            nicknameView.setText(user.getUser().getNickname());
            idView.setText("(" + user.getUser().getCode() + ")");

            // A user who has left shows neither the mic ring nor the dot. A present user shows the
            // ring, and the dot only when isMike is true.
            if (user.isExit()) {
                micLayout.setVisibility(View.INVISIBLE);
                micView.setVisibility(View.INVISIBLE);
            } else {
                micLayout.setVisibility(View.VISIBLE);
                if (user.isMike()) {
                    micView.setVisibility(View.VISIBLE);
                } else {
                    micView.setVisibility(View.INVISIBLE);
                }
            }

            // The subscription label appears only for host subscribers.
            if (user.getUser().isHost_subscriber()) {
                subView.setVisibility(View.VISIBLE);
            } else {
                subView.setVisibility(View.GONE);
            }

            if (isHost) {
                badgeView.setBackgroundResource(R.drawable.badge_cohost);
                // Tapping close asks to confirm, then sends setHost with false for this user.
                btnView.setOnClickListener(new CohostKickClickListener(BlaUsersDialog.this, user));
                binding.layoutHeader.addView(view);
            } else {
                badgeView.setBackgroundResource(R.drawable.badge_manager);
                btnView.setOnClickListener(new ManagerKickClickListener(BlaUsersDialog.this, user));
                binding.layoutFooter.addView(view);
            }

        }
    }

    /**
     * Set by setHost and setManager just before sending, and read in onSuccess to name the user in
     * the result message. A newer request replaces it, so the message names whoever was chosen
     * last.
     */
    public UserShotDto selectedUser;

    /**
     * Shows a popup menu under a member row with follow, co-host, manager and force-exit actions.
     * Each action dismisses the popup before doing its work.
     */
    private void openMoreMenu(View openerView, final UserShotDto user) {
        View menuView = View.inflate(context, R.layout.layout_blaparty_join_users_list_more_menu, null);
        // Measured with an unspecified width spec so the popup can be sized to the menu's natural
        // width.
        menuView.measure(View.MeasureSpec.UNSPECIFIED, 0);
        final PopupWindow popup = new PopupWindow(menuView, menuView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        // Outside-touchable with a background set, so a tap outside the popup dismisses it.
        popup.setFocusable(false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView followView = (TextView) menuView.findViewById(R.id.tv_follow);
        // The label flips between unfollow and follow based on the user's current following state.
        if (user.isFollowing()) {
            followView.setText(R.string.unfollow);
        } else {
            followView.setText(R.string.follow);
        }
        followView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                retrofit2.Call<UserShotDto> call = ApiClient.getApiService().follow(user.getId());
                // Any HTTP response, including a non-200 one, reloads members; onFailure does
                // nothing.
                call.enqueue(new ApiCallback<UserShotDto>() {
                    @Override
                    public void onResponse(retrofit2.Call<UserShotDto> call, retrofit2.Response<UserShotDto> response) {
                        if (response.code() == 200) {
                            UserShotDto shotDto = response.body();
                        }
                        loadMembers();
                    }

                    @Override
                    public void onFailure(retrofit2.Call<UserShotDto> call, Throwable throwable) {
                    }
                });
            }
        });

        menuView.findViewById(R.id.tv_cohost_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                // Once the limit is reached, a cancelable alert is shown and no request is sent.
                if (cohostCount >= 4) {
                    AlertDialogs.showCancelableAlert(context, context.getString(R.string.cohost_pick_limit_msg), null);
                    return;
                }
                setHost(user, true);
            }
        });

        menuView.findViewById(R.id.tv_manager_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                if (managerCount >= 3) {
                    AlertDialogs.showCancelableAlert(context, context.getString(R.string.manager_pick_limit_msg), null);
                    return;
                }
                setManager(user, true);
            }
        });
        // The force-exit row gets the popup as well so its listener can dismiss it.
        menuView.findViewById(R.id.tv_force_exit).setOnClickListener(new BlaUsersForceExitClickListener(BlaUsersDialog.this, user, popup));

        // A negative x offset of 60dp shifts the popup left of the opener's left edge; at 3x
        // density that is -180 px.
        int popupLocationX = DimensionUtils.dpToPx(context.getResources(), 60) * -1;
        int popupLocationY = 0;
        popup.showAsDropDown(openerView, popupLocationX, popupLocationY);
    }

    /**
     * Sends the force-exit call for this bla and the given user id. A success matching the
     * force_exit branch of onSuccess reloads members.
     */
    private void approveJoinRequest(int invitePartyUserId) {
        retrofit2.Call<?> enquire = ApiClient.getApiService().forceExitBlaUser(blaDetail.getId(), invitePartyUserId);
        executeWith(enquire, true, true);
    }

    /**
     * The request body holds bla_id, a one-element user_ids list and the manager flag, and
     * onSuccess parses that flag back from the sent body. selectedUser is stored first so the
     * success message can name the user.
     */
    private void setManager(final UserShotDto user, boolean state) {
        this.selectedUser = user;
        HashMap<String, Object> data = new HashMap<>();
        data.put("bla_id", blaDetail.getId());
        ArrayList<Integer> userIds = new ArrayList<>();
        userIds.add(user.getId());
        data.put("user_ids", userIds);
        data.put("manager", state);

        retrofit2.Call<?> enquire = ApiClient.getApiService().postBlaUserManager(data);
        execute(enquire);
    }

    /**
     * Same body layout as setManager, using the host key; the result is handled by the
     * bla_users/host branch of onSuccess.
     */
    private void setHost(final UserShotDto user, boolean state) {
        this.selectedUser = user;
        HashMap<String, Object> data = new HashMap<>();
        data.put("bla_id", blaDetail.getId());
        ArrayList<Integer> userIds = new ArrayList<>();
        userIds.add(user.getId());
        data.put("user_ids", userIds);
        data.put("host", state);

        retrofit2.Call<?> enquire = ApiClient.getApiService().postBlaUserHost(data);
        execute(enquire);
    }

    /**
     * These static entry points let the listener classes in this package call the dialog's private
     * actions.
     */
    public static void invokeOpenMoreMenu(BlaUsersDialog dialog, View openerView, UserShotDto user) {
        dialog.openMoreMenu(openerView, user);
    }

    public static void invokeApproveJoinRequest(BlaUsersDialog dialog, int invitePartyUserId) {
        dialog.approveJoinRequest(invitePartyUserId);
    }

    public static void invokeSetHost(BlaUsersDialog dialog, UserShotDto user, boolean state) {
        dialog.setHost(user, state);
    }

    public static void invokeSetManager(BlaUsersDialog dialog, UserShotDto user, boolean state) {
        dialog.setManager(user, state);
    }
}
