/*
 * Drives the three list tabs shown for another user's profile. When the view is created, it wires
 * the tab headers and three adapters, requests the user and loads page 1 of followers. The user
 * reply supplies the code that the friends count request needs, so that count is only requested
 * after the user arrives. A tab tap restyles the headers, sets tab and requests page 1 of that
 * list; the next page button requests page + 1 of the current tab. Every reply goes through
 * onSuccess, which fills the counts, swaps the adapter on a first page and appends on later pages.
 */
package en.blablaenm.blabla.ui.otherhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.of.FragmentOtherhomeFriendListBinding;
import app.of.RecyclerOtherhomeFriendItemBinding;
import app.callbacks.BaseFragment;
import app.callbacks.BindingAdapters;
import app.callbacks.NumberFormats;
import org.jetbrains.annotations.NotNull;
import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.FollowDto;
import en.blablaenm.blabla.dto.FriendsCountDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFriendListFanDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import retrofit2.Call;

/**
 * Shows the followers, followings and fans of the user given by userId, one list at a time in a
 * shared RecyclerView, with a next page button and the three totals in the tab headers. All
 * responses arrive in onSuccess and are routed by URL suffix; a list reply that comes back after
 * another tab was tapped is dropped.
 */
public class OtherhomeFriendListFragment extends BaseFragment {
    /**
     * Inflated in onCreateView and read by every later step, including reply handling in
     * onSuccess.
     */
    public FragmentOtherhomeFriendListBinding binding;
    /**
     * All three adapters share one RecyclerView. onSuccess attaches the one that matches a
     * first-page reply, so only one list is on screen at a time.
     */
    public BindingAdapters.BindingListAdapter followersAdapter;
    public BindingAdapters.BindingListAdapter fansAdapter;
    public BindingAdapters.BindingListAdapter followingsAdapter;
    /**
     * The user's code from the user reply. It names the friends count request and the URL suffix
     * that onSuccess matches that reply against. It is null until the user reply arrives.
     */
    public String code;
    /**
     * The current list, one of the TAB_ constants. It stays -1 until onViewCreated picks
     * followers, and onSuccess drops list replies for any other tab.
     */
    public int tab = -1;
    /**
     * -1 when no user was given; onCreateView reloads it from the arguments.
     */
    public int userId = -1;
    /**
     * The page number the last reply reported for the current tab, not the one requested. The next
     * page button asks for page + 1, and pages (the total from the same reply) decides whether
     * that button shows.
     */
    public int page = 1;
    public int pages;

    /**
     * Android re-creates fragments through this no-argument constructor, in which case userId
     * comes only from the arguments.
     */
    public OtherhomeFriendListFragment() {
    }

    /**
     * userId is the user whose lists are shown; every list request uses it. It is kept in the
     * arguments too, so a fragment the system re-creates shows the same user.
     */
    public OtherhomeFriendListFragment(int userId) {
        // Set directly as well as in the arguments, although onCreateView overwrites it from the
        // arguments anyway.
        this.userId = userId;
        Bundle args = new Bundle();
        args.putInt("user_id", userId);
        setArguments(args);
    }

    // 別クラスのバインダーやリスナーからcontextを参照するためのアクセサ
    public static Context getFollowerImageContext(OtherhomeFriendListFragment fragment) {
        // Every accessor below returns the same context field; they differ only in which binder or
        // listener calls them.
        return fragment.context;
    }

