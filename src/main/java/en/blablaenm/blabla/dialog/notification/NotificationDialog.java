/*
 * Shows a notification panel with three lists, plus a settings pane of nine push toggles; each
 * list fills from the server thirty items per page. Requests go out through execute(), and the
 * replies come back into onSuccess and onError, which branch on how the request URL ends and on
 * its HTTP method. onClick, the scroll listener and onSuccess all share currentTab, currentPage,
 * totalPages and loading. A tab tap clears that tab's list and requests page 1, and scrolling near
 * the end requests the next page. Tapping a row sends a read request by id, whose success
 * dismisses the panel, and opens the screen tied to that notification's kind.
 */
package en.blablaenm.blabla.dialog.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.of.NoticeDialogBinding;
import app.of.RecyclerNoticeItemBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkFragment;
import app.network.ApiCallback;
import org.jetbrains.annotations.NotNull;
import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import abx.util2.DateUtils;
import abx.util2.DimensionUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.notification.NotificationDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.blaparty.BlaPartyHostActivity;
import en.blablaenm.blabla.ui.blashow.BlaShowPlayActivity;
import en.blablaenm.blabla.ui.otherhome.OtherhomeActivity;
import en.blablaenm.blabla.util.BlaLauncher;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

/**
 * Extends NetworkFragment; execute(), onSuccess, onError, showToast, dismiss and the context,
 * callback and fragmentManager fields come from there and are not declared in this class.
 */
public class NotificationDialog extends NetworkFragment {

    /**
     * Local codes for notification kinds. The server sends kinds as strings, which bindNotice
     * matches; a tapped row then records one of these codes in clickedKind. onError is the one
     * reader of clickedKind, and it compares it with KIND_MY_INVITE_REQUEST_BLA_PARTY.
     */
    public static final int KIND_FRIEND_START_BLA_SHOW = 0;
    public static final int KIND_FRIEND_NEW_ANNOUNCEMENT = 1;
    public static final int KIND_FRIEND_CREATE_BLA_PARTY = 2;
    public static final int KIND_FRIEND_START_BLA_PARTY = 3;
    public static final int KIND_MY_NEW_BOARD_COMMENT = 4;
    public static final int KIND_MY_INVITE_BLA_PARTY = 5;
    public static final int KIND_MY_NEW_FOLLOWER = 6;
    public static final int KIND_MY_DELETE_BLA_PARTY = 7;
    public static final int KIND_MY_INVITE_REQUEST_BLA_PARTY = 8;
    public static final int KIND_MY_INVITE_JOIN_BLA_PARTY = 9;
    public static final int KIND_MESSAGE = 10;
    public static final int KIND_FRIEND_NEW_BLA_RECORD = 11;
    public static final int KIND_SPONSORED_HISTORY = 12;
    public static final int KIND_SUBSCRIBE_HISTORY = 13;
    public static final int KIND_SUBSCRIBE_VALID_HISTORY = 14;
    public static final int KIND_SUBSCRIBE_COOKIE_CHECK = 15;
    public static final int KIND_SUBSCRIBE_EXPIRE = 16;
    /**
     * Values for currentTab. onSuccess uses them to pick which adapter receives a page, and the
     * scroll listener uses them to pick which endpoint serves the next page.
     */
    public static final int TAB_ALL = 0;
    public static final int TAB_FOLLOWING = 1;
    public static final int TAB_MY = 2;

    /**
     * Starts at TAB_ALL and changes in the tab cases of onClick, each of which also swaps the
     * list's adapter so that this field and the shown adapter stay in step.
     */
    public int currentTab = TAB_ALL;
    public NoticeDialogBinding binding;
    /**
     * Nine push toggles held locally. Index i pairs with one image in the settings pane and one
     * key in saveSettings; for example, index 0 is checkImage and "new_friend", and index 8 is
     * helpImage and "sponsored_history". Adding a toggle means growing the array and adding a case
     * in saveSettings, a case in onClick and a branch in the users/me handler.
     */
    public boolean[] checkboxStates = new boolean[9];
    /**
     * One adapter per tab, all built in setupViews with the same row layout and bindNotice; they
     * differ only in which request fills them.
     */
    public BindingListAdapter allAdapter;
    public BindingListAdapter followingAdapter;
    public BindingListAdapter myAdapter;

    /**
     * Paging state for the shown tab. onSuccess overwrites it from the page block of each
     * notifications reply, so it describes the latest page received rather than the one requested.
     */
    public int currentPage = 1;
    /**
     * Stays 0 until the first page reply arrives, which keeps the scroll listener from asking for
     * page 2 early, because 1 < 0 is false.
     */
    public int totalPages;
    /**
     * Set from the users/me reply and read inside that same handler to seed checkboxStates and the
     * nine images.
     */
    public UserDto.Push pushSettings;
    /**
     * Stops the scroll listener from sending a second page request while one is pending. It is set
     * true just before a next-page request and cleared by the notifications success branch and by
     * every onError call.
     */
    public boolean loading;
    /**
     * Written by the row click handlers just before markNoticeRead; onError reads it to decide
     * whether a failed read receipt should still close the panel.
     */
    public int clickedKind;
    /**
     * Rebuilt into the "notifications/<id>" suffix in onSuccess and onError to recognise the read
     * request's reply; for example, id 42 matches a URL ending in notifications/42. It is 0 until
     * a row is tapped.
     */
    public int selectedNoticeId;
    /**
     * Kept as a field because the scroll listener asks it for the first visible position and the
     * total item count.
     */
    public LinearLayoutManagerWrapper layoutManager;

