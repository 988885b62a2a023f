/*
 * Hosts four friend lists of the user's home screen, namely followers, followings, fans and
 * blocked users, in one RecyclerView and switches between them by tab. onClick selects a tab: it
 * styles the tab views, records currentTab, attaches that tab's adapter and requests page 1. The
 * search button and the load-more button reuse the same fetch methods with a query or the next
 * page. Requests go out through sendRequest and replies are handled in onSuccess, which matches
 * them by path, fills or extends the current adapter and updates currentPage and totalPages. Row
 * binders and callbacks reach back into the fragment through its public static helpers and adapter
 * fields.
 */
package en.blablaenm.blabla.ui.myhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.callbacks.BaseFragment;
import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.callbacks.NumberFormats;
import app.of.FragmentMyhomeFriendListBinding;
import app.of.FriendItemBinding;
import app.ui.dialog.AlertDialogs;
import org.jetbrains.annotations.NotNull;
import app.prefs.PreferenceUtil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.FollowDto;
import en.blablaenm.blabla.dto.FriendsCountDto;
import en.blablaenm.blabla.dto.myhome.MyhomeBlockUsersDto;
import en.blablaenm.blabla.dto.myhome.MyhomeFriendListFanDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import retrofit2.Call;

public class MyhomeFriendListFragment extends BaseFragment {

    /**
     * Tab values held in currentTab. The search and load-more handlers switch on them, and
     * onSuccess compares against them to drop replies for a tab that is no longer shown.
     */
    public static final int TAB_FOLLOWERS = 0;
    public static final int TAB_FOLLOWINGS = 1;
    public static final int TAB_FANS = 2;
    public static final int TAB_BLOCK_USERS = 3;
    /**
     * Defaults to 0, which is TAB_FOLLOWERS, until a tab click sets it.
     */
    public int currentTab;
    public FragmentMyhomeFriendListBinding binding;
    /**
     * Page number from the latest list reply; load-more asks for currentPage + 1. A tab switch
     * does not reset it, but the tab's page 1 reply sets it back to 1.
     */
    public int currentPage = 1;
    /**
     * Page count from the latest list reply; load-more stays visible while currentPage is below
     * it.
     */
    public int totalPages;
    /**
     * While true, load-more sends searchQuery so that later pages continue the same search. Every
     * tab click sets it to false, and only the search button sets it to true.
     */
    public boolean searching = false;
    /**
     * Holds the last non-empty search input. A tab switch keeps the value, but it is only sent
     * while searching is true.
     */
    public String searchQuery = "";

    /**
     * Each adapter is created in initListeners and stays null until onViewCreated has run. Tab
     * clicks and load-more attach them by setAdapter on the single friendList.
     */
    public BindingListAdapter<FollowDto.Results, FriendItemBinding> followersAdapter;

    /**
     * Public because FollowingsUnfollowCallback removes unfollowed items from this adapter's list
     * directly.
     */
    public BindingListAdapter<FollowDto.Results, FriendItemBinding> followingsAdapter;

    public BindingListAdapter<MyhomeFriendListFanDto.Results, FriendItemBinding> fansAdapter;

    public BindingListAdapter<MyhomeBlockUsersDto.Results, FriendItemBinding> blockUsersAdapter;


    public MyhomeFriendListFragment() {

    }

