/*
 * Builds a personal home screen: after the view is created it wires click handlers and four lists,
 * then sends several API requests. All replies come back through onSuccess and onError, which pick
 * a branch by URL suffix and HTTP method and update the views. Paging state is shared between the
 * scroll listeners, the more button and the reply branches. A listener sets isLoading and asks for
 * page + 1, and the reply overwrites the page counters from the server's page block and clears the
 * flag. A page-1 reply replaces a list's contents, while later pages are added to it.
 */
package en.blablaenm.blabla.ui.myhome;

import app.callbacks.BaseFragment;
import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.callbacks.BottomSpacingDecoration;
import app.callbacks.NumberFormats;
import app.callbacks.EndSpacingDecoration;
import app.callbacks.GridSpacingDecoration;
import app.of.FragmentMyhomeBinding2;
import app.of.ItemMyBlaShowHistoryBinding;
import app.of.ItemMyhomeMyblablaBlashowHostsBinding;
import abx.pager.AnnouncementPagerAdapter;
import abx.pager.BlaPagerAdapter;
import app.prefs.PreferenceUtil;
import common.config.Const;
import abx.util2.DateUtils;
import abx.util2.DimensionUtils;
import abx.util2.ScreenUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import org.jetbrains.annotations.NotNull;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.adapter.BlaPartyAdapter;
import en.blablaenm.blabla.adapter.blarecord.BlaRecordAdapter;
import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dialog.myhome.AnnouncementEditDialog;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.BlaPartyDto;
import en.blablaenm.blabla.dto.BlaShowDto;
import en.blablaenm.blabla.dto.CategoryDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.FriendsCountDto;
import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordListDto;
import en.blablaenm.blabla.dto.myhome.MyFormHistoryCheckDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyBlablaAnncmntDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyBlablaBlaShowHostsDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyBlablaStatDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.service.BlaPartyHostService;
import en.blablaenm.blabla.service.BlaPartyPlayService;
import en.blablaenm.blabla.service.BlaShowPlayService;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.TermsWebViewActivity;
import en.blablaenm.blabla.ui.WebViewActivity;
import en.blablaenm.blabla.ui.blaparty.BlaPartyCreateActivity;
import en.blablaenm.blabla.ui.blashow.BlashowCreateActivity;
import en.blablaenm.blabla.util.BlaLauncher;
import en.blablaenm.blabla.util.ui.CustomGridLayoutManager;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The fragment itself is the click listener for the views registered in setupMainView, and onClick
 * routes them by view id. Replies to requests sent through sendRequest arrive in the onSuccess and
 * onError overrides, and dialog closes arrive in onDismissed.
 */
public class MyhomeMyBlablaFragment extends BaseFragment {

    /**
     * Created in onCreateView and read by nearly every method here. No setup method or reply
     * branch may run before the view has been inflated.
     */
    public FragmentMyhomeBinding2 binding;
    private FragmentStateAdapter fragmentPagerAdapter;
    /**
     * Rebuilt on every my/bla_parties reply that carries at least one party, and then set on
     * myPartyPager.
     */
    private FragmentStateAdapter blaPartyPagerAdapter;
    /**
     * Rebuilt on every announcements reply, because the page count it is given is fixed at
     * construction.
     */
    private FragmentStateAdapter noticePagerAdapter;
    /**
     * Grid of joined parties. A page-1 reply replaces its items and later pages go through
     * addItems.
     */
    public BlaPartyAdapter blaPartyAdapter;

    /**
     * Horizontal history list, paged by blaPartyScrollListener. Its bind listener fills each card
     * from a BlaDetailDto.
     */
    public BindingListAdapter<BlaDetailDto, ItemMyBlaShowHistoryBinding> blaShowHistoryAdapter;
    public BlaRecordAdapter blaRecordAdapter;
    /**
     * Two-column layout for joinPartyRecycler. Two is also the column count given to its
     * GridSpacingDecoration, and the two must stay equal.
     */
    public CustomGridLayoutManager gridLayoutManager;
    /**
     * Kept as a field so the scroll listener can read the item count and the first visible
     * position of the history list.
     */
    public LinearLayoutManagerWrapper blaShowHistoryLayoutManager;

    /**
     * 최근 BlaShow 호스트 정보
     */
    public BindingListAdapter<UserShotDto, ItemMyhomeMyblablaBlashowHostsBinding> blaShowHostsAdapter;
    /**
     * Kept as a field for blaShowHostsScrollListener, which uses it the same way the history
     * listener uses its manager.
     */
    public LinearLayoutManagerWrapper blaShowHostsLayoutManager;

    /**
     * Null until the first announcements reply arrives. Each reply replaces it, and the notice_add
     * click passes it to AnnouncementEditDialog.
     */
    public ArrayList<MyhomeMyBlablaAnncmntDto> announcements; // 공지사항

    /**
     * Starts as true, so the first tap on blaActionText requests the stats. The stats reply sets
     * it to false, and the closing tap sets it back to true.
     */
    private boolean isActionPanelHidden = true;

    /**
     * 참여하고 있는 Bla Party 페이지
     */
    public int blaPartyPage = 1;

    /**
     * 참여했던 BlaShow 페이지
     */
    public int blaShowPage = 1;

    /**
     * 최근 BlaShow 호스트 정보 페이지
     */
    public int blaShowHostsPage = 1;

    /**
     * 참여하고 있는 Bla Party 전체 페이지
     */
    public int blaPartyPages;

    /**
     * 참여하고 있는 BlaShow 전체 페이지
     */
    public int blaShowPages;

    /**
     * 최근 BlaShow 호스트 전체 페이지
     */
    public int blaShowHostsPages;