    /**
     * Stores the given Context on the inherited field; inflation, drawable lookups and activity
     * launches in this class go through it, including launches from the async reply callbacks. The
     * inherited callback field is set to null.
     */
    public NotificationDialog(@NonNull Context context) {
        this.context = context;
        this.callback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates from the stored context rather than the supplied inflater and does not attach
        // to container. The binding is kept because every other method reaches views through it.
        this.binding = NoticeDialogBinding.inflateLayout(LayoutInflater.from(context));
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super.onViewCreated runs before setupViews, which attaches listeners and triggers the first load.
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onSuccess(String url, retrofit2.Call call, Object response) {
        // Replies are told apart by URL suffix and HTTP method. The read-receipt check comes
        // first, and it does not clash with the list check: a URL ending in notifications/42 does
        // not end with notifications.
        super.onSuccess(url, call, response);
        String httpMethod = call.request().method();

        // For most kinds the click handler has already started the target screen synchronously
        // before this reply arrives, so the panel closes behind the new screen.
        if (url.endsWith("notifications/{id}".replace("{id}",  Integer.toString(selectedNoticeId))) &&
                httpMethod.equalsIgnoreCase("GET")) {
            dismiss();
        } else if (url.endsWith("notifications") &&
                httpMethod.equalsIgnoreCase("GET")) {
            // Page replies clear loading so that the scroll listener may ask again, and the
            // server's page numbers replace the local ones. For example, a reply with current 2
            // and pages 5 allows further requests for pages 3, 4 and 5.
            NotificationDto responseModel = (NotificationDto) response;
            loading = false;
            currentPage = responseModel.getPage().getCurrent();
            totalPages = responseModel.getPage().getPages();

            // The receiving list is chosen by currentTab at the moment the reply arrives. An empty
            // result appends nothing but still updates the page fields above.
            switch (currentTab) {
                case TAB_ALL:
                    // The cast needs getResults to return an ArrayList at runtime; any other List
                    // type would throw ClassCastException here.
                    ArrayList<NotificationDto.Results> items0 = (ArrayList<NotificationDto.Results>) responseModel.getResults();
                    if (!items0.isEmpty()) {
                        allAdapter.appendItems(items0);
                    }
                    break;
                case TAB_FOLLOWING:
                    ArrayList<NotificationDto.Results> items1 = (ArrayList<NotificationDto.Results>) responseModel.getResults();
                    if (!items1.isEmpty()) {
                        followingAdapter.appendItems(items1);
                    }
                    break;
                case TAB_MY:
                    ArrayList<NotificationDto.Results> items2 = (ArrayList<NotificationDto.Results>) responseModel.getResults();
                    if (!items2.isEmpty()) {
                        myAdapter.appendItems(items2);
                    }
                    break;
                default:
                    break;
            }
        } else if (url.endsWith("users/me") &&
                httpMethod.equalsIgnoreCase("GET")) {
            // Copies each push flag into checkboxStates and the matching image so the pane shows
            // the server's state. Toggles changed locally before this reply arrives are
            // overwritten.
            UserDto userDto = (UserDto) response;
            this.pushSettings = userDto.getPush();

            // Both casts need the checkbox drawables to be bitmap drawables, and all nine images
            // share these same two instances.
            BitmapDrawable onImage = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
            BitmapDrawable offImage = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);

            // Slot 0 holds isNewFriend and is shown on checkImage. The blocks that follow repeat
            // this pattern for slots 1 to 8, in the same order in which saveSettings writes its
            // keys.
            if (pushSettings.isNewFriend()) {
                this.checkboxStates[0] = true;
                binding.checkImage.setImageDrawable(onImage);
            } else {
                this.checkboxStates[0] = false;
                binding.checkImage.setImageDrawable(offImage);
            }

            if (pushSettings.isFriendNotice()) {
                this.checkboxStates[1] = true;
                binding.starImage.setImageDrawable(onImage);
            } else {
                this.checkboxStates[1] = false;
                binding.starImage.setImageDrawable(offImage);
            }

            if (pushSettings.isFriendCreateBroadcast()) {
                this.checkboxStates[2] = true;
                binding.heartImage.setImageDrawable(onImage);
            } else {
                this.checkboxStates[2] = false;
                binding.heartImage.setImageDrawable(offImage);
            }

            if (pushSettings.isPartyStart()) {
                this.checkboxStates[3] = true;
                binding.arrowImage.setImageDrawable(onImage);
            } else {
                this.checkboxStates[3] = false;
                binding.arrowImage.setImageDrawable(offImage);
            }

            if (pushSettings.isPartyInvite()) {
                this.checkboxStates[4] = true;
                binding.infoImage.setImageDrawable(onImage);
            } else {
                this.checkboxStates[4] = false;
                binding.infoImage.setImageDrawable(offImage);
            }

            if (pushSettings.isNewBoard()) {
                this.checkboxStates[5] = true;
                binding.warningImage.setImageDrawable(onImage);
            } else {
                this.checkboxStates[5] = false;
                binding.warningImage.setImageDrawable(offImage);
            }

            if (pushSettings.isPartyJoinRequest()) {
                this.checkboxStates[6] = true;
                binding.errorImage.setImageDrawable(onImage);
            } else {
                this.checkboxStates[6] = false;
                binding.errorImage.setImageDrawable(offImage);
            }

            if (pushSettings.isFriendNewBlaRecord()) {
                this.checkboxStates[7] = true;
                binding.successImage.setImageDrawable(onImage);
            } else {
                this.checkboxStates[7] = false;
                binding.successImage.setImageDrawable(offImage);
            }

            // Slot 8 is the last index of the nine-element array, so this block and helpImage
            // close the set.
            if (pushSettings.isSponsoredHistory()) {
                this.checkboxStates[8] = true;
                binding.helpImage.setImageDrawable(onImage);
            } else {
                this.checkboxStates[8] = false;
                binding.helpImage.setImageDrawable(offImage);
            }

        } else if (url.endsWith("users/update")) {
            // Any success on a URL ending in users/update shows the saved message, whatever the
            // method. The toggles are not re-read from the server afterwards.
            this.showToast(getString(R.string.setting_save_msg));
        }
    }

