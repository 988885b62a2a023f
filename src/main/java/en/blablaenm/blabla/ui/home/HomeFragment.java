/*
 * Builds and fills a home screen made of a looping banner pager and several lists: followed users,
 * popular users, recommended friends, shows, parties, records and categories. onViewCreated first
 * wires every adapter, layout manager and decoration through setupViews, then reloadAll sends the
 * network requests. Each reply returns through onSuccess, which picks the list by the end of the
 * request tag, fills its adapter and shows or hides that list's section. A main-thread Handler
 * moves the banner pager on a fixed delay; it is cleared on every refresh and when the view is
 * destroyed. Follow buttons in two lists share selectedUser, which the follow reply updates before
 * both lists are redrawn.
 */
package en.blablaenm.blabla.ui.home;

import app.of.ItemFollowFriendBinding;
import app.of.ItemCategoryBinding;
import app.of.ItemPopularBinding;
import app.of.ItemRecommendFriendBinding;
import app.of.MainBannerBinding;
import app.of.HomeFragmentBinding;
import app.prefs.PreferenceUtil;
import abx.util2.DimensionUtils;
import abx.util2.Logger2;
import abx.util2.ScreenUtils;
import abx.util2.StringUtils;
import app.callbacks.BaseFragment;
import app.callbacks.BindingAdapters;
import app.callbacks.BottomSpacingDecoration;
import app.callbacks.EndSpacingDecoration;
import app.callbacks.GridItemDecoration;
import app.callbacks.GridSpacingDecoration;
import app.network.ApiCallback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.adapter.BlaPartyAdapter;
import en.blablaenm.blabla.adapter.BlaShowAdapter;
import en.blablaenm.blabla.adapter.blarecord.BlaRecordAdapter;
import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.BlaPartyDto;
import en.blablaenm.blabla.dto.BlaShowDto;
import en.blablaenm.blabla.dto.CategoryDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.TopBannerDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordListDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.SearchCategoryActivity;
import en.blablaenm.blabla.ui.WebViewActivity;
import en.blablaenm.blabla.ui.otherhome.OtherhomeActivity;
import en.blablaenm.blabla.util.BlaLauncher;
import en.blablaenm.blabla.util.ui.CustomGridLayoutManager;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The adapters are fields because onSuccess, which runs long after setup, must reach them to swap
 * in the items each reply brings.
 */
public class HomeFragment extends BaseFragment {
    /**
     * Type value passed to BlaLauncher.openBlaRecord each time a record row is opened from this
     * screen.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Set in onCreateView. Every setup method, the handler and every reply branch read views
     * through it, so none of them may run before onCreateView or after the view is gone.
     */
    public HomeFragmentBinding binding;
    public BlaRecordAdapter recordAdapter;
    public BlaShowAdapter recommendShowAdapter;
    public BlaPartyAdapter hotPartyAdapter;
    public BindingAdapters.BindingListAdapter<UserShotDto, ItemFollowFriendBinding> followAdapter;
    public BindingAdapters.BindingListAdapter<CategoryDto, ItemCategoryBinding> categoryAdapter;
    public BindingAdapters.BindingListAdapter<UserShotDto, ItemPopularBinding> popularAdapter;
    public BindingAdapters.BindingListAdapter<CategoryDto, ItemRecommendFriendBinding> recommendFriendAdapter;
    public BindingAdapters.BindingListAdapter<TopBannerDto, MainBannerBinding> bannerAdapter;
    /**
     * User whose follow button was tapped last. The "follows" reply writes the new following state
     * onto this object, so it is assigned before followUser sends the request.
     */
    public UserShotDto selectedUser;
    /**
     * Button of the most recent follow tap, assigned together with selectedUser.
     */
    public ImageButton followButton;
    /**
     * Delay in milliseconds between automatic banner moves. It is used both for the first post in
     * onSuccess and for every re-post inside handler, so one value sets the whole rhythm.
     */
    public final int bannerIntervalMs = 3000;
    /**
     * Current banner list. getItemCount and onPageSelected read its size, so onSuccess replaces it
     * before the adapter gets the new items.
     */
    public ArrayList<TopBannerDto> banners = new ArrayList<>();
    /**
     * Rounded default image built in setupViews and used as both placeholder and error image for
     * banner covers. It must exist before the first banner page is bound.
     */
    public RoundedBitmapDrawable roundedDrawable;
    /**
     * Bound to the main looper, so handleMessage may touch the pager directly without switching
     * threads.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is handled. It moves the pager one page and posts itself again, so a
            // single send starts a loop that runs until removeCallbacksAndMessages clears it.
            if (msg.what == 0) {
                int currentItem = binding.viewPager.getCurrentItem();
                // Wraps from the last adapter position back to 0. With two or more banners the
                // count is Integer.MAX_VALUE, so the pager keeps moving forward. With one banner,
                // item 0 is also the last, so the pager stays where it is.
                int nextItem = currentItem == binding.viewPager.getAdapter().getItemCount() - 1 ? 0 : currentItem + 1;
                binding.viewPager.setCurrentItem(nextItem);
                handler.sendEmptyMessageDelayed(0, bannerIntervalMs);
            }
        }
    };
    /**
     * Shared click handler for avatar images in the popular and recommended-friend rows. Each
     * avatar carries its user id and nickname as view tags, set when the row is bound.
     */
    public View.OnClickListener userClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A view with no user id tag opens nothing. Without this check, unboxing the missing
            // tag on the next line would throw.
            if(v.getTag(R.id.USER_ID) == null) {return;}