    /**
     * Each static Context helper here returns the context that the fragment inherits, so binders
     * and listeners can use it for Glide, drawables and dialogs.
     */
    public static Context getFollowersGlideContext(MyhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFollowersDialogContext(MyhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFansDrawableContext(MyhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFansBackgroundContext(MyhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getBlockUsersGlideContext(MyhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getBlockUsersDialogContext(MyhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getBlockUsersDrawableContext(MyhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getBlockUsersBackgroundContext(MyhomeFriendListFragment fragment) {
        return fragment.context;
    }

    /**
     * Static forwarders to the private fetch methods, called by the load-more listener with the
     * current tab's next page.
     */
    public static void requestFollowers(MyhomeFriendListFragment fragment, int page, String q) {
        fragment.fetchFollowers(page, q);
    }

    public static void requestFollowings(MyhomeFriendListFragment fragment, int page, String q) {
        fragment.fetchFollowings(page, q);
    }

    public static void requestFans(MyhomeFriendListFragment fragment, int page, String q) {
        fragment.fetchFans(page, q);
    }

    public static void requestBlockUsers(MyhomeFriendListFragment fragment, int page, String q) {
        fragment.fetchBlockUsers(page, q);
    }

    public static Context getFollowersDrawableContext(MyhomeFriendListFragment fragment) {
        return fragment.context;
    }

    /**
     * Called by the follow callbacks so that the header counts are reloaded after a follow or an
     * unfollow.
     */
    public static void refreshFriendsCount(MyhomeFriendListFragment fragment) {
        fragment.fetchFriendsCount();
    }

    public static Context getFollowingsGlideContext(MyhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFollowingsDialogContext(MyhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFollowingsDrawableContext(MyhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFollowingsBackgroundContext(MyhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFansGlideContext(MyhomeFriendListFragment fragment) {
        return fragment.context;
    }

    public static Context getFansDialogContext(MyhomeFriendListFragment fragment) {
        return fragment.context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding with attachToRoot false, since the view returned here is
        // attached to the container by the fragment framework.
        binding = (FragmentMyhomeFriendListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_myhome_friend_list, container, false);

        return binding.getRoot();
    }

    @Override
    public void onError(String path, Call call, ErrorDto dto) {
        super.onError(path, call, dto);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initListeners must run first: it creates the adapters and registers this fragment as the
        // click listener. Only then can the performClick below go through onClick and attach an
        // adapter.
        initListeners();
        // Requests the three header counts, which onSuccess writes into statusText, actionText and
        // subtitleText.
        fetchFriendsCount();
        // Goes through the same onClick path as a tap, so the first tab is styled, attached and
        // loaded exactly as when the user selects it.
        binding.emptyLayout.performClick();
    }

    @Override
    public void onClick(View v) {
        // Both backgrounds are loaded on every click: drawable marks the selected tab and
        // drawable2 marks the others.
        GradientDrawable drawable = (GradientDrawable) context.getDrawable(R.drawable.friend_layout_line);
        GradientDrawable drawable2 = (GradientDrawable) context.getDrawable(R.drawable.notice_edit_line);
        switch (v.getId()) {
            case R.id.follower_layout:
                binding.emptyLayout.setBackground(drawable);
                binding.footerLayout.setBackground(drawable2);
                binding.contentLayout.setBackground(drawable2);
                binding.emptyText.setTextColor(Color.parseColor("#ffffff"));
                binding.footerText.setTextColor(Color.parseColor("#474747"));
                binding.countText.setTextColor(Color.parseColor("#474747"));
                binding.statusText.setTextColor(Color.parseColor("#ffffff"));
                binding.actionText.setTextColor(Color.parseColor("#474747"));
                binding.subtitleText.setTextColor(Color.parseColor("#474747"));
                // headerLayout is shown only on the blocked-users tab; the three count tabs hide
                // it.
                binding.headerLayout.setVisibility(View.GONE);
                // searching is cleared and currentTab is set before the fetch, because onSuccess
                // drops a list reply whose tab is not currentTab.
                searching = false;
                currentTab = TAB_FOLLOWERS;
                binding.friendList.setAdapter(followersAdapter);
                // Page 1 with a null query requests the plain list, and its reply replaces the
                // adapter's items instead of appending.
                fetchFollowers(1, null);
                break;
            case R.id.following_layout:
                binding.emptyLayout.setBackground(drawable2);
                binding.footerLayout.setBackground(drawable);
                binding.contentLayout.setBackground(drawable2);
                binding.emptyText.setTextColor(Color.parseColor("#474747"));
                binding.footerText.setTextColor(Color.parseColor("#ffffff"));
                binding.countText.setTextColor(Color.parseColor("#474747"));
                binding.statusText.setTextColor(Color.parseColor("#474747"));
                binding.actionText.setTextColor(Color.parseColor("#ffffff"));
                binding.subtitleText.setTextColor(Color.parseColor("#474747"));
                binding.headerLayout.setVisibility(View.GONE);
                searching = false;
                currentTab = TAB_FOLLOWINGS;
                binding.friendList.setAdapter(followingsAdapter);
                fetchFollowings(1, null);
                break;
            case R.id.fan_layout:
                binding.emptyLayout.setBackground(drawable2);
                binding.footerLayout.setBackground(drawable2);
                binding.contentLayout.setBackground(drawable);
                binding.emptyText.setTextColor(Color.parseColor("#474747"));
                binding.footerText.setTextColor(Color.parseColor("#474747"));
                binding.countText.setTextColor(Color.parseColor("#ffffff"));
                binding.statusText.setTextColor(Color.parseColor("#474747"));
                binding.actionText.setTextColor(Color.parseColor("#474747"));
                binding.subtitleText.setTextColor(Color.parseColor("#ffffff"));
                binding.headerLayout.setVisibility(View.GONE);
                searching = false;
                currentTab = TAB_FANS;
                binding.friendList.setAdapter(fansAdapter);
                fetchFans(1, null);
                break;
            // Both blocked-users views select the same tab, and none of the three tab backgrounds
            // is highlighted for it.
            case R.id.block_people_text:
            case R.id.block_people_btn:
                binding.emptyLayout.setBackground(drawable2);
                binding.footerLayout.setBackground(drawable2);
                binding.contentLayout.setBackground(drawable2);
                binding.emptyText.setTextColor(Color.parseColor("#474747"));
                binding.footerText.setTextColor(Color.parseColor("#474747"));
                binding.countText.setTextColor(Color.parseColor("#474747"));
                binding.statusText.setTextColor(Color.parseColor("#474747"));
                binding.actionText.setTextColor(Color.parseColor("#474747"));
                binding.subtitleText.setTextColor(Color.parseColor("#474747"));
                binding.headerLayout.setVisibility(View.VISIBLE);
                searching = false;
                currentTab = TAB_BLOCK_USERS;
                binding.friendList.setAdapter(blockUsersAdapter);
                fetchBlockUsers(1, null);
                break;
            // Applies the query to whichever tab is current, starting again at page 1. For
            // example, on the fans tab with input abc, fetchFans(1, "abc") calls getFriendListFan
            // with the user id, page 1, size 20 and abc.
            case R.id.search_people_btn:
                searching = true;
                String search = binding.searchInput.getText().toString();
                // An empty input shows an alert and sends no request, and searchQuery keeps its
                // earlier value.
                if (search != null && search.length() > 0) {
                    searchQuery = search;
                    switch (currentTab) {
                        case TAB_FOLLOWERS:
                            fetchFollowers(1, search);
                            break;
                        case TAB_FOLLOWINGS:
                            fetchFollowings(1, search);
                            break;
                        case TAB_FANS:
                            fetchFans(1, search);
                            break;
                        case TAB_BLOCK_USERS:
                            fetchBlockUsers(1, search);
                            break;
                    }
                } else {
                    AlertDialogs.showAlert(context, getString(R.string.search_nickname_input_msg), null);
                }
                break;
        }
    }

    /**
     * Wires every click source to onClick, hooks the keyboard search action to the search icon,
     * creates the four adapters with their binders and sets the layout manager that all lists
     * share. It also turns inviteButton into the load-more control.
     */
    private void initListeners() {
        binding.emptyLayout.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        binding.avatar.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);
        Integer variableId = 0;
        // Nested scrolling is turned off on scrollView.
        binding.scrollView.setNestedScrollingEnabled(false);
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action is routed through searchIcon, so it runs the same
                // onClick branch as a tap. It returns true to consume the action, while any other
                // action returns false and is left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.searchIcon.performClick();
                    return true;
                }
                return false;
            }
        });
        // The four adapters differ only in item type. Each one uses the same row layout and
        // overrides onCreateViewHolder so that every row spans the list's width and wraps its
        // content height.
        followersAdapter = new BindingListAdapter<FollowDto.Results, FriendItemBinding>(R.layout.recycler_myhome_friend_item, variableId) {
            @NotNull
            @Override
            public BindingViewHolder<FriendItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                );
                // The layout parameters are set after super creates the holder, replacing whatever
                // the inflated row had.
                BindingViewHolder<FriendItemBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(layoutParams);
                return holder;
            }
        };
        followingsAdapter = new BindingListAdapter<FollowDto.Results, FriendItemBinding>(R.layout.recycler_myhome_friend_item, variableId) {
            @NotNull
            @Override
            public BindingViewHolder<FriendItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                );
                BindingViewHolder<FriendItemBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(layoutParams);
                return holder;
            }

        };
        fansAdapter = new BindingListAdapter<MyhomeFriendListFanDto.Results, FriendItemBinding>(R.layout.recycler_myhome_friend_item, variableId) {
            @NotNull
            @Override
            public BindingViewHolder<FriendItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                );
                BindingViewHolder<FriendItemBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(layoutParams);
                return holder;
            }
        };
        blockUsersAdapter = new BindingListAdapter<MyhomeBlockUsersDto.Results, FriendItemBinding>(R.layout.recycler_myhome_friend_item, variableId) {
            @NotNull
            @Override
            public BindingViewHolder<FriendItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                );
                BindingViewHolder<FriendItemBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(layoutParams);
                return holder;
            }
        };
        // Each adapter gets the binder for its item type; the binders cast items to that type, so
        // the pairing must not be mixed up.
        followersAdapter.setOnItemBindListener(new FollowersBinder(this));
        followingsAdapter.setOnItemBindListener(new FollowingsBinder(this));
        fansAdapter.setOnItemBindListener(new FansBinder(this));
        blockUsersAdapter.setOnItemBindListener(new BlockUsersBinder(this));

        // One layout manager serves all four lists, because tabs only swap the adapter on
        // friendList.
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        binding.friendList.setLayoutManager(layoutManager);
        // inviteButton acts as load-more. It re-attaches the current tab's adapter and requests
        // currentPage + 1, adding searchQuery only while searching. For example, after page 2 of 5
        // on followings with no search, a tap calls fetchFollowings(3, null).
        binding.inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (currentTab) {
                    case TAB_FOLLOWERS:
                        binding.friendList.setAdapter(followersAdapter);
                        if (searching) {
                            requestFollowers(MyhomeFriendListFragment.this, currentPage + 1, searchQuery);
                        } else {
                            requestFollowers(MyhomeFriendListFragment.this, currentPage + 1, null);
                        }
                        break;
                    case TAB_FOLLOWINGS:
                        binding.friendList.setAdapter(followingsAdapter);
                        if (searching) {
                            requestFollowings(MyhomeFriendListFragment.this, currentPage + 1, searchQuery);
                        } else {
                            requestFollowings(MyhomeFriendListFragment.this, currentPage + 1, null);
                        }
                        break;
                    case TAB_FANS:
                        binding.friendList.setAdapter(fansAdapter);
                        if (searching) {
                            requestFans(MyhomeFriendListFragment.this, currentPage + 1, searchQuery);
                        } else {
                            requestFans(MyhomeFriendListFragment.this, currentPage + 1, null);
                        }
                        break;
                    case TAB_BLOCK_USERS:
                        binding.friendList.setAdapter(blockUsersAdapter);
                        if (searching) {
                            requestBlockUsers(MyhomeFriendListFragment.this, currentPage + 1, searchQuery);
                        } else {
                            requestBlockUsers(MyhomeFriendListFragment.this, currentPage + 1, null);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Responses are dispatched by path suffix. Each list branch stores the server's page data,
     * replaces the list on page 1 or appends otherwise, and shows load-more only while pages
     * remain. For example, page 2 of 3 shows the button and page 3 of 3 hides it. A list reply
     * that comes back after another tab was tapped is dropped.
     */
    @Override
    public void onSuccess(String path, Call call, Object body) {
        super.onSuccess(path, call, body);
        // The HTTP method matters only in the blocked-users branch below.
        String method = call.request().method();
        // The counts path ends with the user's code, so the suffix is built from the same stored
        // code that fetchFriendsCount sends.
        if (path.endsWith("users/friends_count/{code}".replace("{code}", PreferenceUtil.getUserCode(context)))) {
            FriendsCountDto friendsCountDto = (FriendsCountDto) body;
            binding.statusText.setText(NumberFormats.formatInt(friendsCountDto.getFollowers()));
            binding.actionText.setText(NumberFormats.formatInt(friendsCountDto.getFollowings()));
            binding.subtitleText.setText(NumberFormats.formatInt(friendsCountDto.getFans()));
        } else if (path.endsWith("follows/followers/") && currentTab == TAB_FOLLOWERS) {
            FollowDto followDto = (FollowDto) body;
            currentPage = followDto.getPage().getCurrent();
            totalPages = followDto.getPage().getPages();
            if (currentPage == 1) {
                followersAdapter.replaceItems(followDto.getResults());
                // searchHint is shown only when page 1 comes back empty, for example when a search
                // has no match, and it is hidden again by any non-empty page 1.
                if (followDto.getResults().isEmpty()) {
                    binding.searchHint.setVisibility(View.VISIBLE);
                } else {
                    binding.searchHint.setVisibility(View.GONE);
                }
            } else {
                // Later pages are appended, so the list grows by up to 20 rows per load-more.
                followersAdapter.appendItems(followDto.getResults());
            }
            if (currentPage < totalPages) {
                binding.inviteButton.setVisibility(View.VISIBLE);
            } else {
                binding.inviteButton.setVisibility(View.GONE);
            }
        } else if (path.endsWith("follows/followings/") && currentTab == TAB_FOLLOWINGS) {
            FollowDto followDto = (FollowDto) body;
            currentPage = followDto.getPage().getCurrent();
            totalPages = followDto.getPage().getPages();
            if (currentPage == 1) {
                followingsAdapter.replaceItems(followDto.getResults());
                if (followDto.getResults().isEmpty()) {
                    binding.searchHint.setVisibility(View.VISIBLE);
                } else {
                    binding.searchHint.setVisibility(View.GONE);
                }
            } else {
                followingsAdapter.appendItems(followDto.getResults());
            }
            if (currentPage < totalPages) {
                binding.inviteButton.setVisibility(View.VISIBLE);
            } else {
                binding.inviteButton.setVisibility(View.GONE);
            }
        } else if (path.endsWith("sponsors/users") && currentTab == TAB_FANS) {
            MyhomeFriendListFanDto myhomeFriendListFanDto = (MyhomeFriendListFanDto) body;
            currentPage = myhomeFriendListFanDto.getPage().getCurrent();
            totalPages = myhomeFriendListFanDto.getPage().getPages();
            if (currentPage == 1) {
                fansAdapter.replaceItems(myhomeFriendListFanDto.getResults());
                if (myhomeFriendListFanDto.getResults().isEmpty()) {
                    binding.searchHint.setVisibility(View.VISIBLE);
                } else {
                    binding.searchHint.setVisibility(View.GONE);
                }
            } else {
                fansAdapter.appendItems(myhomeFriendListFanDto.getResults());
            }
            if (currentPage < totalPages) {
                binding.inviteButton.setVisibility(View.VISIBLE);
            } else {
                binding.inviteButton.setVisibility(View.GONE);
            }
        } else if (path.endsWith("block_users") && method.equalsIgnoreCase("GET") && currentTab == TAB_BLOCK_USERS) {
            MyhomeBlockUsersDto blockUsersDto = (MyhomeBlockUsersDto) body;
            currentPage = blockUsersDto.getPage().getCurrent();
            totalPages = blockUsersDto.getPage().getPages();
            if (currentPage == 1) {
                blockUsersAdapter.replaceItems(blockUsersDto.getResults());
                if (blockUsersDto.getResults().isEmpty()) {
                    binding.searchHint.setVisibility(View.VISIBLE);
                } else {
                    binding.searchHint.setVisibility(View.GONE);
                }
            } else {
                blockUsersAdapter.appendItems(blockUsersDto.getResults());
            }
            if (currentPage < totalPages) {
                binding.inviteButton.setVisibility(View.VISIBLE);
            } else {
                binding.inviteButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks for the counts of the stored user code. The reply is matched in onSuccess by a path
     * that contains that same code.
     */
    private void fetchFriendsCount() {
        sendRequest(ApiClient.getApiService().getUserFriendsCount(
                PreferenceUtil.getUserCode(context)
        ));
    }

    /**
     * A null or empty q requests the plain list, and anything else goes to the search endpoint,
     * with a page size of 20 either way. For example, fetchFollowers(2, null) calls
     * getFollowers(2, 20).
     */
    private void fetchFollowers(int page, String q) {
        if (q == null || q.length() < 1) {
            sendRequest(ApiClient.getApiService().getFollowers(
                    page,
                    20
            ));
        } else {
            sendRequest(ApiClient.getApiService().searchFollowers(
                    page,
                    20,
                    q
            ));
        }
    }

    /**
     * Same choice as fetchFollowers, between the plain followings list and the followings search.
     */
    private void fetchFollowings(int page, String q) {
        if (q == null || q.length() < 1) {
            sendRequest(ApiClient.getApiService().getFollowings(
                    page,
                    20
            ));
        } else {
            sendRequest(ApiClient.getApiService().searchFollowings(
                    page,
                    20,
                    q
            ));
        }
    }

    /**
     * The fans requests are keyed by the stored user id rather than the user code used for the
     * counts.
     */
    private void fetchFans(int page, String q) {
        if (q == null || q.length() < 1) {
            sendRequest(ApiClient.getApiService().getMyhomeFriendListFan(
                    PreferenceUtil.getUserId(context),
                    page,
                    20
            ));
        } else {
            sendRequest(ApiClient.getApiService().getFriendListFan(
                    PreferenceUtil.getUserId(context),
                    page,
                    20,
                    q
            ));
        }
    }

    /**
     * Chooses between the plain blocked-users list and its search by the same rule on q.
     */
    private void fetchBlockUsers(int page, String q) {
        if (q == null || q.length() < 1) {
            sendRequest(ApiClient.getApiService().getBlockedUsers(
                    page,
                    20
            ));
        } else {
            sendRequest(ApiClient.getApiService().getBlockUsers(
                    page,
                    20,
                    q
            ));
        }
    }
}