    /**
     * 페이징 처리 중 여부
     */
    public boolean isLoading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated without attaching it (false), because the fragment returns it and
        // the fragment manager attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myhome_myblabla, container, false);
        return binding.getRoot();
    }

    /**
     * setupMainView has to run before the requests, because the reply branches in onSuccess use
     * the adapters and layout managers it creates.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupMainView();
        requestFriendsCount();
        requestAnnouncements(); // 공지사항
        // Each paged list starts at page 1, so its first reply takes the replace branch rather
        // than the append branch.
        requestJoinParties(1); // 참여했던 Party
        requestBlaShows(1); // 참여했던 BlaShow
        requestBlaShowHosts(1); // 최근 BlaShow 호스트 정보
        requestMyParties();
        requestNewestBlaShows();
    }

    /**
     * 에러 전체 처리
     */
    @Override
    public void onError(String url, Call call, ErrorDto error) {

        // Base handling runs first. The branches below then only reset this screen's state for the
        // endpoint that failed.
        super.onError(url, call, error);

        try {

            // The method is read so that a GET on a path can be told apart from another verb on
            // the same path.
            String requestMethod = call.request().method();

            // A null error, or a failure inside showToast, throws here and is caught by the catch
            // at the end.
            if (url.endsWith("announcements") && requestMethod.equalsIgnoreCase("GET")) { // 공지사항

                showToast(error.getMessage());

            } else if (url.endsWith("my/bla_shows") && requestMethod.equalsIgnoreCase("GET")) { // 내 부르는 방 히스토리

                // isLoading is shared by the history and hosts listeners. If it were not cleared
                // on failure, both horizontal lists would stop paging for good.
                isLoading = false;

            } else if (url.endsWith("my/bla_show_hosts") && requestMethod.equalsIgnoreCase("GET")) { // 최근 BlaShow 호스트 목록

                isLoading = false;

            } else if (url.endsWith("channel/bla_join_parties") && requestMethod.equalsIgnoreCase("GET")) { // 내 Bla party

                isLoading = false;

            } else if (url.endsWith("my/bla_parties") && requestMethod.equalsIgnoreCase("GET")) { // 내가 호스트인 Bla party

                // A failed load of the user's hosted parties shows the same empty state as a
                // successful reply with no parties.
                binding.myPartyPager.setVisibility(View.GONE);
                binding.myPartyEmptyText.setVisibility(View.VISIBLE);
                binding.createPartyButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception in a branch is printed and dropped, so one bad reply cannot crash the
            // screen.
            e.printStackTrace();
        }
    }

    /**
     * 메인 뷰 설정
     */
    private void setupMainView() {

        // The outer scroll view is taken out of nested scrolling. The same call is repeated in
        // setupBlaRecordList.
        binding.scrollView.setNestedScrollingEnabled(false);

        // onClick 에서 처리하는 뷰
        binding.aboutUs.setOnClickListener(this);
        binding.contactUs.setOnClickListener(this);
        binding.termsOfService.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.operationalPolicy.setOnClickListener(this);
        binding.isFirstTime.setOnClickListener(this);
        binding.help.setOnClickListener(this);
        binding.question.setOnClickListener(this);
        binding.notice.setOnClickListener(this);
        binding.noticeAdd.setOnClickListener(this);
        binding.blaActionFormText.setOnClickListener(this);
        binding.blaActionText.setOnClickListener(this);
        binding.logout.setOnClickListener(this);

        // 파티 생성
        binding.createPartyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context comes from BaseFragment, as it does in every intent in this class.
                Intent intent = new Intent(context, BlaPartyCreateActivity.class);
                MyhomeMyBlablaFragment.this.startActivity(intent);
            }
        });

        // 파티 참여하러 가기
        binding.joinPartyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and
                // clears the activities above it. The move_tab extra of 2 is there for
                // MainActivity to read.
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("move_tab", 2);
                MyhomeMyBlablaFragment.this.startActivity(intent);
            }
        });

        // BlaShow 생성
        binding.createBlaShowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Creation is refused while any of the four static MainActivity flags is set. The
                // user gets a toast and no activity is started.
                if (MainActivity.isBlaCreating || MainActivity.isShowPlaying
                    || MainActivity.isPartyPlaying || MainActivity.isPartyHostPlaying) {

                    showToast(MyhomeMyBlablaFragment.this.getString(R.string.bla_create_not_possable));
                    return;
                }

                Intent intent = new Intent(context, BlashowCreateActivity.class);
                MyhomeMyBlablaFragment.this.startActivity(intent);
            }
        });

        // The app name string and the stored version name are joined with a single space.
        binding.appVersionText.setText(getString(R.string.blabla_app) + " " + PreferenceUtil.getVersionName(context));

        // 설정 클릭
        binding.settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 설정 액티비티로 이동
                Intent intent = new Intent(context, AppSettingActivity.class);
                MyhomeMyBlablaFragment.this.startActivity(intent);
            }
        });

        // Each setup call creates an adapter and a layout manager. The scroll listeners and reply
        // branches expect these to exist before any reply arrives.
        setupJoinPartyList();

        setupBlaShowHistoryList();

        setupHostsList();

        setupBlaRecordList();
    }

    /**
     * 참여했던 BlaParty 설정
     */
    private void setupJoinPartyList() {

        // BlaPartyList
        blaPartyAdapter = new BlaPartyAdapter(context);

        blaPartyAdapter.setOnItemClickListener(new BlaPartyAdapter.PartyClickListener() {
            @Override
            public void onItemClick(int position, BlaDetailDto blaParty) {
                BlaLauncher.joinBlaParty(context, blaParty.getId());
            }
        });

        // The spacing is screen width × 0.027777778, about one thirty-sixth of the width. For
        // example, a width of 1080 px gives 30 px. The same formula is used for the history and
        // hosts lists.
        int itemMargin = (int) (ScreenUtils.getScreenSize(getActivity())[0] * 0.027777778f);
        binding.joinPartyRecycler.setNestedScrollingEnabled(false);
        // getActivity() is used here rather than context. This matters only if the two differ in
        // BaseFragment.
        gridLayoutManager = new CustomGridLayoutManager(getActivity(), 2);
        binding.joinPartyRecycler.setLayoutManager(gridLayoutManager);

        binding.joinPartyRecycler.addItemDecoration(new GridSpacingDecoration(2, itemMargin, 0, false));
        binding.joinPartyRecycler.setAdapter(blaPartyAdapter);


        // more button
        binding.partyMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply overwrites blaPartyPage, so each tap asks for the page after the last
                // one received. The reply also hides this button once the last page has arrived.
                requestJoinParties(blaPartyPage + 1);
            }
        });
    }

    /**
     * 최근 열린 라이브(BlaShow) 설정
     */
    private void setupBlaShowHistoryList() {

        // bla list
        Bitmap blaCover = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);
        // One rounded bitmap is built once and shared by every history card as both the
        // placeholder and the error image.
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), blaCover);
        // The 23 dp radius matches the RoundedCorners transform used when a real cover loads, so
        // placeholder and cover have the same shape.
        roundedBitmapDrawable.setCornerRadius(DimensionUtils.dpToPx(getResources(), 23));
        roundedBitmapDrawable.setAntiAlias(true);

        blaShowHistoryAdapter = new BindingListAdapter<BlaDetailDto, ItemMyBlaShowHistoryBinding>
                (R.layout.item_my_bla_show_history, 0) {

            @NotNull
            @Override
            public BindingViewHolder<ItemMyBlaShowHistoryBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                // The default layout params are replaced with WRAP_CONTENT, so each card's width
                // comes from its sized image inside the horizontal list.
                BindingViewHolder<ItemMyBlaShowHistoryBinding> holder = super.onCreateViewHolder(parent, viewType);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.WRAP_CONTENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
                holder.itemView.setLayoutParams(params);

                ItemMyBlaShowHistoryBinding itemBinding = holder.getBinding();
                // The image and divider sizes come from screen-based helpers and are set once per
                // holder at creation, not on every bind.
                int[] sizes = BlaLauncher.getSquareCardSize(getActivity());
                itemBinding.secondImage.getLayoutParams().width = sizes[0];
                itemBinding.secondImage.getLayoutParams().height = sizes[1];

                int[] thumbSize = BlaLauncher.getCompactThumbSize(getActivity());
                itemBinding.divider.getLayoutParams().width = thumbSize[0];
                itemBinding.divider.getLayoutParams().height = thumbSize[1];

                return holder;
            }
        };

        // The listener is raw-typed, so each bind has to cast both the item and the binding.
        blaShowHistoryAdapter.setOnItemBindListener(new BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@NotNull BindingViewHolder<?> holder, @NotNull List<?> items, int position) {
                BlaDetailDto blaShow = (BlaDetailDto) items.get(position);

                ItemMyBlaShowHistoryBinding itemBinding = (ItemMyBlaShowHistoryBinding) holder.getBinding();


                // The placeholder is shown while the cover loads, and the same drawable replaces
                // it if the load fails.
                RequestBuilder<Drawable> showBuilder = Glide.with(getActivity())
                        .load(blaShow.getCoverImg())
                        .placeholder(roundedBitmapDrawable)
                        .error(roundedBitmapDrawable);

                int roundSize = DimensionUtils.dpToPx(getResources(), 23);
                // Glide applies the transforms in order. The image is cropped to fill the view
                // first, and then its corners are rounded. In the reverse order the crop could cut
                // the rounded corners away.
                showBuilder
                        .transform(new CenterCrop(), new RoundedCorners(roundSize))
                        .into(itemBinding.secondImage);

                itemBinding.descText.setText(blaShow.getTitle());
                // These counts are shown as plain integers through Integer.toString, not through
                // NumberFormats like the header counters.
                itemBinding.priceText.setText(Integer.toString(blaShow.getAllJoinCount()));
                itemBinding.linkText.setText(Integer.toString(blaShow.getLikeCount()));

                // Each line is built as a label resource, then " : ", then the value.
                String date = getString(R.string.cast_date)
                        + " : " + DateUtils.formatDate(blaShow.getCreatedAt());
                itemBinding.countText.setText(date);

                CategoryDto serverCate = blaShow.getCategory();
                itemBinding.titleText.setText(getString(R.string.category)
                        + " : " + serverCate.getName());


                // endAt is passed before createdAt to get the broadcast length.
                String duration = DateUtils.formatTimeDifference(context, blaShow.getEndAt(), blaShow.getCreatedAt());
                String time = getString(R.string.cast_time) + " : " + duration;
                itemBinding.dateText.setText(time);

                // The cookie count is also written without grouping.
                String cookie = getString(R.string.sponsor_cookie)
                        + " : " + Integer.toString(blaShow.getCookie());
                itemBinding.nameText.setText(cookie);
            }
        });

        // Same margin as the party grid, applied here as end spacing between horizontal cards.
        int itemMargin = (int) (ScreenUtils.getScreenSize(getActivity())[0] * 0.027777778f);
        blaShowHistoryLayoutManager = new LinearLayoutManagerWrapper(getActivity());
        blaShowHistoryLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.blaShowRecycler.setLayoutManager(blaShowHistoryLayoutManager);
        binding.blaShowRecycler.addItemDecoration(new EndSpacingDecoration(itemMargin));

        // blaPartyScrollListener is the listener that pages this history list.
        binding.blaShowRecycler.addOnScrollListener(blaPartyScrollListener);
        binding.blaShowRecycler.setAdapter(blaShowHistoryAdapter);
    }

    /**
     * Created when the fragment is constructed, but it reads binding and
     * blaShowHistoryLayoutManager only when a scroll happens, after setup. isEnd is true once
     * visible children plus the first visible position reach the total. For example, 4 visible + 6
     * first = 10 out of 10 items.
     */
    public RecyclerView.OnScrollListener blaPartyScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The child count includes partly visible cards. The end can therefore be detected a
            // little before the last card is fully shown.
            int visibleItemCount = binding.blaShowRecycler.getChildCount();
            int totalItemCount = blaShowHistoryLayoutManager.getItemCount();
            int pastVisiblesItems = blaShowHistoryLayoutManager.findFirstVisibleItemPosition();

            boolean isEnd = visibleItemCount + pastVisiblesItems >= totalItemCount;

            // 끝까지 스크롤되면 다음 BlaShow 페이지 요청
            if (isEnd && !isLoading && (blaShowPage < blaShowPages)) {
                // The flag is set before the request, so further onScrolled calls during the same
                // fling do not send duplicate page requests. The reply or the error handler clears
                // it.
                isLoading = true;
                requestBlaShows(blaShowPage + 1);
            }
        }
    };

    /**
     * 최근 BlaShow 호스트 목록 설정
     */
    private void setupHostsList() {
        blaShowHostsAdapter = new BindingListAdapter<UserShotDto,
                        ItemMyhomeMyblablaBlashowHostsBinding>(R.layout.item_myhome_myblabla_blashow_hosts, 0) {

            @NotNull
            @Override
            public BindingViewHolder<ItemMyhomeMyblablaBlashowHostsBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                BindingViewHolder<ItemMyhomeMyblablaBlashowHostsBinding> holder = super.onCreateViewHolder(parent, viewType);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.WRAP_CONTENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
                holder.itemView.setLayoutParams(params);

                ItemMyhomeMyblablaBlashowHostsBinding itemBinding = holder.getBinding();
                return holder;
            }
        };

        // Every bind sets the size, the badge visibility and the click listener, because holders
        // are recycled between users.
        blaShowHostsAdapter.setOnItemBindListener(new BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@NotNull BindingViewHolder<?> holder, @NotNull List<?> items, int position) {

                // Declared final so that the click listener below can capture it.
                final UserShotDto user = (UserShotDto)items.get(position);

                ItemMyhomeMyblablaBlashowHostsBinding itemBinding = (ItemMyhomeMyblablaBlashowHostsBinding) holder.getBinding();

                // The default profile image is used as both the placeholder and the error image,
                // and circleCrop then makes the picture round.
                RequestBuilder<Drawable> builder = Glide.with(getActivity())
                        .load(user.getImg())
                        .placeholder(R.drawable.img_profile_default)
                        .error(R.drawable.img_profile_default);

                builder.circleCrop()
                        .into(itemBinding.profileImage);

                // Both branches set the size and the badges. Without the else branch, a recycled
                // live row would keep its 94 dp size and visible badges for a host who is not
                // live. INVISIBLE keeps the badges' space in the layout.
                if (user.isLive()) { // 현재 라이브 중일 경우

                    // dp are converted to px by rounding to the nearest pixel. For example,
                    // density 2.625 gives 246.75 + 0.5, which becomes 247 px, and density 3 gives
                    // 282.
                    int thumbSize = (int) (getContext().getResources().getDisplayMetrics().density * 94 + 0.5f);
                    itemBinding.profileImage.getLayoutParams().height = thumbSize;
                    itemBinding.profileImage.getLayoutParams().width = thumbSize;
                    itemBinding.hostBadgeImage.setVisibility(View.VISIBLE);
                    itemBinding.moreImage.setVisibility(View.VISIBLE);
                } else {
                    int thumbSize = (int) (getContext().getResources().getDisplayMetrics().density * 100 + 0.5f);
                    itemBinding.profileImage.getLayoutParams().height = thumbSize;
                    itemBinding.profileImage.getLayoutParams().width = thumbSize;
                    itemBinding.hostBadgeImage.setVisibility(View.INVISIBLE);
                    itemBinding.moreImage.setVisibility(View.INVISIBLE);
                }

                // The name is given the same width the image was just given, so it is never wider
                // than the thumbnail above it.
                itemBinding.nameText.getLayoutParams().width = itemBinding.profileImage.getLayoutParams().width;

                // 프로필 이미지 클릭 이벤트
                itemBinding.profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new dialog is built on every tap from the captured user's id and
                        // nickname.
                        UserProfileDialog dialog = new UserProfileDialog(context, user.getId(), user.getNickname());
                        dialog.show();
                    }
                });

                itemBinding.nameText.setText(user.getNickname());
            }
        });

        // Same spacing formula as the other horizontal list.
        int itemMargin = (int) (ScreenUtils.getScreenSize(getActivity())[0] * 0.027777778f);
        blaShowHostsLayoutManager = new LinearLayoutManagerWrapper(getActivity());
        blaShowHostsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.hostsRecycler.setLayoutManager(blaShowHostsLayoutManager);
        binding.hostsRecycler.addItemDecoration(new EndSpacingDecoration(itemMargin));
        // This listener shares isLoading with the history listener, so while one list is loading a
        // page the other will not request one.
        binding.hostsRecycler.addOnScrollListener(blaShowHostsScrollListener);
        binding.hostsRecycler.setAdapter(blaShowHostsAdapter);
    }

    /**
     * Same end test as blaPartyScrollListener, but it uses hostsRecycler,
     * blaShowHostsLayoutManager and the host page counters.
     */
    public RecyclerView.OnScrollListener blaShowHostsScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = binding.hostsRecycler.getChildCount();
            int totalItemCount = blaShowHostsLayoutManager.getItemCount();
            int pastVisiblesItems = blaShowHostsLayoutManager.findFirstVisibleItemPosition();

            boolean isEnd = visibleItemCount + pastVisiblesItems >= totalItemCount;

            // 끝까지 스크롤되면 다음 호스트 페이지 요청
            if (isEnd && !isLoading && (blaShowHostsPage < blaShowHostsPages)) {
                // Set before the request for the same reason as in the history listener. The reply
                // or an error clears it.
                isLoading = true;
                requestBlaShowHosts(blaShowHostsPage + 1);
            }
        }
    };

    /**
     * The record list is not paged. It shows at most the 6 records that requestNewestBlaShows asks
     * for, and its more text switches the parent's tab instead of loading more.
     */
    private void setupBlaRecordList() {

        blaRecordAdapter = new BlaRecordAdapter(context, true);

        blaRecordAdapter.setOnItemClickListener(new BlaRecordAdapter.BlaRecordClickListener() {
            @Override
            public void onItemClick(int position, BlaRecordListDto.Results record) {
                // Passes the record's id, its adult flag and its owner's id to the launcher.
                BlaLauncher.openBlaRecord(context,
                    record.getId(), record.isAdult(), 1, record.getUser_id());
            }
        });

        // recycler view
        binding.scrollView.setNestedScrollingEnabled(false);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        binding.blaRecordRecycler.setLayoutManager(layoutManager);

        // Each record gets 20 dp of space below it.
        int itemMargin = DimensionUtils.dpToPx(context.getResources(), 20);

        BottomSpacingDecoration divider = new BottomSpacingDecoration(itemMargin);
        binding.blaRecordRecycler.addItemDecoration(divider);
        // The adapter is filled only by the bla_records/user reply.
        binding.blaRecordRecycler.setAdapter(blaRecordAdapter);

        // 더 보기 TextView Click
        binding.moreBlaRecordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MyHomeFragment) getParentFragment()).selectTab(1);
            }
        });
    }

    @Override
    public void onDismissed(int id) {
        // Any dialog dismissal reaches the base class. Only id 0 reloads the announcements below.
        super.onDismissed(id);

        // Only dialog id 0 (the announcement editor saved) reloads the announcements.
        if (id == 0) {
            requestAnnouncements();
        }
    }

    /**
     * Branches are tested in order and the first matching suffix wins. The suffixes "my/bla_shows"
     * and "my/bla_show_hosts" are distinct endings, so neither branch catches the other.
     */
    @Override
    public void onSuccess(String url, Call call, Object result) {

        // The base class handles the reply first. Every branch below is wrapped in a try whose
        // catch only prints.
        super.onSuccess(url, call, result);

        try {

            // Read once here. The bla_records branch calls call.request() again and compares with
            // a case-sensitive equals.
            String requestMethod = call.request().method();

            // The expected path is built from the user code stored now. If the stored code differs
            // from the one requested, no branch matches and the reply is ignored. This branch does
            // not check the method.
            if (url.endsWith("users/friends_count/{code}".replace("{code}", PreferenceUtil.getUserCode(context)))) { // 팬 카운트 조회

                FriendsCountDto friends = (FriendsCountDto) result;

                // The three counts are formatted through NumberFormats.formatInt, unlike the plain
                // integers in the history cards.
                binding.followersCountText.setText(NumberFormats.formatInt(friends.getFollowers()));
                binding.followingsCountText.setText(NumberFormats.formatInt(friends.getFollowings()));
                binding.fansCountText.setText(NumberFormats.formatInt(friends.getFans()));

            } else if ((url.endsWith("announcements") && requestMethod.equalsIgnoreCase("GET"))) { // 공지사항

                // The reply is cast directly to an ArrayList. A reply of another type throws here,
                // and the catch prints it.
                announcements = (ArrayList<MyhomeMyBlablaAnncmntDto>) result;

                final int pageCount = announcements.size();

                // The page count is fixed when the adapter is built, which is why a new adapter is
                // made on every reload.
                noticePagerAdapter = new AnnouncementPagerAdapter(activity, pageCount, announcements, true);
                binding.noticePager.setAdapter(noticePagerAdapter);
                binding.noticePager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                // The pager starts at position pageCount, not 0. The indicator folds positions
                // back with a modulo: with 3 announcements, position 3 lights dot 0 and position 5
                // lights dot 2.
                binding.noticePager.setCurrentItem(pageCount);
                // Up to 10 pages on each side stay laid out, so the neighbouring pages exist for
                // the peek transform below.
                binding.noticePager.setOffscreenPageLimit(10);

                // Old dots are removed before new ones are created, so a reload does not add a
                // second set.
                binding.circleIndicator.removeAllViews();
                binding.circleIndicator.setViewPager(binding.noticePager);
                binding.circleIndicator.createIndicators(pageCount, 0);

                binding.noticePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int arg2) {
                        super.onPageScrolled(position, positionOffset, arg2);
                        // A pixel offset of 0 means the pager is at rest exactly on a page, and
                        // the current item is then set to that page.
                        if (arg2 == 0) {
                            binding.noticePager.setCurrentItem(position);
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Keeps the indicator index within 0..pageCount-1 whatever position the
                        // pager reports.
                        binding.circleIndicator.animatePageSelected(position % pageCount);
                    }
                });

                // 이웃 페이지가 보이도록 페이지 위치 조정
                final float noticeOffset = getResources().getDimensionPixelOffset(R.dimen.noticeOffset);
                final float noticeMargin = getResources().getDimensionPixelOffset(R.dimen.noticePageMargin);
                // Each page is moved toward the centre in proportion to its position, so the
                // neighbouring pages show at the edges.
                binding.noticePager.setPageTransformer(new ViewPager2.PageTransformer() {
                    @Override
                    public void transformPage(@NonNull View page, float position) {
                        // For example, an offset of 20 px and a margin of 10 px shift the page at
                        // position 1 by −50 px and the page at −1 by +50 px.
                        float myOffset = position * -(2 * noticeOffset + noticeMargin);
                        if (binding.noticePager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                            // In right-to-left layouts pages run the other way, so the sign is
                            // flipped. The vertical branch runs only if the orientation set above
                            // is changed.
                            if (ViewCompat.getLayoutDirection(binding.noticePager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                                page.setTranslationX(-myOffset);
                            } else {
                                page.setTranslationX(myOffset);
                            }
                        } else {
                            page.setTranslationY(myOffset);
                        }
                    }
                });

                // The notice text is cleared once the announcements are shown.
                binding.noticeText.setText("");

            } else if (url.endsWith("my/bla_shows") && requestMethod.equalsIgnoreCase("GET")) { // BlaShow 목록 획득

                // The flag is cleared before parsing, so a parse failure below does not leave
                // paging blocked.
                isLoading = false;

                BlaShowDto blaShowList = (BlaShowDto) result;

                // The server's current and total pages overwrite the local counters, and the
                // scroll listener compares them on the next scroll.
                blaShowPage = blaShowList.getPage().getCurrent();
                blaShowPages = blaShowList.getPage().getPages();

                // Page 1 replaces the items, so a reload does not duplicate them. Any later page
                // is added to the end.
                if (blaShowPage == 1) {
                    blaShowHistoryAdapter.replaceItems(blaShowList.getResults());
                } else {
                    blaShowHistoryAdapter.appendItems(blaShowList.getResults());
                }

                // The empty state appears only for an empty first page. An empty later page leaves
                // the list already shown in place.
                if (blaShowPage == 1 && blaShowList.getResults().isEmpty()) { // 참여했던 Bla Show가 없을경우

                    binding.blaShowRecycler.setVisibility(View.GONE);

                    binding.blaShowEmptyText.setVisibility(View.VISIBLE);
                    binding.createBlaShowButton.setVisibility(View.VISIBLE);
                } else {
                    // 결과 목록 표시
                    binding.blaShowRecycler.setVisibility(View.VISIBLE);

                    binding.blaShowEmptyText.setVisibility(View.GONE);
                    binding.createBlaShowButton.setVisibility(View.GONE);
                }


            } else if (url.endsWith("my/bla_show_hosts") && requestMethod.equalsIgnoreCase("GET")) { // 최근 BlaShow 호스트 목록 조회

                // Cleared first, as in the history branch. This list has no empty state.
                isLoading = false;

                MyhomeMyBlablaBlaShowHostsDto blaShowHosts = (MyhomeMyBlablaBlaShowHostsDto) result;

                blaShowHostsPage = blaShowHosts.getPage().getCurrent();
                blaShowHostsPages = blaShowHosts.getPage().getPages();

                // Page 1 replaces the items and later pages are appended, the same rule as for the
                // history list.
                if (blaShowHostsPage == 1) {
                    blaShowHostsAdapter.replaceItems(blaShowHosts.getResults());
                } else {
                    blaShowHostsAdapter.appendItems(blaShowHosts.getResults());
                }

            } else if (url.endsWith("channel/bla_join_parties") && requestMethod.equalsIgnoreCase("GET")) { // 참여했던 Bla party

                // Only the more button asks for later pages of this list, and its visibility is
                // set below.
                isLoading = false;

                BlaPartyDto blaSaveList = (BlaPartyDto) result;

                // The server's page block overwrites the counters that the more button uses.
                blaPartyPage = blaSaveList.getPage().getCurrent();
                blaPartyPages = blaSaveList.getPage().getPages();

                if (blaPartyPage == 1) {
                    blaPartyAdapter.replaceItems(blaSaveList.getResults());
                } else {
                    // This adapter type adds later pages through addItems rather than appendItems.
                    blaPartyAdapter.addItems(blaSaveList.getResults());
                }

                if (blaPartyPage == 1 && blaSaveList.getResults().isEmpty()) { // 참여했던 Bla party가 없을경우

                    binding.joinPartyRecycler.setVisibility(View.GONE);

                    binding.joinPartyEmptyText.setVisibility(View.VISIBLE);
                    binding.joinPartyButton.setVisibility(View.VISIBLE);
                } else {
                    // 결과 목록 표시
                    binding.joinPartyRecycler.setVisibility(View.VISIBLE);

                    binding.joinPartyEmptyText.setVisibility(View.GONE);
                    binding.joinPartyButton.setVisibility(View.GONE);
                }

                // The button stays visible while pages remain. For example, page 2 of 3 shows it
                // and page 3 of 3 hides it.
                if (blaPartyPage < blaPartyPages) {
                    binding.partyMoreButton.setVisibility(View.VISIBLE);
                } else {
                    binding.partyMoreButton.setVisibility(View.GONE);
                }


            } else if (url.endsWith("my/bla_parties") && requestMethod.equalsIgnoreCase("GET")) { // 내가 호스트인 Bla party

                // Unlike the other branches, this one tests for null and for an empty list, and
                // both cases lead to the empty state.
                BlaPartyDto blaHostList = (BlaPartyDto) result;

                // At least one hosted party leads to a new pager adapter built from the results
                // list and its size.
                if (blaHostList != null && blaHostList.getResults().size() > 0 ) { // 호스트 Bla party가 있을 경우

                    blaPartyPagerAdapter = new BlaPagerAdapter(activity, blaHostList.getResults().size(), blaHostList.getResults());
                    binding.myPartyPager.setAdapter(blaPartyPagerAdapter);
                    binding.myPartyPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                    // Starts at the first party. There is no indicator for this pager.
                    binding.myPartyPager.setCurrentItem(0);
                    // Same off-screen limit as the notice pager, so the neighbouring pages exist
                    // for the transform.
                    binding.myPartyPager.setOffscreenPageLimit(10);

                    binding.myPartyPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int arg2) {
                            super.onPageScrolled(position, positionOffset, arg2);
                            if (arg2 == 0) {
                                binding.myPartyPager.setCurrentItem(position);
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                        }
                    });

                    // 이웃 페이지가 보이도록 페이지 위치 조정
                    final int offSet = (int)(ScreenUtils.getScreenSize(context)[0] * 0.013888889f);
                    // Each page's X is shifted by position × −2 × offSet, where offSet is width ×
                    // 0.013888889. For example, 1080 px gives 15, so the page at position 1 moves
                    // 30 px left. This transformer does not flip for right-to-left layouts.
                    binding.myPartyPager.setPageTransformer(new ViewPager2.PageTransformer() {
                        @Override
                        public void transformPage(@NonNull View page, float position) {
                            // Unlike the notice pager, no page margin is added here.
                            float myOffset = position * -(2 * offSet);
                            page.setTranslationX(myOffset);
                        }
                    });

                    // 결과 목록 표시
                    binding.myPartyPager.setVisibility(View.VISIBLE);

                    binding.myPartyEmptyText.setVisibility(View.GONE);
                    binding.createPartyButton.setVisibility(View.GONE);

                } else {
                    // 호스트 Bla party가 없을 경우
                    binding.myPartyPager.setVisibility(View.GONE);

                    binding.myPartyEmptyText.setVisibility(View.VISIBLE);
                    binding.createPartyButton.setVisibility(View.VISIBLE);
                }

            } else if (url.endsWith("users/stats") && requestMethod.equalsIgnoreCase("GET")) { // 내 라이브 통계 정보 획득

                // Both dates fall back to the none string when the server sends null or an empty
                // string.
                MyhomeMyBlablaStatDto stat = (MyhomeMyBlablaStatDto) result;

                // 첫 블라일
                String firstBlaDate;
                // 최근 블라일
                String lastBlaDate;

                String durationString = "";

                if (stat.getFirstBlaAt() == null || stat.getFirstBlaAt().isEmpty()) {
                    firstBlaDate = getString(R.string.none);
                } else {
                    firstBlaDate = DateUtils.formatDate(stat.getFirstBlaAt());
                }

                if (stat.getLastBlaAt() == null || stat.getLastBlaAt().isEmpty()) {
                    lastBlaDate = getString(R.string.none);
                } else {
                    lastBlaDate = DateUtils.formatDate(stat.getLastBlaAt());
                }

                // totalDuration is split into whole hours and leftover minutes. For example, 3725
                // gives 1 hour and (3725 − 3600) / 60 = 2 minutes. Seconds are not shown, so a
                // total under 60 leaves the text empty.
                int hours = stat.getTotalDuration() / 3600;
                int minutes = (stat.getTotalDuration() - (hours * 3600)) / 60;
                int seconds = stat.getTotalDuration() % 60;

                // Each part is added only when it is non-zero, and each part ends with a space.
                if (hours > 0) {
                    durationString += Integer.toString(hours) + getString(R.string.hour) + " ";
                }

                if (minutes > 0) {
                    durationString += Integer.toString(minutes) + getString(R.string.minute) + " ";
                }

                binding.firstBlaText.setText(firstBlaDate);
                binding.lastBlaText.setText(lastBlaDate);
                binding.totalDurationText.setText(durationString);

                binding.totalUserText.setText(NumberFormats.formatInt(stat.getTotalBlaUserCount()));
                binding.totalLikeText.setText(NumberFormats.formatInt(stat.getTotalBlaLikeCount()));
                binding.totalChatText.setText(NumberFormats.formatInt(stat.getTotalChatCount()));

                // The panel is made visible and raised above its siblings, so it draws over the
                // content around it.
                binding.statsLayout.setVisibility(View.VISIBLE);
                binding.statsLayout.bringToFront();

                // Marks the panel as open, so the next tap on blaActionText closes it without a
                // request.
                isActionPanelHidden = false;

            } else if (url.endsWith("users/logout")) { // 로그아웃 요청 성공시

                // 재생서비스 중지
                Intent stopIntent = new Intent(context, BlaShowPlayService.class);
                // The same stop action is sent to each of the three play services, in turn, before
                // the stored preferences are cleared.
                stopIntent.setAction("action_stop_bla_play");
                context.startService(stopIntent);

                stopIntent = new Intent(context, BlaPartyPlayService.class);
                stopIntent.setAction("action_stop_bla_play");
                context.startService(stopIntent);

                stopIntent = new Intent(context, BlaPartyHostService.class);
                stopIntent.setAction("action_stop_bla_play");
                context.startService(stopIntent);

                // 선호도 데이터 삭제
                PreferenceUtil.clear(context);

                // 메인 액티비티로 이동
                Intent intent = new Intent(context, MainActivity.class);
                // Returns to an existing MainActivity with the same flags as the join-party
                // button, carrying move_tab 0.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("move_tab", 0);
                startActivity(intent);

            } else if (url.endsWith("bla_records/user") && call.request().method().equals("GET")) { // 사용자의 블라 레코드 조회

                // The results are cast to ArrayList for replaceItems. Any other list type throws
                // and is printed by the catch.
                BlaRecordListDto records = (BlaRecordListDto) result;
                ArrayList<BlaRecordListDto.Results> items = (ArrayList<BlaRecordListDto.Results>) records.getResults();

                // The header and the list are shown or hidden together, depending on whether any
                // record came back.
                if (!items.isEmpty()) {
                    binding.blaRecordLayout.setVisibility(View.VISIBLE);
                    binding.blaRecordHeader.setVisibility(View.VISIBLE);

                    blaRecordAdapter.replaceItems(items);
                } else {
                    binding.blaRecordHeader.setVisibility(View.GONE);
                    binding.blaRecordLayout.setVisibility(View.GONE);
                }

            } else if (url.endsWith("user_applications/history")) { // 신청 폼 중인 내역 확인

                MyFormHistoryCheckDto history = (MyFormHistoryCheckDto) result;

                // The form text is visible only when the reply reports a history.
                if (history.isHistory()) {
                    binding.blaActionFormText.setVisibility(View.VISIBLE);
                } else {
                    binding.blaActionFormText.setVisibility(View.GONE);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        // The switch uses the view ids registered in setupMainView. An unlisted id falls to the
        // default case and does nothing.
        switch (v.getId()) {

            case R.id.notice: // 공지사항 클릭

                Intent intent = new Intent(context, WebViewActivity.class);
                // WebViewActivity and TermsWebViewActivity both take the page URL in the "data"
                // extra.
                intent.putExtra("data", Const.SERVER_BASE_DOMAIN + "pages/notice");
                startActivity(intent);

                break;
            case R.id.notice_add: // 공지사항 ADD

                // Passes the current announcement list, which may still be null, and this
                // fragment. The dismissal then arrives in onDismissed.
                AnnouncementEditDialog annEditDialog = new AnnouncementEditDialog(context, announcements, this);
                annEditDialog.show(getChildFragmentManager(), "cover");

                break;
            case R.id.terms_of_service: // 이용약관

                Intent intent1 = new Intent(context, TermsWebViewActivity.class);
                intent1.putExtra("data", Const.SERVER_BASE_DOMAIN + "pages/terms");
                startActivity(intent1);

                break;
            case R.id.privacy_policy: // 개인정보처리방침

                Intent intent2 = new Intent(context, TermsWebViewActivity.class);
                intent2.putExtra("data", Const.SERVER_BASE_DOMAIN + "pages/privacy");
                startActivity(intent2);

                break;
            case R.id.is_first_time: // 처음이신가요?

                Intent intent3 = new Intent(context, WebViewActivity.class);
                intent3.putExtra("data", Const.SERVER_BASE_DOMAIN + "pages/is_first_time");
                startActivity(intent3);

                break;
            case R.id.operational_policy: // 운영정책

                // These three pages open through ACTION_VIEW in whatever app handles the URL, not
                // in the in-app web view.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Const.SERVER_BASE_DOMAIN + "pages/operational_policy")));

                break;
            case R.id.about_us: // 회사 소개

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Const.SERVER_BASE_DOMAIN + "pages/about_us")));

                break;
            case R.id.contact_us: // contact_us

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Const.SERVER_BASE_DOMAIN + "pages/contact_us")));

                break;
            case R.id.help: // 도움말

                Intent intent5 = new Intent(context, WebViewActivity.class);
                intent5.putExtra("data", Const.SERVER_BASE_DOMAIN + "pages/help");
                startActivity(intent5);

                break;
            case R.id.question: // 질문하기

                Intent intent6 = new Intent(context, WebViewActivity.class);
                intent6.putExtra("data", Const.SERVER_BASE_DOMAIN + "pages/question");
                startActivity(intent6);

                break;
            case R.id.logout: // 로그아웃

                requestLogout();
                break;
            case R.id.bla_action_form_text: // 신청 폼 내역 클릭

                // The stored token is appended as the x_blabla_token query parameter of the form
                // page URL.
                String formUrl = Const.SERVER_BASE_DOMAIN + "pages/form?x_blabla_token=" + PreferenceUtil.getToken(context);

                Intent intent7 = new Intent(context, WebViewActivity.class);
                intent7.putExtra("data", formUrl);
                startActivity(intent7);

                break;
            case R.id.bla_action_text: // 통계 패널 열기/닫기

                // Opening requests the stats, which open the panel. Closing hides the panel directly
                // without any request.
                if (isActionPanelHidden) {
                    requestUserStats();
                } else {
                    // Closing is done locally: the panel is hidden and the flag is reset without
                    // contacting the server.
                    binding.statsLayout.setVisibility(View.GONE);
                    binding.statsLayout.bringToFront();
                    isActionPanelHidden = true;
                }

                break;

            default:break;
        }
    }

    /**
     * The reply is handled by the users/logout branch in onSuccess.
     */
    private void requestLogout() {
        Call<?> call = ApiClient.getApiService().logout();
        sendRequest(call);
    }

    private void requestApplicationHistory() {
        Call<?> call = ApiClient.getApiService().getUserApplicationHistory();
        sendRequest(call);
    }

    private void requestMyParties() {

        int userCode = PreferenceUtil.getUserId(context);

        // Both query arguments are null, and the reply is handled by the my/bla_parties branch.
        Call<?> call = ApiClient.getApiService().getMyBlaParties(null, null);
        sendRequest(call);
    }

    /**
     * 1. 참여했던 BlaParty 요청
     */
    private void requestJoinParties(int page) {

        // Joined parties are requested 20 at a time for the stored user id. The page numbers come
        // from onViewCreated or the more button.
        Call<?> call = ApiClient.getApiService().getChannelBlaJoinPartyWithPage(
                PreferenceUtil.getUserId(context),
                page,
                20);

        sendRequest(call);

    }

    /**
     * 2. BlaShow 리스트 조회
     * @param page 조회할 페이지 번호
     */
    private void requestBlaShows(int page) {

        // Ten shows per page. The history scroll listener supplies every page after the first.
        Call<?> call = ApiClient.getApiService().getMyBlaShows(
                page,
                10
        );

        sendRequest(call);
    }

    /**
     * 3. 최근 BlaShow 호스트 정보
     * @param page 조회할 페이지 번호
     */
    private void requestBlaShowHosts(int page) {
        // Ten hosts per page. The hosts scroll listener supplies every page after the first.
        Call<?> call = ApiClient.getApiService().getMyBlaShowHosts(
                page,
                10
        );

        sendRequest(call);
    }

    /**
     * 최근 생성된 목록 조회
     */
    private void requestNewestBlaShows() {

        // Only page 1 of the "newest" order is requested, with a size of 6. The list is never
        // paged further.
        Call<?> call = ApiClient.getApiService().getBlaRecordListFromUser(
                PreferenceUtil.getUserId(context),
                "newest",
                1,
                6);

        sendRequest(call);
    }

    /**
     * 지인 수 정보 획득
     */
    private void requestFriendsCount() {

        // Requested by user code. onSuccess builds its match for this reply's URL from the same
        // stored code.
        Call<?> call = ApiClient.getApiService().getUserFriendsCount(
                PreferenceUtil.getUserCode(context));

        sendRequest(call);
    }

    /**
     * 공지사항 요청
     */
    private void requestAnnouncements() {

        // Called both at startup and after dialog id 0 closes, and every reply rebuilds the notice
        // pager.
        Call<?> call = ApiClient.getApiService().getMyhomeMyBlablaAnncmnt(PreferenceUtil.getUserId(context));
        sendRequest(call);
    }

    /**
     * A successful reply fills in the stats and opens the panel. This request is sent only when
     * the panel is closed.
     */
    private void requestUserStats() {
        Call<?> call =
                ApiClient.getApiService().getUserStats(PreferenceUtil.getUserId(context));

        sendRequest(call);
    }
}