    @Override
    public void onError(String url, retrofit2.Call call, ErrorDto errorDto) {
        // Clears loading for any failure, so a failed page request lets the next scroll try the
        // same page again, because currentPage did not advance.
        super.onError(url, call, errorDto);
        String httpMethod = call.request().method();
        loading = false;

        if (url.endsWith("notifications/{id}".replace("{id}",  Integer.toString(selectedNoticeId))) &&
                httpMethod.equalsIgnoreCase("GET")) {
            // For the invite-request kind, a failed read receipt does not run dismiss(). The getBlaDetail
            // response in that row's click handler runs dismiss() itself on 200.
            if (clickedKind != KIND_MY_INVITE_REQUEST_BLA_PARTY)
                dismiss();
        } else {
            // Every other failure shows the server's message, which relies on errorDto being
            // non-null.
            showToast(errorDto.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // One handler serves every listener set in setupViews, and views are told apart by id. The
        // tab cases share one shape: show one footer button, set currentTab, swap the adapter,
        // clear it and request page 1.
        switch (v.getId()) {
            case R.id.notice_all:
                binding.positiveButton.setVisibility(View.VISIBLE);
                binding.negativeButton.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.GONE);

                // currentTab is set before the request so the reply lands in allAdapter. The
                // previous tab's adapter keeps its items until that tab is chosen again, when it
                // is cleared.
                currentTab = TAB_ALL;
                binding.listView.setAdapter(allAdapter);
                // Clearing before requesting page 1 keeps a re-tapped tab from showing duplicate
                // rows, because replies are appended rather than replacing the list.
                allAdapter.clearItems();
                fetchAllNotices(1);
                break;
            case R.id.notice_close:
                dismiss();
                break;
            case R.id.notice_following:
                binding.positiveButton.setVisibility(View.GONE);
                binding.negativeButton.setVisibility(View.VISIBLE);
                binding.actionButton.setVisibility(View.GONE);

                currentTab = TAB_FOLLOWING;
                binding.listView.setAdapter(followingAdapter);
                followingAdapter.clearItems();
                // Following and My use the same endpoint, told apart by the boolean: false here
                // and true for My.
                fetchTabNotices(1, false);
                break;
            case R.id.notice_my:
                binding.positiveButton.setVisibility(View.GONE);
                binding.negativeButton.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.VISIBLE);

                currentTab = TAB_MY;
                binding.listView.setAdapter(myAdapter);
                myAdapter.clearItems();
                fetchTabNotices(1, true);
                break;
            case R.id.notice_setting_back:
                // Switches from settings back to the list without sending anything. Unsaved
                // toggles stay in checkboxStates until the pane is reopened and the users/me reply
                // overwrites them.
                binding.contentFrame.setVisibility(View.VISIBLE);
                binding.footerFrame.setVisibility(View.GONE);
                break;
            case R.id.notice_setting_close:
                dismiss();
                break;
            case R.id.notice_settup:
                // Shows the settings pane and reloads the user, so the toggles reflect the server
                // each time the pane opens.
                binding.contentFrame.setVisibility(View.GONE);
                binding.footerFrame.setVisibility(View.VISIBLE);
                fetchSettings();
                break;
            case R.id.notice_setting_init:
                // Turns every toggle on, both in the images and in checkboxStates; nothing is sent
                // until notice_setting_save is tapped.
                BitmapDrawable initImage = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);

                binding.checkImage.setImageDrawable(initImage);
                binding.starImage.setImageDrawable(initImage);
                binding.heartImage.setImageDrawable(initImage);
                binding.arrowImage.setImageDrawable(initImage);
                binding.infoImage.setImageDrawable(initImage);
                binding.warningImage.setImageDrawable(initImage);
                binding.errorImage.setImageDrawable(initImage);
                binding.successImage.setImageDrawable(initImage);
                binding.helpImage.setImageDrawable(initImage);

                this.checkboxStates[0] = true;
                this.checkboxStates[1] = true;
                this.checkboxStates[2] = true;
                this.checkboxStates[3] = true;
                this.checkboxStates[4] = true;
                this.checkboxStates[5] = true;
                this.checkboxStates[6] = true;
                this.checkboxStates[7] = true;
                this.checkboxStates[8] = true;

                break;
            case R.id.notice_setting_save:
                // Sends all nine current states, not only the ones changed since the pane opened.
                saveSettings();
                break;
            case R.id.notice_setting_checkbox_1:
                // Each toggle case flips its slot and then redraws its image from the new value;
                // for example, slot 0 going from false to true makes checkImage show checkbox_on.
                this.checkboxStates[0] = !this.checkboxStates[0];
                BitmapDrawable onImage1 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable offImage1 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);
                if (this.checkboxStates[0]) {
                    binding.checkImage.setImageDrawable(onImage1);
                } else {
                    binding.checkImage.setImageDrawable(offImage1);
                }
                break;
            case R.id.notice_setting_checkbox_2:
                this.checkboxStates[1] = !this.checkboxStates[1];
                BitmapDrawable onImage2 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable offImage2 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);
                if (this.checkboxStates[1]) {
                    binding.starImage.setImageDrawable(onImage2);
                } else {
                    binding.starImage.setImageDrawable(offImage2);
                }
                break;
            case R.id.notice_setting_checkbox_3:
                this.checkboxStates[2] = !this.checkboxStates[2];
                BitmapDrawable onImage3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable offImage3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);
                if (this.checkboxStates[2]) {
                    binding.heartImage.setImageDrawable(onImage3);
                } else {
                    binding.heartImage.setImageDrawable(offImage3);
                }
                break;
            case R.id.notice_setting_checkbox_4:
                this.checkboxStates[3] = !this.checkboxStates[3];
                BitmapDrawable onImage4 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable offImage4 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);
                if (this.checkboxStates[3]) {
                    binding.arrowImage.setImageDrawable(onImage4);
                } else {
                    binding.arrowImage.setImageDrawable(offImage4);
                }
                break;
            case R.id.notice_setting_checkbox_5:
                this.checkboxStates[4] = !this.checkboxStates[4];
                BitmapDrawable onImage5 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable offImage5 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);
                if (this.checkboxStates[4]) {
                    binding.infoImage.setImageDrawable(onImage5);
                } else {
                    binding.infoImage.setImageDrawable(offImage5);
                }
                break;
            case R.id.notice_setting_checkbox_6:
                this.checkboxStates[5] = !this.checkboxStates[5];
                BitmapDrawable onImage6 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable offImage6 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);
                if (this.checkboxStates[5]) {
                    binding.warningImage.setImageDrawable(onImage6);
                } else {
                    binding.warningImage.setImageDrawable(offImage6);
                }
                break;
            case R.id.notice_setting_checkbox_7:
                this.checkboxStates[6] = !this.checkboxStates[6];
                BitmapDrawable onImage7 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable offImage7 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);
                if (this.checkboxStates[6]) {
                    binding.errorImage.setImageDrawable(onImage7);
                } else {
                    binding.errorImage.setImageDrawable(offImage7);
                }
                break;
            case R.id.notice_setting_checkbox_8:
                this.checkboxStates[7] = !this.checkboxStates[7];
                BitmapDrawable onImage8 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable offImage8 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);
                if (this.checkboxStates[7]) {
                    binding.successImage.setImageDrawable(onImage8);
                } else {
                    binding.successImage.setImageDrawable(offImage8);
                }
                break;
            case R.id.notice_setting_checkbox_9:
                // The ninth toggle flips slot 8, the last index of the array.
                this.checkboxStates[8] = !this.checkboxStates[8];
                BitmapDrawable onImage9 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable offImage9 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);
                if (this.checkboxStates[8]) {
                    binding.helpImage.setImageDrawable(onImage9);
                } else {
                    binding.helpImage.setImageDrawable(offImage9);
                }
                break;
            default:
                break;
        }
    }

    private void fetchAllNotices(int page) {
        // Page size 30 matches fetchTabNotices, so paging behaves the same on every tab.
        execute(ApiClient.getApiService().getNotifications(page, 30));
    }

    private void fetchSettings() {
        // Loads the current user; the users/me branch of onSuccess fills the toggles from its push
        // block.
        execute(ApiClient.getApiService().getMe());
    }

    private void fetchTabNotices(int page, boolean mine) {
        // mine selects between the Following list (false) and the My list (true); the page size
        // matches fetchAllNotices.
        execute(ApiClient.getApiService().getMyNotifications(mine, page, 30));
    }

    private void saveSettings() {
        // Builds a body shaped {"push": {key: flag, ...}} with one entry per slot of
        // checkboxStates. The loop index picks the key, so the case order here must match the slot
        // order that onClick and the users/me handler use.
        HashMap<String, HashMap> params = new HashMap<>(); // 맨 위

        HashMap<String, Boolean> pushParams = new HashMap<>(); // 하위

        for (int i = 0; i < this.checkboxStates.length; i++) {
            switch (i) {
                case 0:
                    pushParams.put("new_friend", this.checkboxStates[i]);
                    break;
                case 1:
                    pushParams.put("friend_notice", this.checkboxStates[i]);
                    break;
                case 2:
                    pushParams.put("friend_create_broadcast", this.checkboxStates[i]);
                    break;
                case 3:
                    pushParams.put("party_start", this.checkboxStates[i]);
                    break;
                case 4:
                    pushParams.put("party_invite", this.checkboxStates[i]);
                    break;
                case 5:
                    pushParams.put("new_board", this.checkboxStates[i]);
                    break;
                case 6:
                    pushParams.put("party_join_request", this.checkboxStates[i]);
                    break;
                case 7:
                    pushParams.put("friend_new_bla_record", this.checkboxStates[i]);
                    break;
                case 8:
                    pushParams.put("sponsored_history", this.checkboxStates[i]);
                    break;
                default:
                    break;
            }
        }

        params.put("push", pushParams);

        // On success the client shows a toast and nothing else. On failure onError shows the
        // server's message.
        execute(ApiClient.getApiService().updateUserSettings(params));
    }

    private void markNoticeRead(int id) {
        // Marks a notification read by GETting it by id, and the success branch of onSuccess then
        // closes the panel. The row is not redrawn as read here.
        execute(ApiClient.getApiService().getNotification(id));
    }

    private void setupViews() {
        // Wires click listeners, hides the footer buttons, builds the three adapters, attaches the
        // layout manager and the scroll listener, and finally clicks messageText so that its case
        // in onClick runs at startup. The adapters must exist before that click, because the tab
        // cases call setAdapter and clearItems on them.
        binding.messageText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.headerText.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);
        binding.dismissImage.setOnClickListener(this);
        binding.closeImage.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
        // All three footer buttons start hidden; each tab case in onClick later shows exactly one
        // of them.
        binding.positiveButton.setVisibility(View.GONE);
        binding.negativeButton.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.GONE);
        binding.checkImage.setOnClickListener(this);
        binding.starImage.setOnClickListener(this);
        binding.heartImage.setOnClickListener(this);
        binding.arrowImage.setOnClickListener(this);
        binding.infoImage.setOnClickListener(this);
        binding.warningImage.setOnClickListener(this);
        binding.errorImage.setOnClickListener(this);
        binding.successImage.setOnClickListener(this);
        binding.helpImage.setOnClickListener(this);
        binding.captionText.setOnClickListener(this);

        // 리스트뷰 어댑터 설정
        allAdapter = new BindingListAdapter<NotificationDto.Results, RecyclerNoticeItemBinding>(
                R.layout.recycler_notice_item, 0) {

            @NotNull
            @Override
            public BindingViewHolder<RecyclerNoticeItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                // Each row is given full width and content height, replacing whatever layout
                // params the inflated view carried, so that rows fill the list horizontally.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BindingViewHolder<RecyclerNoticeItemBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(params);
                return holder;
            }
        };

        // Binds every row through bindNotice. The cast needs every adapter item to be a
        // NotificationDto.Results.
        allAdapter.setOnItemBindListener((holder, items, position) -> {
            NotificationDto.Results resultModel = (NotificationDto.Results) items.get(position);

            RecyclerNoticeItemBinding binding = (RecyclerNoticeItemBinding) holder.getBinding();
            bindNotice(resultModel, binding);
        });

        // Same row layout, sizing and binding as allAdapter; only the request that fills it
        // differs.
        followingAdapter = new BindingListAdapter<NotificationDto.Results, RecyclerNoticeItemBinding>(
                R.layout.recycler_notice_item, 0) {

            @NotNull
            @Override
            public BindingViewHolder<RecyclerNoticeItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BindingViewHolder<RecyclerNoticeItemBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(params);
                return holder;
            }
        };

        followingAdapter.setOnItemBindListener((holder, items, position) -> {
            NotificationDto.Results resultModel = (NotificationDto.Results) items.get(position);

            RecyclerNoticeItemBinding binding = (RecyclerNoticeItemBinding) holder.getBinding();
            bindNotice(resultModel, binding);
        });

        // Same again for the My tab, filled by fetchTabNotices with mine set to true.
        myAdapter = new BindingListAdapter<NotificationDto.Results, RecyclerNoticeItemBinding>(
                R.layout.recycler_notice_item, 0) {

            @NotNull
            @Override
            public BindingViewHolder<RecyclerNoticeItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BindingViewHolder<RecyclerNoticeItemBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(params);
                return holder;
            }
        };

        myAdapter.setOnItemBindListener((holder, items, position) -> {
            NotificationDto.Results resultModel = (NotificationDto.Results) items.get(position);

            RecyclerNoticeItemBinding binding = (RecyclerNoticeItemBinding) holder.getBinding();
            bindNotice(resultModel, binding);
        });

        // Created once and shared with the scroll listener, which reads positions from it.
        layoutManager = new LinearLayoutManagerWrapper(context);

        binding.listView.setLayoutManager(layoutManager);
        // Paging depends on this listener; without it, each tab would only ever request page 1.
        binding.listView.addOnScrollListener(scrollListener);
        // Runs onClick synchronously for messageText, after the adapters and layout manager exist.
        binding.messageText.performClick();
    }

    /**
     * Row holders are reused, so each branch sets the visibilities, texts and click listener it
     * needs. Kinds are matched against the server's string ignoring case, and the first match
     * wins. Each listener records the kind and id, requests the read receipt and then opens the
     * related screen; the panel closes once the receipt succeeds.
     */
    private void bindNotice(NotificationDto.Results resultModel, RecyclerNoticeItemBinding binding) {
        // 1. 읽지 않은 알림에
        if (!resultModel.isRead()) {
            // Unread and read rows get different backgrounds on three layers. Both cases set all
            // three, so a reused holder does not keep the previous row's tint.
            binding.leftContainer.setBackgroundColor(Color.parseColor("#ebf9f9"));
            binding.bannerCard.setBackgroundColor(Color.parseColor("#ebf9f9"));
            binding.rootLayout.setBackgroundColor(Color.parseColor("#ebf9f9"));
        } else { // 2. 이미 읽은 알림
            binding.leftContainer.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.bannerCard.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // 3. 타입체크 - friend_start_bla_show: 친구가 bla 쇼를 시작함
        binding.labelText.setVisibility(View.VISIBLE);

        if (resultModel.getKind().equalsIgnoreCase("friend_start_bla_show")) {
            binding.badgeContainer.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.INVISIBLE);
            // Uses the sender's image when it is non-empty and the default profile image
            // otherwise. getUser() itself is dereferenced without a null check, so this kind needs
            // a user.
            if (resultModel.getUser().getImg() != null && !resultModel.getUser().getImg().isEmpty()) {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(resultModel.getUser().getImg())
                        .into(binding.avatarImage);
            } else {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(R.drawable.img_profile_default)
                        .into(binding.avatarImage);
            }

            String str1 = resultModel.getUser().getNickname() + " " + getString(R.string.user_start_blashow);
            SpannableString spannableString = new SpannableString(str1);
            // The text is the nickname, a space and the message, and the colour span covers [0,
            // nickname length); for example, nickname abc gives a span from 0 to 3. The flag 33 is
            // the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#13c5bd")),
                    0, resultModel.getUser().getNickname().length(), 33);
            binding.timeText.setText(spannableString);

            binding.labelText.setText(resultModel.getNotiable().getTitle());
            // countText shows the creation time as formatted by DateUtils.formatDateTimeMinute.
            binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedKind = KIND_FRIEND_START_BLA_SHOW;
                    // selectedNoticeId must be set before markNoticeRead so that onSuccess and
                    // onError can recognise the reply's URL.
                    selectedNoticeId = resultModel.getId();
                    markNoticeRead(selectedNoticeId);

                    Intent showIntent = new Intent(getActivity(), BlaShowPlayActivity.class);
                    // The show is identified by the notiable's id, not by the notification's id.
                    showIntent.putExtra("bla_id", resultModel.getNotiable().getId());

                    startActivity(showIntent);
                }
            });

        } else if (resultModel.getKind().equalsIgnoreCase("friend_new_announcement")) { // friend_new_announcement: 친구가 새 공지를 작성함
            binding.badgeContainer.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.INVISIBLE);
            if (resultModel.getUser().getImg() != null && !resultModel.getUser().getImg().isEmpty()) {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(resultModel.getUser().getImg())
                        .into(binding.avatarImage);
            } else {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(R.drawable.img_profile_default)
                        .into(binding.avatarImage);
            }
            String str1 = resultModel.getUser().getNickname() + " " + getString(R.string.user_notice_reg);
            SpannableString spannableString = new SpannableString(str1);
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#13c5bd")),
                    0, resultModel.getUser().getNickname().length(), 33);
            binding.timeText.setText(spannableString);

            binding.labelText.setText(resultModel.getNotiable().getContent());
            binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedKind = KIND_FRIEND_NEW_ANNOUNCEMENT;
                    selectedNoticeId = resultModel.getId();
                    markNoticeRead(selectedNoticeId);

                    Intent intent = new Intent(getActivity(), OtherhomeActivity.class);
                    intent.putExtra("move_tab", 0);
                    // Opens the author's home with move_tab 0. CLEAR_TOP together with SINGLE_TOP
                    // reuses an existing instance of that activity if one is already in the task.
                    intent.putExtra("user_id", resultModel.getNotiable().getUserId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    startActivity(intent);
                }
            });

        } else if (resultModel.getKind().equalsIgnoreCase("friend_create_bla_party")) { // friend_create_bla_party: 친구가 blaparty 방을 만듬
            binding.badgeContainer.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.INVISIBLE);
            if (resultModel.getUser().getImg() != null && !resultModel.getUser().getImg().isEmpty()) {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(resultModel.getUser().getImg())
                        .into(binding.avatarImage);
            } else {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(R.drawable.img_profile_default)
                        .into(binding.avatarImage);
            }

            String str1 = resultModel.getUser().getNickname() + " " + getString(R.string.user_create_blaparty);
            SpannableString spannableString = new SpannableString(str1);
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#13c5bd")),
                    0, resultModel.getUser().getNickname().length(), 33);
            binding.timeText.setText(spannableString);

            binding.labelText.setText(resultModel.getNotiable().getTitle());
            binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedKind = KIND_FRIEND_CREATE_BLA_PARTY;
                    selectedNoticeId = resultModel.getId();
                    markNoticeRead(selectedNoticeId);

                    // Joining is handed to BlaLauncher with the notiable id;
                    // friend_start_bla_party and bla_party_invite_approve make the same call.
                    BlaLauncher.joinBlaParty(
                            context,
                            resultModel.getNotiable().getId());
                }
            });

        } else if (resultModel.getKind().equalsIgnoreCase("friend_start_bla_party")) { // friend_start_bla_party: 친구가 blaparty 방을 시작함
            binding.badgeContainer.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.INVISIBLE);
            if (resultModel.getUser().getImg() != null && !resultModel.getUser().getImg().isEmpty()) {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(resultModel.getUser().getImg())
                        .into(binding.avatarImage);
            } else {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(R.drawable.img_profile_default)
                        .into(binding.avatarImage);
            }

            String str1 = resultModel.getUser().getNickname() + " " + getString(R.string.user_start_blaparty);
            SpannableString spannableString = new SpannableString(str1);
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#13c5bd")),
                    0, resultModel.getUser().getNickname().length(), 33);
            binding.timeText.setText(spannableString);

            binding.labelText.setText(resultModel.getNotiable().getTitle());
            binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedKind = KIND_FRIEND_START_BLA_PARTY;
                    selectedNoticeId = resultModel.getId();
                    markNoticeRead(selectedNoticeId);

                    BlaLauncher.joinBlaParty(
                            context,
                            resultModel.getNotiable().getId());
                }
            });

        } else if (resultModel.getKind().equalsIgnoreCase("my_new_board_comment")) { // my_new_board_comment: 친구가 새 게시판 작성
            binding.badgeContainer.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.INVISIBLE);
            if (resultModel.getUser().getImg() != null && !resultModel.getUser().getImg().isEmpty()) {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(resultModel.getUser().getImg())
                        .into(binding.avatarImage);
            } else {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(R.drawable.img_profile_default)
                        .into(binding.avatarImage);
            }
            String str1 = resultModel.getUser().getNickname() + " " + getString(R.string.user_fan_board_write);
            SpannableString spannableString = new SpannableString(str1);
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#13c5bd")),
                    0, resultModel.getUser().getNickname().length(), 33);
            binding.timeText.setText(spannableString);

            binding.labelText.setText(resultModel.getNotiable().getContent());
            binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedKind = KIND_MY_NEW_BOARD_COMMENT;
                    selectedNoticeId = resultModel.getId();
                    markNoticeRead(selectedNoticeId);

                    Intent goBoard = new Intent(context, MainActivity.class);
                    goBoard.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // MainActivity is opened with a top-level move_tab of 4 and a nested arguments
                    // bundle whose own move_tab is 2 here. The follower kind passes 3, the user
                    // gift history 4 and the subscription kinds 5.
                    goBoard.putExtra("move_tab", 4);

                    Bundle bundle = new Bundle();
                    bundle.putInt("move_tab", 2);

                    goBoard.putExtra("arguments", bundle);

                    startActivity(goBoard);
                }
            });

        } else if (resultModel.getKind().equalsIgnoreCase("my_invite_bla_party")) { // my_invite_bla_party: 내가 blaparty 초대
            binding.badgeContainer.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.INVISIBLE);

            // Invite kinds show targetUser rather than user and check it for null. With no
            // targetUser, the default image is shown and timeText is not set.
            if (resultModel.getTargetUser() != null) {
                if (resultModel.getTargetUser().getImg() != null && !resultModel.getTargetUser().getImg().isEmpty()) {
                    com.bumptech.glide.Glide.with(fragmentManager)
                            .load(resultModel.getTargetUser().getImg())
                            .into(binding.avatarImage);
                } else {
                    com.bumptech.glide.Glide.with(fragmentManager)
                            .load(R.drawable.img_profile_default)
                            .into(binding.avatarImage);
                }
            } else {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(R.drawable.img_profile_default)
                        .into(binding.avatarImage);
            }

            if (resultModel.getTargetUser() != null) {
                String str1 = resultModel.getTargetUser().getNickname() + " " + getString(R.string.user_invite_blaparty);
                SpannableString spannableString = new SpannableString(str1);
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#13c5bd")),
                        0, resultModel.getTargetUser().getNickname().length(), 33);
                binding.timeText.setText(spannableString);
            }

            binding.labelText.setText(resultModel.getNotiable().getTitle());
            binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedKind = KIND_MY_INVITE_BLA_PARTY;
                    selectedNoticeId = resultModel.getId();
                    markNoticeRead(selectedNoticeId);

                    // Unlike the friend party kinds, this one opens through startBlaParty.
                    BlaLauncher.startBlaParty(
                            context,
                            resultModel.getNotiable().getId());
                }
            });

        } else if (resultModel.getKind().equalsIgnoreCase("my_new_follower")) { // my_new_follower: 나에게 신규 팔로워 등록
            binding.badgeContainer.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.INVISIBLE);
            if (resultModel.getUser().getImg() != null && !resultModel.getUser().getImg().isEmpty()) {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(resultModel.getUser().getImg())
                        .into(binding.avatarImage);
            } else {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(R.drawable.img_profile_default)
                        .into(binding.avatarImage);
            }
            String str1 = resultModel.getUser().getNickname() + " " + getString(R.string.user_follow_me);
            SpannableString spannableString = new SpannableString(str1);
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#13c5bd")),
                    0, resultModel.getUser().getNickname().length(), 33);
            binding.timeText.setText(spannableString);

            // Follower rows have no label, so labelText is hidden here; it is made visible again
            // at the top of the next bind of this holder.
            binding.labelText.setVisibility(View.GONE);
            binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedKind = KIND_MY_NEW_FOLLOWER;
                    selectedNoticeId = resultModel.getId();
                    markNoticeRead(selectedNoticeId);

                    Intent goBoard = new Intent(context, MainActivity.class);
                    goBoard.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    goBoard.putExtra("move_tab", 4);

                    Bundle bundle = new Bundle();
                    bundle.putInt("move_tab", 3);

                    goBoard.putExtra("arguments", bundle);

                    startActivity(goBoard);
                }
            });

        } else if (resultModel.getKind().equalsIgnoreCase("my_delete_bla_party")) { // my_delete_bla_party: blaparty 삭제
            binding.badgeContainer.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.INVISIBLE);
            // Shows the party cover in iconImage instead of avatarImage, centre-cropped with
            // corners rounded by 23 dp converted to pixels.
            binding.avatarImage.setVisibility(View.INVISIBLE);
            binding.iconImage.setVisibility(View.VISIBLE);
            if (resultModel.getNotiable().getCoverImg() != null && !resultModel.getNotiable().getCoverImg().isEmpty()) {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(resultModel.getNotiable().getCoverImg())
                        .transform(new CenterCrop(),
                                new RoundedCorners(DimensionUtils.dpToPx(
                                        getResources(),
                                        23f)))
                        .into(binding.iconImage);
            } else {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(R.drawable.img_profile_default)
                        .transform(new CenterCrop(),
                                new RoundedCorners(DimensionUtils.dpToPx(
                                        getResources(),
                                        23f)))
                        .into(binding.iconImage);
            }

            // No nickname appears here, so the message is wrapped without any span.
            SpannableString spannableString = new SpannableString(getString(R.string.blaparty_destory));
            binding.timeText.setText(spannableString);

            binding.labelText.setText(resultModel.getNotiable().getTitle());
            binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedKind = KIND_MY_DELETE_BLA_PARTY;
                    selectedNoticeId = resultModel.getId();
                    markNoticeRead(selectedNoticeId);

                    Intent goBoard = new Intent(context, MainActivity.class);
                    goBoard.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // No arguments bundle is sent, only the top-level move_tab of 4.
                    goBoard.putExtra("move_tab", 4);

                    startActivity(goBoard);
                }
            });

        } else if (resultModel.getKind().equalsIgnoreCase("my_invite_request_bla_party")) { // my_invite_request_bla_party: 내 blaparty요청
            binding.badgeContainer.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.INVISIBLE);

            if (resultModel.getTargetUser() != null) {
                if (resultModel.getTargetUser().getImg() != null && !resultModel.getTargetUser().getImg().isEmpty()) {
                    com.bumptech.glide.Glide.with(fragmentManager)
                            .load(resultModel.getTargetUser().getImg())
                            .into(binding.avatarImage);
                } else {
                    com.bumptech.glide.Glide.with(fragmentManager)
                            .load(R.drawable.img_profile_default)
                            .into(binding.avatarImage);
                }
            } else {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(R.drawable.img_profile_default)
                        .into(binding.avatarImage);
            }

            if (resultModel.getTargetUser() != null) {
                String str1 = resultModel.getTargetUser().getNickname() + " " + getString(R.string.user_my_blaparty_join_request);
                SpannableString spannableString = new SpannableString(str1);
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#13c5bd")),
                        0, resultModel.getTargetUser().getNickname().length(), 33);
                binding.timeText.setText(spannableString);
            }

            binding.labelText.setText(resultModel.getNotiable().getTitle());
            binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedKind = KIND_MY_INVITE_REQUEST_BLA_PARTY;
                    selectedNoticeId = resultModel.getId();
                    markNoticeRead(selectedNoticeId);

                    // Party details are fetched with enqueue rather than execute(), so this reply
                    // is handled in the callback below and runs alongside the read receipt.
                    ApiClient.getApiService().getBlaDetail(resultModel.getNotiable().getId())
                            .enqueue(new ApiCallback<BlaDetailDto>() {
                                @Override
                                public void onResponse(retrofit2.Call<BlaDetailDto> call, Response<BlaDetailDto> response) {
                                    if (response.code() == 200) {
                                        // On 200, dismiss() runs before the host screen is started
                                        // through context, with is_request_list_show set to true.
                                        dismiss();

                                        BlaDetailDto model = response.body();

                                        Intent intent = new Intent(context, BlaPartyHostActivity.class);
                                        intent.putExtra("data", model);
                                        intent.putExtra("is_request_list_show", true);

                                        context.startActivity(intent);
                                    } else if (response.code() != 200) {
                                        Gson gson = new Gson();
                                        // Non-200 replies have their error body parsed as ErrorDto
                                        // with Gson, and its message is shown in an alert; this
                                        // needs an error body to be present. The local name
                                        // shadows the row's resultModel inside this block.
                                        ErrorDto resultModel = gson.fromJson(response.errorBody().charStream(), ErrorDto.class);

                                        AlertDialogs.showAlert(getActivity(), resultModel.getMessage(), null);
                                    }
                                }

                                // Transport failures show nothing, and the panel stays open unless
                                // the read receipt succeeds.
                                @Override
                                public void onFailure(retrofit2.Call<BlaDetailDto> call, Throwable t) {
                                }
                            });
                }
            });

        } else if (resultModel.getKind().equalsIgnoreCase("my_invite_join_bla_party")) { // my_invite_join_bla_party: blaparty 참여
            binding.badgeContainer.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.INVISIBLE);

            if (resultModel.getTargetUser() != null) {
                if (resultModel.getTargetUser().getImg() != null && !resultModel.getTargetUser().getImg().isEmpty()) {
                    com.bumptech.glide.Glide.with(fragmentManager)
                            .load(resultModel.getTargetUser().getImg())
                            .into(binding.avatarImage);
                } else {
                    com.bumptech.glide.Glide.with(fragmentManager)
                            .load(R.drawable.img_profile_default)
                            .into(binding.avatarImage);
                }
            } else {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(R.drawable.img_profile_default)
                        .into(binding.avatarImage);
            }

            if (resultModel.getTargetUser() != null) {
                String str1 = resultModel.getTargetUser().getNickname() + " " + getString(R.string.user_my_blaparty_invite_join);
                SpannableString spannableString = new SpannableString(str1);
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#13c5bd")),
                        0, resultModel.getTargetUser().getNickname().length(), 33);
                binding.timeText.setText(spannableString);
            }

            binding.labelText.setText(resultModel.getNotiable().getTitle());
            binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedKind = KIND_MY_INVITE_JOIN_BLA_PARTY;
                    selectedNoticeId = resultModel.getId();
                    markNoticeRead(selectedNoticeId);

                    ApiClient.getApiService().getBlaDetail(resultModel.getNotiable().getId())
                            .enqueue(new ApiCallback<BlaDetailDto>() {
                                @Override
                                public void onResponse(retrofit2.Call<BlaDetailDto> call, Response<BlaDetailDto> response) {
                                    // Unlike the invite-request branch, this one does not run dismiss()
                                    // here and sends no is_request_list_show extra.
                                    if (response.code() == 200) {
                                        BlaDetailDto model = response.body();

                                        Intent intent = new Intent(context, BlaPartyHostActivity.class);
                                        // The details are passed as the data extra, which the
                                        // putExtra overload accepts only for a Serializable or
                                        // Parcelable type.
                                        intent.putExtra("data", model);

                                        context.startActivity(intent);
                                    } else if (response.code() != 200) {
                                        Gson gson = new Gson();
                                        // Same error handling as the invite-request branch: the
                                        // error body is parsed with Gson and shown in an alert.
                                        ErrorDto resultModel = gson.fromJson(response.errorBody().charStream(), ErrorDto.class);

                                        AlertDialogs.showAlert(getActivity(), resultModel.getMessage(), null);
                                    }
                                }

                                // As in the invite-request branch, a transport failure shows no
                                // message.
                                @Override
                                public void onFailure(retrofit2.Call<BlaDetailDto> call, Throwable t) {
                                }
                            });
                }
            });

        } else if (resultModel.getKind().equalsIgnoreCase("message")) { // message: 메시지 알림
            // Message rows show rightContainer instead of the badge and hide countText. The other
            // row views are not set, and tapping sends the read receipt and opens nothing.
            binding.badgeContainer.setVisibility(View.INVISIBLE);
            binding.rightContainer.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.INVISIBLE);

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedKind = KIND_MESSAGE;
                    selectedNoticeId = resultModel.getId();
                    markNoticeRead(selectedNoticeId);
                }
            });

        } else if (resultModel.getKind().equalsIgnoreCase("friend_new_bla_record")) { // friend_new_bla_record: 친구가 blarecord 를 등록함
            binding.badgeContainer.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.INVISIBLE);
            if (resultModel.getUser().getImg() != null && !resultModel.getUser().getImg().isEmpty()) {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(resultModel.getUser().getImg())
                        .into(binding.avatarImage);
            } else {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(R.drawable.img_profile_default)
                        .into(binding.avatarImage);
            }
            String str1 = resultModel.getUser().getNickname() + " " + getString(R.string.user_bla_record_reg);
            SpannableString spannableString = new SpannableString(str1);
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#13c5bd")),
                    0, resultModel.getUser().getNickname().length(), 33);
            binding.timeText.setText(spannableString);

            binding.labelText.setText(resultModel.getNotiable().getTitle());
            binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedKind = KIND_FRIEND_NEW_BLA_RECORD;
                    selectedNoticeId = resultModel.getId();
                    markNoticeRead(selectedNoticeId);

                    Intent intent = new Intent(getActivity(), OtherhomeActivity.class);
                    // Opens the same home screen as friend_new_announcement, but with move_tab 1.
                    intent.putExtra("move_tab", 1);
                    intent.putExtra("user_id", resultModel.getNotiable().getUserId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    startActivity(intent);
                }
            });

        } else if (resultModel.getKind().equalsIgnoreCase("sponsored_history")) { // sponsored_history: 선물 전송 기록
            binding.badgeContainer.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.INVISIBLE);
            // targetUser is dereferenced without a null check here, so gift rows need one. The
            // notiable type then decides the text and destination among user, bla and bla_record.
            if (resultModel.getTargetUser().getImg() != null && !resultModel.getTargetUser().getImg().isEmpty()) {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(resultModel.getTargetUser().getImg())
                        .into(binding.avatarImage);
            } else {
                com.bumptech.glide.Glide.with(fragmentManager)
                        .load(R.drawable.img_profile_default)
                        .into(binding.avatarImage);
            }

            // Uses equals rather than equalsIgnoreCase, so the type must match exactly, and
            // getNotiableType must be non-null.
            if (resultModel.getNotiableType().equals("user")) { // user 일때

                String str1 = resultModel.getTargetUser().getNickname() + " " + getString(R.string.user_present_send);
                SpannableString spannableString = new SpannableString(str1);
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#13c5bd")),
                        0, resultModel.getTargetUser().getNickname().length(), 33);
                binding.timeText.setText(spannableString);

                binding.labelText.setVisibility(View.GONE);
                binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

                binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickedKind = KIND_SPONSORED_HISTORY;
                        selectedNoticeId = resultModel.getId();
                        markNoticeRead(selectedNoticeId);

                        Intent myAlertIntent = new Intent(context, MainActivity.class);
                        myAlertIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        myAlertIntent.putExtra("move_tab", 4);

                        Bundle bundle = new Bundle();
                        // A gift from a user opens MainActivity tab 4 with a nested move_tab of 4
                        // and a move_sub_tab of 2.
                        bundle.putInt("move_tab", 4);
                        bundle.putInt("move_sub_tab", 2);

                        myAlertIntent.putExtra("arguments", bundle);

                        startActivity(myAlertIntent);
                    }
                });
            } else if (resultModel.getNotiableType().equals("bla")) { // bla 일때

                String str1 = resultModel.getTargetUser().getNickname() + " " + getString(R.string.user_present_send_from_blaparty);
                SpannableString spannableString = new SpannableString(str1);
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#13c5bd")),
                        0, resultModel.getTargetUser().getNickname().length(), 33);
                binding.timeText.setText(spannableString);

                binding.labelText.setText(resultModel.getNotiable().getTitle());
                binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

                binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickedKind = KIND_SPONSORED_HISTORY;
                        selectedNoticeId = resultModel.getId();
                        markNoticeRead(selectedNoticeId);

                        // Enters the live room with the notiable id and the notification user's
                        // id.
                        BlaLauncher.enterLiveBla(
                                context,
                                resultModel.getNotiable().getId(),
                                resultModel.getUser().getId());
                    }
                });
            } else if (resultModel.getNotiableType().equals("bla_record")) { // blarecord 일때

                String str1 = resultModel.getTargetUser().getNickname() + " " + getString(R.string.user_present_send_from_blarecord);
                SpannableString spannableString = new SpannableString(str1);
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#13c5bd")),
                        0, resultModel.getTargetUser().getNickname().length(), 33);
                binding.timeText.setText(spannableString);

                binding.labelText.setText(resultModel.getNotiable().getTitle());
                binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

                binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickedKind = KIND_SPONSORED_HISTORY;
                        selectedNoticeId = resultModel.getId();
                        markNoticeRead(selectedNoticeId);

                        // Opens the record's sponsor list with its id, its owner's id and a true
                        // flag.
                        BlaLauncher.openBlaRecordSponsorList(
                                context,
                                resultModel.getNotiable().getId(),
                                resultModel.getNotiable().getUserId(),
                                true);
                    }
                });
            }
        } else if (resultModel.getKind().equalsIgnoreCase("subscribe_history")) { // subscribe_history: 구독 기록
            binding.badgeContainer.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.INVISIBLE);

            // Glide's placeholder and error images stand in when the URL is missing or fails to
            // load, so no explicit empty check is made here.
            com.bumptech.glide.Glide.with(fragmentManager)
                    .load(resultModel.getTargetUser().getImg()).placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default)
                    .into(binding.avatarImage);

            String notiableName = resultModel.getTargetUser().getNickname();
            // The resource is a format string that takes the nickname. The span bounds assume the
            // nickname starts the formatted text; for example, a format of "%s subscribed" with
            // nickname abc colours and bolds characters 0 to 3.
            String str1 = String.format(getString(R.string.user_subscribe_history), notiableName);
            SpannableString spannableString = new SpannableString(str1);
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#13c5bd")),
                    0, resultModel.getTargetUser().getNickname().length(), 33);

            int nameLength = resultModel.getTargetUser().getNickname().length();

            // A bold span is laid over the same range as the colour span.
            spannableString.setSpan(
                    new StyleSpan(Typeface.BOLD), 0, nameLength,33);

            binding.timeText.setText(spannableString);

            binding.labelText.setVisibility(View.GONE);
            binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedKind = KIND_SUBSCRIBE_HISTORY;
                    selectedNoticeId = resultModel.getId();
                    markNoticeRead(selectedNoticeId);

                    Intent myAlertIntent = new Intent(context, MainActivity.class);
                    myAlertIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    myAlertIntent.putExtra("move_tab", 4);

                    Bundle bundle = new Bundle();
                    bundle.putInt("move_tab", 5);
                    bundle.putInt("move_sub_tab", 0);
                    myAlertIntent.putExtra("arguments", bundle);

                    startActivity(myAlertIntent);
                }
            });
        } else if (resultModel.getKind().equalsIgnoreCase("subscribe_vaild_history") ||
                resultModel.getKind().equalsIgnoreCase("subscribe_cookie_check") ||
                resultModel.getKind().equalsIgnoreCase("subscribe_expire")) {
            // subscribe_vaild_history, subscribe_cookie_check, subscribe_expire: 구독 상태 알림
            binding.badgeContainer.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.INVISIBLE);

            com.bumptech.glide.Glide.with(fragmentManager)
                    .load(resultModel.getTargetUser().getImg()).placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default)
                    .into(binding.avatarImage);

            String notiableName = resultModel.getTargetUser().getNickname();
            // Starts from the valid-history text, and then each of the three kinds picks its own
            // format string; all three take the nickname and lead to the same destination.
            String str1 = String.format(getString(R.string.user_subscribe_vaild_history), notiableName);

            if (resultModel.getKind().equalsIgnoreCase("subscribe_vaild_history")) {
                clickedKind = KIND_SUBSCRIBE_VALID_HISTORY;
                str1 = String.format(getString(R.string.user_subscribe_vaild_history),
                        resultModel.getTargetUser().getNickname());
            } else if (resultModel.getKind().equalsIgnoreCase("subscribe_cookie_check")) {
                clickedKind = KIND_SUBSCRIBE_COOKIE_CHECK;
                str1 = String.format(getString(R.string.user_subscribe_cookie_check),
                        resultModel.getTargetUser().getNickname());
            } else if (resultModel.getKind().equalsIgnoreCase("subscribe_expire")) {
                clickedKind = KIND_SUBSCRIBE_EXPIRE;
                str1 = String.format(getString(R.string.user_subscribe_expire),
                        resultModel.getTargetUser().getNickname());
            }

            // The span covers the nickname prefix as in subscribe_history, but without the bold
            // layer.
            SpannableString spannableString = new SpannableString(str1);
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#13c5bd")),
                    0, resultModel.getTargetUser().getNickname().length(), 33);
            binding.timeText.setText(spannableString);

            binding.labelText.setVisibility(View.GONE);
            binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedNoticeId = resultModel.getId();
                    markNoticeRead(selectedNoticeId);

                    Intent subscribeIntent = new Intent(context, MainActivity.class);
                    subscribeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // All three subscription-status kinds open MainActivity tab 4 with a nested
                    // move_tab of 5 and a move_sub_tab of 1, while subscribe_history uses sub-tab
                    // 0.
                    subscribeIntent.putExtra("move_tab", 4);

                    Bundle bundle = new Bundle();
                    bundle.putInt("move_tab", 5);
                    bundle.putInt("move_sub_tab", 1);
                    subscribeIntent.putExtra("arguments", bundle);

                    startActivity(subscribeIntent);
                }
            });
        } else if (resultModel.getKind().equalsIgnoreCase("bla_party_invite_approve")) { // bla_party_invite_approve: blaparty 초대 승인
            // Loads the party cover into avatarImage, with Glide's placeholder and error images
            // standing in, then sets plain message text without a span.
            com.bumptech.glide.Glide.with(fragmentManager)
                    .load(resultModel.getNotiable().getCoverImg()).placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default)
                    .into(binding.avatarImage);
            binding.avatarImage.setVisibility(View.VISIBLE);

            binding.timeText.setText(getString(R.string.bla_party_invite_approve));

            binding.labelText.setText(resultModel.getNotiable().getTitle());
            binding.countText.setText(DateUtils.formatDateTimeMinute(resultModel.getCreatedAt()));

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedNoticeId = resultModel.getId();
                    markNoticeRead(selectedNoticeId);

                    // Joins the party the same way as friend_create_bla_party.
                    BlaLauncher.joinBlaParty(
                            context,
                            resultModel.getNotiable().getId());
                }
            });
        }
    }

    /**
     * Shared by all three tabs; it reads currentTab to decide which request serves the next page.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Scroll-state changes need no handling here; onScrolled drives paging.
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // A next page is requested once findFirstVisibleItemPosition() plus the attached child count reaches getItemCount() and no
            // page request is outstanding. For example, 25 + 6 = 31 ≥ 30 triggers a request; 20 +
            // 6 = 26 < 30 does not.
            int contentCount = binding.listView.getChildCount();

            // 다음 페이지의 게시글을 가져올지 결정
            if ((layoutManager.findFirstVisibleItemPosition() + contentCount >= layoutManager.getItemCount()) && !loading) {

                // Stops at the last page: current 3 of 3 sends nothing, and with totalPages still
                // 0 before any reply nothing is sent either.
                if (currentPage < totalPages) {

                    // Set before the request so that further scroll callbacks during the same
                    // fling do not send it again; onSuccess or onError clears it.
                    loading = true;

                    if (currentTab == TAB_ALL) {
                        // Asks for the page after the last one received, since currentPage comes
                        // from the previous reply.
                        fetchAllNotices(currentPage + 1);
                    } else if (currentTab == TAB_FOLLOWING) {
                        fetchTabNotices(currentPage + 1, false);
                    } else if (currentTab == TAB_MY) {
                        fetchTabNotices(currentPage + 1, true);
                    }
                }
            }
        }
    };
}