            int userId = (int) v.getTag(R.id.USER_ID);
            String nickname = (String) v.getTag(R.id.NICKNAME);
            new UserProfileDialog(context, userId, nickname).show();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false, because the fragment framework adds the returned
        // root view to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops pending banner messages so that handleMessage never runs against the binding of a
        // view that no longer exists.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onError(String tag, Call call, ErrorDto d) {
        super.onError(tag, call, d);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup must come first. Replies land in onSuccess, which calls replaceItems on adapters
        // that setupViews creates; a reply arriving before that would hit a null adapter.
        setupViews();
        reloadAll();
    }

    private void setupRecordList() {
        this.recordAdapter = new BlaRecordAdapter(context, false);
        // A record row opens its record through BlaLauncher, passing the record id, the adult
        // flag, DEFAULT_TYPE and the owner's user id.
        this.recordAdapter.setOnItemClickListener(new BlaRecordAdapter.BlaRecordClickListener() {
            @Override
            public void onItemClick(int position, BlaRecordListDto.Results d) {

                BlaLauncher.openBlaRecord(context, d.getId(), d.isAdult(), DEFAULT_TYPE,
                        d.getUser_id());

            }
        });

        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(this.context);
        binding.recyclerViewFirst.setLayoutManager(layoutManager);

        // 20 dp converted to pixels for the current screen density and used as the gap below each
        // record row.
        int dividerBottomSpacing = DimensionUtils.dpToPx(context.getResources(), 20f);
        binding.recyclerViewFirst.addItemDecoration(new BottomSpacingDecoration(dividerBottomSpacing));
        binding.recyclerViewFirst.setAdapter(this.recordAdapter);
    }
    private void setupCategoryList() {
        // Category cells are stretched to MATCH_PARENT width so each one fills its grid column;
        // the height follows the content.
        this.categoryAdapter = new BindingAdapters.BindingListAdapter<CategoryDto, ItemCategoryBinding>(R.layout.item_category, 0) {
            @NotNull
            @Override
            public BindingAdapters.BindingViewHolder<ItemCategoryBinding> onCreateViewHolder(@NotNull ViewGroup parent,
                                                                             int viewType) {

                final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);

                BindingAdapters.BindingViewHolder<ItemCategoryBinding> viewHolder = super.onCreateViewHolder(parent,
                        viewType);

                viewHolder.itemView.setLayoutParams(layoutParams);
                return viewHolder;
            }
        };
        this.categoryAdapter.setOnItemBindListener(new BindingAdapters.BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@NotNull BindingAdapters.BindingViewHolder<?> d, @NotNull List<?> items, int position) {
                final CategoryDto data = (CategoryDto) items.get(position);
                ItemCategoryBinding itemBinding = (ItemCategoryBinding) d.getBinding();

                // requireContext throws if the fragment is detached at bind time. Category images
                // are cropped to circles.
                Glide.with(requireContext())
                        .load(data.getImg())
                        .circleCrop()
                        .into(itemBinding.image);

                itemBinding.text.setText(data.getName());
                d.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole CategoryDto is handed to SearchCategoryActivity under the
                        // "data" extra.
                        Intent intent = new Intent(context, SearchCategoryActivity.class);
                        intent.putExtra("data", data);
                        startActivity(intent);
                    }
                });
            }
        });

        // Three-column grid for the categories.
        final GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        // Removes an earlier decoration before adding a new one, so running this setup a second
        // time does not stack the spacing twice.
        if(binding.recyclerViewFourth.getItemDecorationCount() > 0) {
            binding.recyclerViewFourth.removeItemDecorationAt(0);
        }
        // 10 dp gap, converted to pixels, for a grid of three columns.
        binding.recyclerViewFourth.addItemDecoration(new GridItemDecoration(3,
                DimensionUtils.dpToPx(getResources(), 10f), false));
        binding.recyclerViewFourth.setLayoutManager(layoutManager);
        binding.recyclerViewFourth.setAdapter(this.categoryAdapter);

    }
    private void setupFollowList() {
        // Follow items use WRAP_CONTENT in both directions because this list scrolls horizontally;
        // each item keeps its own natural width.
        this.followAdapter = new BindingAdapters.BindingListAdapter<UserShotDto, ItemFollowFriendBinding>(R.layout.item_follow_friend, 0) {
            @NotNull
            @Override
            public BindingAdapters.BindingViewHolder<ItemFollowFriendBinding> onCreateViewHolder(@NotNull ViewGroup parent,
                                                                                 int viewType) {

                BindingAdapters.BindingViewHolder<ItemFollowFriendBinding> viewHolder = super.onCreateViewHolder(parent,
                        viewType);
                final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);

                viewHolder.itemView.setLayoutParams(layoutParams);
                return viewHolder;
            }
        };
        this.followAdapter.setOnItemBindListener(new BindingAdapters.BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@NotNull BindingAdapters.BindingViewHolder<?> d, @NotNull List<?> items, int position) {
                final UserShotDto data = (UserShotDto) items.get(position);
                ItemFollowFriendBinding itemBinding = (ItemFollowFriendBinding) d.getBinding();

                // Circular avatar, with the default profile image shown while it loads.
                Glide.with(requireContext())
                        .load(data.getImg())
                        .circleCrop()
                        .placeholder(R.drawable.img_profile_default)
                        .into(itemBinding.avatar);

                // Live users show the follow marker and the divider. Other users get INVISIBLE
                // rather than GONE, so the views still take their space and every item keeps the
                // same size.
                if(data.isLive()) {
                    itemBinding.followButton.setVisibility(View.VISIBLE);
                    itemBinding.divider.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.followButton.setVisibility(View.INVISIBLE);
                    itemBinding.divider.setVisibility(View.INVISIBLE);
                }
                itemBinding.nameText.setText(data.getNickname());

                d.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a followed user opens the profile dialog for that user's id and
                        // nickname.
                        UserProfileDialog userProfileDialog = new UserProfileDialog(requireContext(),
                                data.getId(), data.getNickname());
                        userProfileDialog.show();

                    }
                });

            }
        });


        // Gap of 2.5% of the screen width, added at the end of each item; for example, a 720 px
        // wide screen gives 18 px.
        int dividerSpacing = (int) (ScreenUtils.getScreenSize(requireContext())[0] * 0.025f);

        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(this.context);
        // Horizontal orientation makes this list scroll sideways.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        binding.recyclerViewFifth.setLayoutManager(layoutManager);
        if (binding.recyclerViewFifth.getItemDecorationCount() > 0) {
            binding.recyclerViewFifth.removeItemDecorationAt(0);
        }
        binding.recyclerViewFifth.addItemDecoration(new EndSpacingDecoration(dividerSpacing));
        binding.recyclerViewFifth.setAdapter(this.followAdapter);

    }

    private void setupPopularList() {
        // Popular cards take their size from ScreenUtils.scaleSize with the fixed figures 720, 272
        // and 500. Index 0 of the result is used as the width and index 1 as the height, set once
        // when each holder is created.
        this.popularAdapter = new BindingAdapters.BindingListAdapter<UserShotDto, ItemPopularBinding>(R.layout.item_popular, 0) {
            @NotNull
            @Override
            public BindingAdapters.BindingViewHolder<ItemPopularBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

                BindingAdapters.BindingViewHolder<ItemPopularBinding> holder = super.onCreateViewHolder(parent, viewType);
                ItemPopularBinding itemBinding = holder.getBinding();

                int[] size = ScreenUtils.scaleSize(requireContext(), 720,
                        272, 500);

                itemBinding.rootLayout.getLayoutParams().width = size[0];
                itemBinding.rootLayout.getLayoutParams().height = size[1];
                return holder;
            }
        };
        this.popularAdapter.setOnItemBindListener(new BindingAdapters.BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@NotNull BindingAdapters.BindingViewHolder<?> d, @NotNull List<?> items, int position) {
                final UserShotDto data = (UserShotDto) items.get(position);
                ItemPopularBinding itemBinding = (ItemPopularBinding) d.getBinding();

                // Circular avatar with the default profile image as placeholder.
                Glide.with(requireContext())
                        .load(data.getImg())
                        .circleCrop()
                        .placeholder(R.drawable.img_profile_default)
                        .into(itemBinding.iconImage);

                // Live state toggles the divider and the overlay. INVISIBLE keeps the layout of
                // the card stable between the two states.
                if(data.isLive()) {
                    itemBinding.bottomDivider.setVisibility(View.VISIBLE);
                    itemBinding.overlayView.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.bottomDivider.setVisibility(View.INVISIBLE);
                    itemBinding.overlayView.setVisibility(View.INVISIBLE);

                }
                // The nickname goes to descriptionText and the code to countText.
                itemBinding.descriptionText.setText(data.getNickname());
                itemBinding.countText.setText(data.getCode());
                // Appending "" turns the count into a String, so setText treats it as text.
                // Passing the bare int would make Android read it as a string resource id.
                itemBinding.subtitleText.setText(data.getSponsorCount() + "");
                itemBinding.labelText.setText(data.getFollowerCount() + "");

                // These tags are what userClickListener reads back when the avatar is tapped.
                itemBinding.iconImage.setTag(R.id.USER_ID, data.getId());
                itemBinding.iconImage.setTag(R.id.NICKNAME, data.getNickname());
                itemBinding.iconImage.setOnClickListener(userClickListener);

                // The button style follows isFollowing: one background with the "on" icon when the
                // user is already followed, another background with the "off" icon otherwise.
                // After a follow reply, notifyDataSetChanged rebinds the card and the style flips.
                if(data.isFollowing()) {
                    itemBinding.closeButton.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_10);
                    itemBinding.closeButton.setImageResource(R.drawable.icon_friendadd_on_77);
                } else {
                    itemBinding.closeButton.setBackgroundResource(R.drawable.round_rect_f76c5e_radius_10);
                    itemBinding.closeButton.setImageResource(R.drawable.icon_friendadd_off_75);
                }

                itemBinding.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // checkLoginOrRedirect gates the action. When it returns false, nothing is
                        // stored and no request goes out.
                        if(BlaLauncher.checkLoginOrRedirect(context)) {
                            // Both fields are set before the request, because the reply in
                            // onSuccess updates selectedUser.
                            followButton = itemBinding.closeButton;
                            selectedUser = data;
                            followUser(data.getId());
                        }
                    }
                });

                // The signed-in user's own card hides its follow button, so users cannot follow
                // themselves from this list.
                if(data.getId() == PreferenceUtil.getUserId(context)) {
                    itemBinding.closeButton.setVisibility(View.GONE);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(this.context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        binding.recyclerViewSixth.setLayoutManager(layoutManager);
        if (binding.recyclerViewSixth.getItemDecorationCount() > 0) {
            binding.recyclerViewSixth.removeItemDecorationAt(0);
        }
        // Same 2.5%-of-width end gap as the follow list.
        int dividerSpacing = (int) (ScreenUtils.getScreenSize(requireContext())[0] * 0.025f);

        if (binding.recyclerViewSixth.getItemDecorationCount() > 0) {
            binding.recyclerViewSixth.removeItemDecorationAt(0);
        }
        binding.recyclerViewSixth.addItemDecoration(new EndSpacingDecoration(dividerSpacing));
        binding.recyclerViewSixth.setAdapter(this.popularAdapter);


    }

    private void setupRecommendFriendList() {
        // Rows fill the list width, because this list is vertical.
        this.recommendFriendAdapter = new BindingAdapters.BindingListAdapter<CategoryDto, ItemRecommendFriendBinding>(R.layout.item_recommend_friend, 0) {
            @NotNull
            @Override
            public BindingAdapters.BindingViewHolder<ItemRecommendFriendBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);

                BindingAdapters.BindingViewHolder<ItemRecommendFriendBinding> viewHolder = super.onCreateViewHolder(parent,
                        viewType);

                viewHolder.itemView.setLayoutParams(layoutParams);
                return viewHolder;
            }
        };
        this.recommendFriendAdapter.setOnItemBindListener(new BindingAdapters.BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@NotNull BindingAdapters.BindingViewHolder<?> d, @NotNull List<?> items, int position) {
                final UserShotDto data = (UserShotDto) items.get(position);
                ItemRecommendFriendBinding itemBinding = (ItemRecommendFriendBinding) d.getBinding();

                // Circular avatar with a placeholder. The same view gets the tags and the shared
                // userClickListener below, so tapping it opens the profile dialog.
                Glide.with(requireContext())
                        .load(data.getImg())
                        .circleCrop()
                        .placeholder(R.drawable.img_profile_default)
                        .into(itemBinding.avatarImage);

                itemBinding.avatarImage.setTag(R.id.USER_ID, data.getId());
                itemBinding.avatarImage.setTag(R.id.NICKNAME, data.getNickname());
                itemBinding.avatarImage.setOnClickListener(userClickListener);

                itemBinding.nameText.setText(data.getNickname());
                itemBinding.descText.setText(data.getCode());

                // Same follow-state styling as the popular cards, but with the plain "on" and
                // "off" icons instead of the sized ones.
                if(data.isFollowing()) {
                    itemBinding.closeButton.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_10);
                    itemBinding.closeButton.setImageResource(R.drawable.icon_friendadd_on);
                } else {
                    itemBinding.closeButton.setBackgroundResource(R.drawable.round_rect_f76c5e_radius_10);
                    itemBinding.closeButton.setImageResource(R.drawable.icon_friendadd_off);
                }

                itemBinding.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same login gate as the popular cards. The tapped button and user are
                        // stored before the follow request is sent.
                        if(BlaLauncher.checkLoginOrRedirect(context)) {
                            followButton = itemBinding.closeButton;
                            selectedUser = data;
                            followUser(data.getId());
                        }
                    }
                });

                // Hides the follow button when the row is the signed-in user.
                if(data.getId() == PreferenceUtil.getUserId(context)) {
                    itemBinding.closeButton.setVisibility(View.GONE);
                }

                // The last row hides its divider, so no line is drawn under the end of the list.
                if(position == items.size()-1) {
                    itemBinding.divider.setVisibility(View.GONE);
                }
            }
        });

        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(requireContext());
        binding.recyclerViewSeventh.setLayoutManager(layoutManager);
        binding.recyclerViewSeventh.setAdapter(this.recommendFriendAdapter);

    }
    private void setupRecommendShowList() {
            // A party card opens the party by id through BlaLauncher.joinBlaParty.
            this.hotPartyAdapter = new BlaPartyAdapter(context);
            this.hotPartyAdapter.setOnItemClickListener(new BlaPartyAdapter.PartyClickListener() {
            @Override
            public void onItemClick(int position, BlaDetailDto detailDto) {
                BlaLauncher.joinBlaParty(context, detailDto.getId());
            }
        });

        // Gap of 1/36 of the screen width between the two grid columns; for example, 20 px on a
        // 720 px wide screen.
        int dividerSpacing = (int) (ScreenUtils.getScreenSize(requireContext())[0] * 0.027777778f);

        // Two-column grid on recyclerViewThird.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(requireContext(), 2);
        binding.recyclerViewThird.setLayoutManager(layoutManager);
        if (binding.recyclerViewThird.getItemDecorationCount() > 0) {
            binding.recyclerViewThird.removeItemDecorationAt(0);
        }
        // Two columns with the computed gap and zero as the third figure; the show grid passes 28
        // dp in that place.
        binding.recyclerViewThird.addItemDecoration(new GridSpacingDecoration(2, dividerSpacing, 0, false));
        binding.recyclerViewThird.setAdapter(this.hotPartyAdapter);

    }

    private void setupHotPartyList() {
            // Show grid on recyclerViewSecond, using recommendShowAdapter. No click listener is
            // attached here.
            this.recommendShowAdapter = new BlaShowAdapter(context);

        int dividerSpacing = (int) (ScreenUtils.getScreenSize(requireContext())[0] * 0.027777778f);

        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(requireContext(), 2);
        binding.recyclerViewSecond.setLayoutManager(layoutManager);
        if (binding.recyclerViewSecond.getItemDecorationCount() > 0) {
            binding.recyclerViewSecond.removeItemDecorationAt(0);
        }
        // Same two-column gap as the party grid, with 28 dp converted to pixels as the third
        // figure.
        binding.recyclerViewSecond.addItemDecoration(new GridSpacingDecoration(2, dividerSpacing,
                DimensionUtils.dpToPx(getResources(), 28f), false));
        binding.recyclerViewSecond.setAdapter(this.recommendShowAdapter);
    }

    private void setupBannerPager() {
        // Banner pages reuse one layout for both banner kinds; onItemBind switches the views on
        // and off per kind.
        this.bannerAdapter = new BindingAdapters.BindingListAdapter<TopBannerDto, MainBannerBinding>(R.layout.item_main_banner, 0) {
            @NotNull
            @Override
            public BindingAdapters.BindingViewHolder<MainBannerBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

                BindingAdapters.BindingViewHolder<MainBannerBinding> holder = super.onCreateViewHolder(parent, viewType);
                MainBannerBinding itemBinding = holder.getBinding();

                // scaleSize is called with 720, 512 and 512. The result sets the image width and
                // height, and the title text gets the same width as the image.
                int[] size = ScreenUtils.scaleSize(requireContext(), 720,
                        512, 512);

                itemBinding.imageOne.getLayoutParams().width = size[0];
                itemBinding.imageOne.getLayoutParams().height = size[1];

                itemBinding.textTwo.getLayoutParams().width = size[0];
                return holder;
            }

            @Override
            public int getItemCount() {
                // With two or more banners the count is Integer.MAX_VALUE, so the pager can scroll
                // forward, and back from the start position set in onSuccess, with no practical
                // end. onItemBind maps every position back into the list with a modulo. With fewer
                // than two banners the real size, 0 or 1, is returned and no looping happens.
                if (banners.size() >= 2) {
                    return Integer.MAX_VALUE;
                }

                return banners.size();
            }
        };
        this.bannerAdapter.setOnItemBindListener(new BindingAdapters.BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@NotNull BindingAdapters.BindingViewHolder<?> d, @NotNull List<?> items, int position) {
                // For example, with 3 items position 3001 binds item 1. items is the list given to
                // replaceItems, the same list stored in banners.
                int pos = position % items.size();
                TopBannerDto data = (TopBannerDto) items.get(pos);
                MainBannerBinding itemBinding = (MainBannerBinding) d.getBinding();

                // "content" banners show the title, host, counts and tags over the cover; "banner"
                // banners show only the image. Every visibility is set in both branches, because a
                // recycled page may last have shown the other kind.
                if (data.getKind().equals("content")) {

                    itemBinding.textFive.setVisibility(View.VISIBLE);
                    itemBinding.textTwo.setVisibility(View.VISIBLE);
                    itemBinding.frame.setVisibility(View.VISIBLE);
                    itemBinding.textThree.setVisibility(View.VISIBLE);
                    itemBinding.imageTwo.setVisibility(View.VISIBLE);
                    itemBinding.textOne.setVisibility(View.VISIBLE);
                    itemBinding.textFour.setVisibility(View.VISIBLE);
                    // The divider and overlay appear only when the host's isMike flag is true.
                    if (data.getTarget().getBlaHost().isMike()) {
                        itemBinding.divider.setVisibility(View.VISIBLE);
                        itemBinding.overlay.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.divider.setVisibility(View.INVISIBLE);
                        itemBinding.overlay.setVisibility(View.INVISIBLE);
                    }

                    // Multiplies the cover by grey to darken it under the text. The plain-banner
                    // branch clears the filter, because the same ImageView is reused across pages.
                    itemBinding.imageOne.setColorFilter(Color.parseColor("#BDBDBD"), PorterDuff.Mode.MULTIPLY);

                    RequestBuilder<Drawable> originalRequest = Glide.with(requireContext())
                            .load(data.getTarget().getCoverImg())
                            .placeholder(roundedDrawable)
                            .error(roundedDrawable);

                    // CenterCrop runs first and then 20 dp rounded corners. Transforms apply in
                    // order, so the cropped image is what gets rounded.
                    originalRequest.transform(new CenterCrop(),
                            new RoundedCorners(DimensionUtils.dpToPx(getResources(), 20f))).into(itemBinding.imageOne);

                    // Host avatar, cropped to a circle, with the default profile image for both
                    // placeholder and error.
                    RequestBuilder<Drawable> thumbnailRequest = Glide.with(requireContext())
                            .load(data.getTarget().getBlaHost().getUser().getImg())
                            .circleCrop()
                            .placeholder(R.drawable.img_profile_default)
                            .error(R.drawable.img_profile_default);

                    thumbnailRequest.into(itemBinding.imageThree);

                    itemBinding.textTwo.setText(data.getTarget().getTitle());
                    itemBinding.textFour.setText(data.getTarget().getBlaHost().getUser().getNickname());
                    // As with the popular counts, the "" keeps the join count from being read as a
                    // resource id.
                    itemBinding.textThree.setText(data.getTarget().getJoinCount() + "");

                    // The category name comes first, then each tag with a leading space; for
                    // example, category "Talk" with tags "a" and "b" gives "Talk a b".
                    StringBuilder tagBuilder = new StringBuilder();
                    tagBuilder.append(data.getTarget().getCategory().getName());
                    for (String tag : data.getTarget().getTags()
                    ) {
                        tagBuilder.append(" " + tag);
                    }
                    itemBinding.textFive.setText(tagBuilder.toString());

                    // The label is set only for the "show" and "party" target kinds.
                    if (data.getTarget().getKind().equals("show")) {
                        itemBinding.textOne.setText(R.string.blashow_);
                    } else if(data.getTarget().getKind().equals("party")) {
                        itemBinding.textOne.setText(R.string.blaparty_);
                    }

                } else if (data.getKind().equals("banner")) {

                    itemBinding.textFive.setVisibility(View.GONE);
                    itemBinding.textTwo.setVisibility(View.GONE);
                    itemBinding.frame.setVisibility(View.GONE);
                    itemBinding.textThree.setVisibility(View.GONE);
                    itemBinding.imageTwo.setVisibility(View.GONE);
                    itemBinding.textOne.setVisibility(View.GONE);
                    itemBinding.textFour.setVisibility(View.GONE);
                    // Clears any darkening left on this ImageView by a content page that used it
                    // earlier.
                    itemBinding.imageOne.setColorFilter(null);

                    RequestBuilder<Drawable> originalRequest = Glide.with(requireContext())
                            .load(data.getTarget().getImg())
                            .placeholder(roundedDrawable)
                            .error(roundedDrawable);

                    // Plain banners use 30 dp corners, larger than the 20 dp used for content
                    // covers.
                    originalRequest.transform(new CenterCrop(),
                            new RoundedCorners(DimensionUtils.dpToPx(getResources(), 30f))).into(itemBinding.imageOne);

                }

                // The tap goes by banner kind and then by the target's scheme string.
                d.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //BlaParty or BlaShow
                        if (data.getKind().equals("content")) {
                            // Only "show" targets open; content banners of any other target kind
                            // do nothing when tapped.
                            if (data.getTarget().getKind().equals("show")) {
                                BlaLauncher.openBlaShow(context,
                                        data.getTarget().getId(), false);
                            }

                            //banner
                        } else if (data.getKind().equals("banner")) {
                            // Schemes containing the domain substring are handled in-app in three
                            // ways. A null scheme skips to the later branches.
                            if (data.getTarget().getScheme() != null &&
                                    data.getTarget().getScheme().contains("blabla.audio")) {
                                //Check user code
                                if (data.getTarget().getScheme().endsWith("/myblabla")) {
                                    // Splitting on "/" puts the protocol at index 0, the empty
                                    // string between the two slashes at 1 and the host at 2, so
                                    // index 4 is the second path segment. For example, the parts
                                    // protocol, "", host, "u", "AB12", "myblabla" give "AB12". The
                                    // code is expected at exactly that depth.
                                    String[] splited = data.getTarget()
                                            .getScheme()
                                            .split("/");

                                    String userCode = splited[4];
                                    Logger2.logVerbose("#user code : " + userCode);
                                    if (userCode != null) {
                                        // Looks the user up by code. On HTTP 200 it opens that
                                        // user's home screen with "user_id"; any other status and
                                        // any failure do nothing.
                                        Call<UserDto> request = ApiClient.getApiService()
                                                .getUserByCode(userCode);
                                        request.enqueue(new ApiCallback<UserDto>() {
                                            @Override
                                            public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                                                if (response.code() == 200) {
                                                    UserDto userDto = response.body();
                                                    Intent intent = new Intent(context, OtherhomeActivity.class);
                                                    intent.putExtra("user_id", userDto.getId());
                                                    startActivity(intent);
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<UserDto> call, Throwable t) {

                                            }
                                        });

                                    }
                                } else if (data.getTarget().getScheme().contains("blabla.audio/form")
                                        && isServiceHost(Uri.parse(data.getTarget().getScheme()))) {
                                    // "form" links must also pass isServiceHost and the login
                                    // gate. The stored token is then appended as the
                                    // x_blabla_token query parameter, and the page loads in
                                    // WebViewActivity.
                                    if (BlaLauncher.checkLoginOrRedirect(context)) {
                                        Intent intent = new Intent(context, WebViewActivity.class);
                                        intent.putExtra("data", data.getTarget().getScheme() + "?x_blabla_token=" + PreferenceUtil.getToken(context));
                                        startActivity(intent);
                                    }
                                } else {
                                    // Any other link under the domain is handed to whichever app
                                    // handles ACTION_VIEW for it.
                                    Uri uri = Uri.parse(data.getTarget().getScheme());
                                    Intent urlIntent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(urlIntent);

                                }

                            } else if (data.getTarget().getScheme() != null &&
                                    data.getTarget().getScheme().contains("/live")) {

                                // The show id is the last path segment, e.g. ".../live/123" gives
                                // 123. String.split drops trailing empty strings, so
                                // ".../live/123/" also gives 123. A non-numeric last segment opens
                                // nothing.
                                String scheme = data.getTarget().getScheme();
                                String[] parts = scheme.split("/");
                                String blaShowId = parts[parts.length - 1];
                                if (blaShowId != null) {
                                    try {
                                        BlaLauncher.openBlaShow(context, Integer.parseInt(blaShowId), false);
                                    } catch (NumberFormatException e) {
                                        Logger2.logVerbose("#invalid show id : " + blaShowId);
                                    }
                                }

                            } else if (data.getKind() != null && StringUtils.isNotEmpty(data.getTarget().getScheme())) {
                                // Reached only for a non-empty scheme that matched neither branch
                                // above. Links containing the substring tested next load inside
                                // WebViewActivity; all others go to ACTION_VIEW.
                                Logger2.logVerbose("#url : " + data.getTarget().getScheme());
                                //Intent to zendesk
                                if (data.getTarget().getScheme().contains("zendesk.com")) {
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("data", data.getTarget().getScheme());
                                    startActivity(intent);
                                } else {
                                    Uri uri = Uri.parse(data.getTarget().getScheme());
                                    Intent urlIntent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(urlIntent);
                                }

                            }
                        }
                    }
                });
            }
        });

        binding.viewPager.setAdapter(this.bannerAdapter);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps up to 6 pages on each side laid out, so neighbouring pages exist for the
        // transformer to move into view.
        binding.viewPager.setOffscreenPageLimit(6);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                int pos = position % banners.size();

            }
        });

        // The pager height comes from index 1 of scaleSize with 720, 720 and 550.
        int[] size = ScreenUtils.scaleSize(requireContext(), 720,
                720, 550);

        binding.viewPager.getLayoutParams().height = size[1];

        final int screenWidth = ScreenUtils.getScreenSize(requireContext())[0];
        // Margin of 0.13194445 of the screen width, which is 95 px on a 720 px wide screen.
        int pageMarginPx = (int) (screenWidth * 0.13194445f);

        binding.viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {

                // Each page is shifted toward the current one by twice the margin for each page of
                // distance. On a 720 px screen, the page at position 1 moves 190 px left and the
                // page at -1 moves 190 px right, closing part of the gap between pages.
                float offset = position * -(2 * pageMarginPx);
                page.setTranslationX(offset);
            }
        });
    }

    /**
     * Decides whether a parsed URI points at the service's own domain before a token is attached
     * to it.
     */
    private static boolean isServiceHost(Uri uri) {
        String host = uri.getHost();
        // Returns false for a URI with no host, with user info (the part before "@" in the
        // authority), or with a backslash anywhere in its text. These cases are rejected before
        // the host is compared.
        if (host == null || uri.getUserInfo() != null || uri.toString().indexOf('\\') >= 0) {
            return false;
        }
        // Lower-cased with Locale.ROOT so the comparison does not change with the device language.
        // The host must equal the domain exactly or end with a dot plus the domain; a host that
        // only ends in the same letters, with no dot before them, does not match.
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("blabla.audio") || host.endsWith(".blabla.audio");
    }

    private void setupViews() {

        // Section headings come from HTML string resources, rendered with HtmlCompat in compact
        // mode.
        binding.textViewSecond.setText(HtmlCompat.fromHtml(
                getString(R.string.friends_followed_text),
                HtmlCompat.FROM_HTML_MODE_COMPACT)
        );

        binding.textViewNinth.setText(HtmlCompat.fromHtml(
                getString(R.string.recommend_blashow_text),
                HtmlCompat.FROM_HTML_MODE_COMPACT)
        );

        binding.textViewEighth.setText(HtmlCompat.fromHtml(
                getString(R.string.recommend_blaparty_text),
                HtmlCompat.FROM_HTML_MODE_COMPACT)
        );

        binding.textViewFirst.setText(HtmlCompat.fromHtml(
                getString(R.string.last_like_blarecord_text),
                HtmlCompat.FROM_HTML_MODE_COMPACT)
        );

        // The header links go back to MainActivity. CLEAR_TOP with SINGLE_TOP reuses an existing
        // instance in the task instead of stacking a new one, and "move_tab" picks the tab. This
        // link also carries a nested Bundle with its own "move_tab" of 2 under "arguments".
        binding.textViewFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("move_tab", 4);

                Bundle bundle = new Bundle();
                bundle.putInt("move_tab", 2);

                intent.putExtra("arguments", bundle);

                startActivity(intent);
            }
        });

        binding.textViewSixth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("move_tab", 1);
                startActivity(intent);
            }
        });

        binding.textViewFifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("move_tab", 2);
                startActivity(intent);
            }
        });

        binding.textViewThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("move_tab", 3);
                startActivity(intent);
            }
        });

        // The followed-user, popular-user and recommended-friend sections start visible only when
        // a token is stored. Their replies can still hide them when the list comes back empty.
        if(StringUtils.isNotEmpty(PreferenceUtil.getToken(requireContext()))) {
            binding.linearLayoutFirst.setVisibility(View.VISIBLE);
            binding.linearLayoutSecond.setVisibility(View.VISIBLE);
            binding.linearLayoutThird.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayoutFirst.setVisibility(View.GONE);
            binding.linearLayoutSecond.setVisibility(View.GONE);
            binding.linearLayoutThird.setVisibility(View.GONE);

        }

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once rather than waiting for the replies; reloadAll then
                // sends every request again.
                binding.swipeRefreshLayout.setRefreshing(false);
                reloadAll();
            }
        });

        // Decodes the default image once and wraps it with a 23 dp corner radius. Anti-aliasing
        // smooths the rounded edge.
        Bitmap src = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);
        roundedDrawable =
                RoundedBitmapDrawableFactory.create(context.getResources(), src);
        roundedDrawable.setCornerRadius(DimensionUtils.dpToPx(getResources(), 23f));
        roundedDrawable.setAntiAlias(true);

        // Every adapter is created here, before reloadAll runs, so every reply branch in onSuccess
        // finds its adapter in place.
        setupBannerPager();
        setupFollowList();
        setupHotPartyList();
        setupRecommendShowList();
        setupRecordList();
        setupCategoryList();
        setupPopularList();
        setupRecommendFriendList();

    }

    private void loadUserInfo() {
        // The reply ends in "auth" and sets the application's auth flag in onSuccess.
        Call request = ApiClient.getApiService().getAuth();
        sendRequest(request);
    }

    private void loadSearch(String query) {
        Call request = ApiClient.getApiService().getSearch(query);
        sendRequest(request);
    }

    private void loadPopularUsers() {
        Call request = ApiClient.getApiService().getHomePopularUser();
        sendRequest(request);
    }

    private void loadCategories() {
        Call request = ApiClient.getApiService().getCategories();
        sendRequest(request);
    }

    private void loadFollowFriends() {
        // Sent with the fixed arguments 1 and 9. The reply lands in the "home/follow_friends"
        // branch.
        Call request = ApiClient.getApiService().getHomeFollowFriends(1, 9);
        sendRequest(request);
    }

    private void followUser(int userId) {
        // The reply arrives under a tag ending in "follows" and updates selectedUser.
        Call request = ApiClient.getApiService().follow(userId);
        sendRequest(request);
    }

    private void reloadAll() {
        // Stops the running banner loop before the banner request goes out. onSuccess starts a
        // fresh loop, so a refresh does not add a second loop on top of the old one.
        handler.removeCallbacksAndMessages(null);
        loadUserInfo();

        // The three personal requests are sent only when a token is stored.
        if(StringUtils.isNotEmpty(PreferenceUtil.getToken(requireContext()))) {
            loadFollowFriends();
            loadRecommendFriends();
            loadRecommendShows();
        }

        loadTopBanners();
        loadHotParties();
        loadPopularUsers();
        // The record list request is handled by the "bla_records/shows" GET branch in onSuccess.
        sendRequest(ApiClient.getApiService().getBlaRecordShowList("latest_popular", 1, 5));
        loadCategories();

    }

    private void loadRecommendFriends() {
        Call request = ApiClient.getApiService().getHomeRecommendFriend();
        sendRequest(request);

    }

    private void loadRecommendShows() {
        Call request = ApiClient.getApiService().getRecommendShow(1, 12);
        sendRequest(request);
    }

    private void loadHotParties() {
        Call request = ApiClient.getApiService().getHotParty(1, 12);
        sendRequest(request);
    }

    private void loadTopBanners() {
        Call request = ApiClient.getApiService().getHomeTopBanners();
        sendRequest(request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.logVerbose("#onActivityResult");
    }

    @Override
    public void onSuccess(String tag, Call call, Object response) {
        super.onSuccess(tag, call, response);

        // Each branch casts the reply to the type its endpoint returns. Any exception, such as a
        // failed cast or a null list, is printed and dropped, so one bad reply does not stop the
        // screen.
        try {
            // Branches are tried in order and matched by the end of the tag, so a tag that fits an
            // earlier suffix never reaches a later branch.
            if (tag.endsWith("home/top_banners")) {
                ArrayList<TopBannerDto> topBannerDtos = (ArrayList<TopBannerDto>) response;
                if (!topBannerDtos.isEmpty()) {

                    binding.viewPager.setVisibility(View.VISIBLE);

                    // banners is replaced before replaceItems, so getItemCount already sees the
                    // new size when the adapter refreshes.
                    banners = topBannerDtos;
                    this.bannerAdapter.replaceItems(topBannerDtos);

                    // Starts far from 0 so the user can also swipe backward. For example, 4
                    // banners start at 4000, and 4000 % 4 = 0 shows the first banner. With one
                    // banner the count is 1, and ViewPager2 clamps the position to 0.
                    int startPosition = this.banners.size() * 1000;
                    binding.viewPager.setCurrentItem(startPosition);

                    // Starts the auto-scroll loop; reloadAll has already cleared any earlier one.
                    handler.sendEmptyMessageDelayed(0, bannerIntervalMs);

                } else {
                    binding.viewPager.setVisibility(View.GONE);
                }

            } else if (tag.endsWith("home/follow_friends")) {
                UserShotDto UserShotDto = (UserShotDto) response;
                // The follow-friends reply wraps its list in getResults.
                ArrayList<UserShotDto> followDtos = UserShotDto.getResults();
                if (!followDtos.isEmpty()) {
                    binding.linearLayoutFirst.setVisibility(View.VISIBLE);
                    this.followAdapter.replaceItems(followDtos);
                } else {
                    binding.linearLayoutFirst.setVisibility(View.GONE);
                }

            } else if (tag.endsWith("home/recommend_show")) {
                BlaShowDto detailDtoBlaShowDto = (BlaShowDto) response;
                if (!detailDtoBlaShowDto.getResults().isEmpty()) {
                    binding.linearLayoutFourth.setVisibility(View.VISIBLE);
                    this.recommendShowAdapter.replaceItems(detailDtoBlaShowDto.getResults());
                } else {
                    binding.linearLayoutFourth.setVisibility(View.GONE);
                }

            } else if (tag.endsWith("home/hot_party")) {
                BlaPartyDto detailDtoBlaPartyDto = (BlaPartyDto) response;
                ArrayList<BlaDetailDto> hotParties = detailDtoBlaPartyDto.getResults();
                if (!hotParties.isEmpty()) {
                    binding.linearLayoutFifth.setVisibility(View.VISIBLE);
                    this.hotPartyAdapter.replaceItems(hotParties);
                } else {
                    binding.linearLayoutFifth.setVisibility(View.GONE);
                }

            } else if (tag.endsWith("bla_records/shows") && call.request().method().equals("GET")) {
                BlaRecordListDto blaRecordDtoListDto = (BlaRecordListDto) response;
                ArrayList<BlaRecordListDto.Results> recordDtos = (ArrayList<BlaRecordListDto.Results>) blaRecordDtoListDto.getResults();
                if (!recordDtos.isEmpty()) {
                    binding.linearLayoutSixth.setVisibility(View.VISIBLE);
                    this.recordAdapter.replaceItems(recordDtos);

                } else {
                    binding.linearLayoutSixth.setVisibility(View.GONE);
                }
            } else if (tag.endsWith("categories")) {

                ArrayList<CategoryDto> categoryDtos = (ArrayList<CategoryDto>) response;
                // An empty category reply leaves the grid as it was, and the grid stays visible.
                if (!categoryDtos.isEmpty()) {
                    this.categoryAdapter.replaceItems(categoryDtos);

                }

            } else if (tag.endsWith("home/popular_users")) {
                ArrayList<UserShotDto> joinRequestDtoList =
                        (ArrayList<UserShotDto>) response;

                if (!joinRequestDtoList.isEmpty()) {
                    // Shows the popular section only when signed in; an empty reply hides it
                    // either way.
                    if(StringUtils.isNotEmpty(PreferenceUtil.getToken(requireContext()))) {
                        binding.linearLayoutSecond.setVisibility(View.VISIBLE);
                    }
                    this.popularAdapter.replaceItems(joinRequestDtoList);
                } else {
                    binding.linearLayoutSecond.setVisibility(View.GONE);
                }

            } else if (tag.endsWith("home/recommend_friend")) {

                ArrayList<CategoryDto> friendDtos = (ArrayList<CategoryDto>) response;

                if (!friendDtos.isEmpty()) {
                    binding.linearLayoutThird.setVisibility(View.VISIBLE);
                    this.recommendFriendAdapter.replaceItems(friendDtos);
                } else {
                    binding.linearLayoutThird.setVisibility(View.GONE);

                }

            } else if (tag.endsWith("follows")) {
                UserShotDto userDto = (UserShotDto) response;
                // Copies the server's following state onto the tapped item. Both lists with follow
                // buttons are then rebound, so each button's style matches the new state.
                selectedUser.setFollowing(userDto.isFollowing());

                this.popularAdapter.notifyDataSetChanged();
                this.recommendFriendAdapter.notifyDataSetChanged();

            }  else if (tag.endsWith("auth")) {
                UserDto userDto = (UserDto) response;
                // Stores the reply's isAuth value on the GlobalApplication instance.
                GlobalApplication.getInstance().setAuth(userDto.isAuth());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