    public static Context getFollowerClickContext(OtherhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFanClickContext(OtherhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFanDrawableContext(OtherhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFanBackgroundContext(OtherhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFanSelfIdContext(OtherhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFollowerDrawableContext(OtherhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFollowerSelfIdContext(OtherhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFollowingImageContext(OtherhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFollowingClickContext(OtherhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFollowingDrawableContext(OtherhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFollowingBackgroundContext(OtherhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFollowingSelfIdContext(OtherhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFanImageContext(OtherhomeFriendListFragment fragment) {
        return fragment.context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Re-reads userId from the arguments so that a fragment re-created through the empty
        // constructor still knows its user. A missing key gives -1.
        if (getArguments() != null)
            userId = getArguments().getInt("user_id", -1);
        // Inflated without attaching to the container; the fragment machinery attaches the
        // returned root.
        binding = (FragmentOtherhomeFriendListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_otherhome_friend_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onError(String url, Call call, ErrorDto err) {
        // Only the base handling runs, so a failed list or count request leaves the tab's current
        // content as it is.
        super.onError(url, call, err);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Adapters and click listeners are set up before any request is sent, so replies find them
        // ready.
        setupLists();
        // The user request goes first because its reply provides the code for the friends count
        // request.
        loadUser();

        //ボタンの線と背景
        GradientDrawable shape1 = (GradientDrawable) context.getDrawable(R.drawable.friend_layout_line);
        GradientDrawable shape2 = (GradientDrawable) context.getDrawable(R.drawable.notice_edit_line);
        binding.headerLayout.setBackground(shape1);
        binding.footerLayout.setBackground(shape2);
        binding.contentLayout.setBackground(shape2);

        // ボタンのデフォルト色
        binding.dateText.setTextColor(Color.parseColor("#ffffff"));
        binding.infoText.setTextColor(Color.parseColor("#474747"));
        binding.nameText.setTextColor(Color.parseColor("#474747"));
        binding.countText.setTextColor(Color.parseColor("#ffffff"));
        binding.statusText.setTextColor(Color.parseColor("#474747"));
        binding.titleText.setTextColor(Color.parseColor("#474747"));

        // リサイクルビューのネストスクロールを無効にする
        binding.recyclerView.setNestedScrollingEnabled(false);

        // tab is set before the request so that the followers reply passes onSuccess's tab check.
        tab = TAB_FOLLOWERS;
        loadFollowersPage(1);
    }

    private void setupLists() {
        // headerLayout, footerLayout and contentLayout are the followers, followings and fans
        // tabs. Their taps reach this fragment's onClick, which tells them apart by view id.
        binding.headerLayout.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);

        NestedScrollView scrollView = binding.scrollView;
        Integer variableId = 0;
        scrollView.setNestedScrollingEnabled(false);

        // フォロワーのリスト
        (followersAdapter = new BindingAdapters.BindingListAdapter<FollowDto.Results, RecyclerOtherhomeFriendItemBinding>(R.layout.recycler_otherhome_friend_item, variableId) {
            // Each adapter overrides view holder creation only to give every row full width and
            // content height. The other two adapters do the same.
            @NotNull
            @Override
            public BindingAdapters.BindingViewHolder<RecyclerOtherhomeFriendItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BindingAdapters.BindingViewHolder<RecyclerOtherhomeFriendItemBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(params);
                return holder;
            }
        }).setOnItemBindListener(new FollowerBinder(this));

        // フォロー中のリスト
        (followingsAdapter = new BindingAdapters.BindingListAdapter<FollowDto.Results, RecyclerOtherhomeFriendItemBinding>(R.layout.recycler_otherhome_friend_item, variableId) {
            @NotNull
            @Override
            public BindingAdapters.BindingViewHolder<RecyclerOtherhomeFriendItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BindingAdapters.BindingViewHolder<RecyclerOtherhomeFriendItemBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(params);
                return holder;
            }
        }).setOnItemBindListener(new FollowingBinder(this));

        // ファンのリスト
        (fansAdapter = new BindingAdapters.BindingListAdapter<FollowDto.Results, RecyclerOtherhomeFriendItemBinding>(R.layout.recycler_otherhome_friend_item, variableId) {
            @NotNull
            @Override
            public BindingAdapters.BindingViewHolder<RecyclerOtherhomeFriendItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BindingAdapters.BindingViewHolder<RecyclerOtherhomeFriendItemBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(params);
                return holder;
            }
        }).setOnItemBindListener(new FanBinder(this));

        // レイアウトマネージャー
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        // A single layout manager serves the RecyclerView while adapters are swapped in onSuccess.
        binding.recyclerView.setLayoutManager(layoutManager);

        // 次のページを押下した際の動作
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next page follows tab, not the adapter on screen. Example: with page 2 of 3
                // shown on followings, a tap requests page 3 of followings.
                if (tab == TAB_FOLLOWERS) {
                    loadFollowersPage(page + 1);
                } else if (tab == TAB_FOLLOWINGS) {
                    loadFollowingsPage(page + 1);
                } else if (tab == TAB_FANS) {
                    loadFansPage(page + 1);
                }

            }
        });
    }

    private void loadUser() {
        // The reply is recognised in onSuccess by the suffix "users/" plus userId.
        sendRequest(ApiClient.getApiService().getUser(userId));
    }

    private void loadFriendsCount(String code) {
        // Stored before sending so that onSuccess can build the suffix this reply will be matched
        // against.
        this.code = code;
        sendRequest(ApiClient.getApiService().getUserFriendsCount(code));
    }
    // 読み込み
    private void loadFollowersPage(int page) {
        // All three list loads ask for 20 items per page. The page field changes only when the
        // reply arrives, not here.
        sendRequest(ApiClient.getApiService().getOtherhomeFollowers(userId, page, 20));
    }

    private void loadFollowingsPage(int page) {
        sendRequest(ApiClient.getApiService().getOtherhomeFollowings(userId, page, 20));
    }

    private void loadFansPage(int page) {
        sendRequest(ApiClient.getApiService().getOtherhomeFriendListFan(userId, page, 20));
    }

    /**
     * The values tab can hold; the next page button and onSuccess compare against them.
     */
    public static final int TAB_FOLLOWERS = 0;
    public static final int TAB_FOLLOWINGS = 1;
    public static final int TAB_FANS = 2;

    // 全ての条件分岐で共通する処理
    @Override
    public void onClick(View view) {
        // shape1 (friend_layout_line) marks the selected tab and shape2 (notice_edit_line) the
        // others. Each case also turns its own pair of texts white and the rest "#474747".
        GradientDrawable shape1 = (GradientDrawable) context.getDrawable(R.drawable.friend_layout_line);
        GradientDrawable shape2 = (GradientDrawable) context.getDrawable(R.drawable.notice_edit_line);
        switch (view.getId()) {
            // Each case restyles the headers, sets tab and then loads page 1. Setting tab first
            // makes onSuccess drop late pages from the previous tab. Any other id does nothing.
            case R.id.follower_layout:
                binding.headerLayout.setBackground(shape1);
                binding.footerLayout.setBackground(shape2);
                binding.contentLayout.setBackground(shape2);
                binding.dateText.setTextColor(Color.parseColor("#ffffff"));
                binding.infoText.setTextColor(Color.parseColor("#474747"));
                binding.nameText.setTextColor(Color.parseColor("#474747"));
                binding.countText.setTextColor(Color.parseColor("#ffffff"));
                binding.statusText.setTextColor(Color.parseColor("#474747"));
                binding.titleText.setTextColor(Color.parseColor("#474747"));
                tab = TAB_FOLLOWERS;
                loadFollowersPage(1);
                break;
            case R.id.following_layout:
                binding.headerLayout.setBackground(shape2);
                binding.footerLayout.setBackground(shape1);
                binding.contentLayout.setBackground(shape2);
                binding.dateText.setTextColor(Color.parseColor("#474747"));
                binding.infoText.setTextColor(Color.parseColor("#ffffff"));
                binding.nameText.setTextColor(Color.parseColor("#474747"));
                binding.countText.setTextColor(Color.parseColor("#474747"));
                binding.statusText.setTextColor(Color.parseColor("#ffffff"));
                binding.titleText.setTextColor(Color.parseColor("#474747"));
                tab = TAB_FOLLOWINGS;
                loadFollowingsPage(1);
                break;
            // For fans, contentLayout is highlighted and nameText and titleText turn white;
            // titleText also holds the fans count.
            case R.id.fan_layout:
                binding.headerLayout.setBackground(shape2);
                binding.footerLayout.setBackground(shape2);
                binding.contentLayout.setBackground(shape1);
                binding.dateText.setTextColor(Color.parseColor("#474747"));
                binding.infoText.setTextColor(Color.parseColor("#474747"));
                binding.nameText.setTextColor(Color.parseColor("#ffffff"));
                binding.countText.setTextColor(Color.parseColor("#474747"));
                binding.statusText.setTextColor(Color.parseColor("#474747"));
                binding.titleText.setTextColor(Color.parseColor("#ffffff"));
                tab = TAB_FANS;
                loadFansPage(1);
                break;
        }
    }

    @Override
    public void onSuccess(String url, Call call, Object response) {
        // The base handling runs first for every reply.
        super.onSuccess(url, call, response);
        call.request().method();

        // ユーザー情報のリクエスト
        String userUrl = "users/{id}".replace("{id}", userId + "");
        // Example: userId 42 gives userUrl "users/42". Once code "ab12" is set, the count suffix
        // becomes "users/friends_count/ab12".
        String friendsCountUrl = "temp";
        if (code != null) {
            friendsCountUrl = "users/friends_count/{code}".replace("{code}", code);
        }

        // 受けとった後のレスポンス処理
        // A fragment already replaced (by another tab, or by the activity's own tab after the
        // system re-created it) has no activity left to send the friends count request with.
        if (url.endsWith(userUrl) && isAdded()) {
            // The user reply: its code is stored and the friends count request is sent with it.
            // isAdded is checked because that request needs the fragment to still be attached.
            UserDto userDto = ((UserDto) response);
            code = userDto.getCode();
            loadFriendsCount(code);
        } else if (url.endsWith(friendsCountUrl)) {
            FriendsCountDto dto = (FriendsCountDto) response;
            // The counts fill the three tab headers: countText for followers, statusText for
            // followings and titleText for fans, each formatted by NumberFormats.
            binding.countText.setText(NumberFormats.formatInt(dto.getFollowers()));
            binding.statusText.setText(NumberFormats.formatInt(dto.getFollowings()));
            binding.titleText.setText(NumberFormats.formatInt(dto.getFans()));
        } else if (url.endsWith("follows/followers/") && tab == TAB_FOLLOWERS) {
            FollowDto dto = (FollowDto) response;
            // ページの設定
            page = dto.getPage().getCurrent();
            // The current page and the total pages both come from the reply.
            pages = dto.getPage().getPages();
            // Page 1 means a fresh tab selection or the first load, so this list's adapter is
            // attached and its items replaced. Later pages append to the adapter already shown.
            if (page == 1) {
                binding.recyclerView.setAdapter(followersAdapter);
                followersAdapter.replaceItems(dto.getResults());
            } else {
                followersAdapter.appendItems(dto.getResults());
            }
            // Example: current 2 of 3 pages shows the button; page 3 of 3 hides it. With pages at
            // 0 or 1 it is hidden at once.
            if (page < pages) {
                binding.button.setVisibility(View.VISIBLE);
            } else {
                binding.button.setVisibility(View.GONE);
            }

        } else if (url.endsWith("follows/followings/") && tab == TAB_FOLLOWINGS) {
            // Same paging as followers, applied to the followings adapter.
            FollowDto dto = (FollowDto) response;
            // ページの設定
            page = dto.getPage().getCurrent();
            pages = dto.getPage().getPages();
            if (page == 1) {
                binding.recyclerView.setAdapter(followingsAdapter);
                followingsAdapter.replaceItems(dto.getResults());
            } else {
                followingsAdapter.appendItems(dto.getResults());
            }
            if (page < pages) {
                binding.button.setVisibility(View.VISIBLE);
            } else {
                binding.button.setVisibility(View.GONE);
            }
        } else if (url.endsWith("sponsors/users") && tab == TAB_FANS) {
            // Fan replies arrive as OtherhomeFriendListFanDto, whose items FanBinder reads. Paging
            // works as for the other two lists.
            OtherhomeFriendListFanDto dto = (OtherhomeFriendListFanDto) response;
            page = dto.getPage().getCurrent();
            pages = dto.getPage().getPages();
            if (page == 1) {
                binding.recyclerView.setAdapter(fansAdapter);
                fansAdapter.replaceItems(dto.getResults());
            } else {
                fansAdapter.appendItems(dto.getResults());
            }
            if (page < pages) {
                binding.button.setVisibility(View.VISIBLE);
            } else {
                binding.button.setVisibility(View.GONE);
            }
        }
    }
}
