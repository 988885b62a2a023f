/*
 * Shows another user's channel home: their profile-derived headings, friend counts, current live
 * broadcast, announcements, recent records, created parties, joined parties (paged) and on-demand
 * statistics. onViewCreated builds the three lists, then fires one Retrofit request per section
 * through sendRequest. Responses are handled in the onSuccess and onError overrides, which tell
 * them apart by the ending of the request URL and the HTTP method. Two requests are chained: the
 * friend count is only requested after the profile arrives, because it needs the user's code. The
 * join-party paging and the stats toggle keep their state in fields between callbacks.
 */
package en.blablaenm.blabla.ui.otherhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.of.FragmentOtherhomeMyblablaBinding;
import app.of.RecyclerPartyItemBinding;
import abx.util2.DateUtils;
import abx.util2.DimensionUtils;
import abx.util2.ScreenUtils;
import app.callbacks.BaseFragment;
import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.callbacks.BottomSpacingDecoration;
import app.callbacks.GridSpacingDecoration;
import app.callbacks.NumberFormats;
import abx.pager.AnnouncementPagerAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.BlaPartyDto;
import en.blablaenm.blabla.dto.CategoryDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.FriendsCountDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordListDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeMyBlablaLivesDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeMyBlablaStatDto;
import en.blablaenm.blabla.util.BlaLauncher;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.adapter.BlaPartyAdapter;
import en.blablaenm.blabla.adapter.blarecord.BlaRecordAdapter;
import en.blablaenm.blabla.util.ui.CustomGridLayoutManager;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingUtil;

public class OtherhomeMyBlablaFragment extends BaseFragment {

    /**
     * Built fresh each time the announcements response arrives, then attached to the pager.
     */
    private FragmentStateAdapter pagerAdapter;

    public FragmentOtherhomeMyblablaBinding binding;
    /**
     * Holds the latest non-empty result of the created-party request; it is the list handed to
     * partyAdapter.
     */
    public ArrayList<BlaDetailDto> blaParties = new ArrayList<>();
    private BindingListAdapter partyAdapter;
    /**
     * True means the stats panel is hidden and the next tap will request stats; false means the
     * panel is showing and the next tap hides it.
     */
    private boolean statsVisible = true;
    /**
     * Stays -1 when neither constructor nor arguments supply an id; every request sends this value
     * as it stands.
     */
    public int userId = -1;
    /**
     * Set by loadFriendsCount just before its request, so onSuccess can build the URL ending that
     * identifies the friend-count response.
     */
    public String userCode;
    /**
     * Paging state for the joined-party grid, both taken from the response's page info rather than
     * counted locally.
     */
    public int totalPages;
    public int currentPage = 1;
    public CustomGridLayoutManager gridLayoutManager;
    public boolean loading;
    public BlaRecordAdapter blaRecordAdapter;
    public BlaPartyAdapter blaDetailAdapter;

    public OtherhomeMyBlablaFragment() {
    }

    /**
     * The id is also stored in the arguments bundle so that onCreateView can read it back after
     * the system re-creates the fragment through the no-argument constructor.
     */
    public OtherhomeMyBlablaFragment(int userId) {
        this.userId = userId;
        Bundle args = new Bundle();
        args.putInt("user_id", userId);
        setArguments(args);
    }

    private void loadLives(int userId) {
        retrofit2.Call call = ApiClient.getApiService().getOtherhomeMyBlablaLives(userId, 1, 1);
        sendRequest(call);
    }

    private void loadBlaRecords(int userId) {
        retrofit2.Call call = ApiClient.getApiService().getBlaRecordListFromUser(userId, "newest", 1, 3);
        sendRequest(call);
    }

    private void loadJoinParties(int page) {
        retrofit2.Call call = ApiClient.getApiService().getChannelBlaJoinParty(this.userId, page, 20);
        sendRequest(call);
    }

    private void loadAnnouncements(int userId) {
        retrofit2.Call call = ApiClient.getApiService().getOtherhomeMyBlablaAnncmnt(userId);
        sendRequest(call);
    }

    private void loadStats(int userId) {
        retrofit2.Call call = ApiClient.getApiService().getOtherhomeMyBlablaStat(userId);
        sendRequest(call);
    }

    private void loadUserProfile(int userId) {
        retrofit2.Call call = ApiClient.getApiService().getUser(userId);
        sendRequest(call);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                   @Nullable Bundle savedInstanceState) {
        // The arguments win over the field; with no user_id key the id becomes -1 even if a value
        // was set before.
        if (getArguments() != null)
            userId = getArguments().getInt("user_id", -1);
        binding = (FragmentOtherhomeMyblablaBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_otherhome_myblabla, container, false);
        return binding.getRoot();
    }

    /**
     * Sets up the short list of the user's recent records; tapping a row opens that record with
     * its adult flag and owner id.
     */
    private void initRecordList() {
        blaRecordAdapter = new BlaRecordAdapter(context, false);

        blaRecordAdapter.setOnItemClickListener(
                new BlaRecordAdapter.BlaRecordClickListener() {
            @Override
            public void onItemClick(int position, BlaRecordListDto.Results item) {
                BlaLauncher.openBlaRecord(context, item.getId(), item.isAdult(), 2, item.getUser_id());
            }
        });

        binding.scrollView.setNestedScrollingEnabled(false);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        binding.recyclerView2.setLayoutManager(layoutManager);

        BottomSpacingDecoration decoration = new BottomSpacingDecoration(DimensionUtils.dpToPx(context.getResources(), 20.0F));
        binding.recyclerView2.addItemDecoration(decoration);
        binding.recyclerView2.setAdapter(blaRecordAdapter);

        // The "more" link switches the hosting activity to tab 1, so the host must be an
        // OtherhomeActivity or the cast throws.
        binding.textView22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OtherhomeActivity) getActivity()).selectTab(1);
            }
        });
    }

    /**
     * Sets up the two-column grid of parties the user joined; its adapter is filled by the
     * joined-party response and extended by the load-more button.
     */
    private void initDetailList() {
        blaDetailAdapter = new BlaPartyAdapter(context);

        blaDetailAdapter.setOnItemClickListener(new BlaPartyAdapter.PartyClickListener() {
            @Override
            public void onItemClick(int position, BlaDetailDto item) {
                BlaLauncher.joinBlaParty(context, item.getId());
            }
        });

        int spanCount = 2;
        // Gutter is about 1/36 of the first dimension reported by ScreenUtils; for example 1080 px
        // gives 1080 × 0.027777778 = 30 px.
        int spacing = (int) (ScreenUtils.getScreenSize(getActivity())[0] * 0.027777778f);

        gridLayoutManager = new CustomGridLayoutManager(getActivity(), spanCount);
        binding.recyclerView3.setNestedScrollingEnabled(false);
        binding.recyclerView3.setLayoutManager(gridLayoutManager);

        GridSpacingDecoration decoration = new GridSpacingDecoration(2, spacing, 0, false);
        binding.recyclerView3.addItemDecoration(decoration);
        binding.recyclerView3.setAdapter(blaDetailAdapter);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the page after the last one received; currentPage only advances when
                // that response arrives, so repeated taps before then ask for the same page again.
                loadJoinParties(currentPage + 1);
            }
        });
    }

    /**
     * Builds the created-party list and then the other two lists; it must run before any response
     * handler touches the adapters.
     */
    private void initViews() {
        binding.scrollView.setNestedScrollingEnabled(false);

        // Clicks on this text are delivered to the fragment's own onClick.
        binding.textView1.setOnClickListener(this);

        // Binding adapter for the created-party rows; it is only attached to recyclerView1 once a
        // non-empty result arrives.
        partyAdapter = new BindingListAdapter<BlaDetailDto, RecyclerPartyItemBinding>(R.layout.recycler_otherhome_myblabla_bla_party_item, 0) {
            @NonNull
            @Override
            public BindingViewHolder<RecyclerPartyItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row gets full-width, content-height params after inflation, so rows span
                // the list whatever the item layout declared.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

                BindingViewHolder<RecyclerPartyItemBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(layoutParams);

                return holder;
            }
        };

        partyAdapter.setOnItemBindListener(new BindingListAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(@NonNull BindingViewHolder<?> holder, @NonNull List<?> list, int position) {
                        // The list passed in is the adapter's current items, so the position
                        // indexes the row being bound.
                        final BlaDetailDto dto = (BlaDetailDto) list.get(position);
                        RecyclerPartyItemBinding itemBinding = (RecyclerPartyItemBinding) holder.getBinding();
                        String url = dto.getCoverImg();

                        // The cover is loaded only when a non-empty URL is present, center-cropped
                        // with 23 dp rounded corners.
                        if (url != null && !url.isEmpty()) {
                            Glide.with(activity).load(url)
                                    .transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(getResources(), 23.0F))).into(itemBinding.imageFirst);
                        }

                        itemBinding.textViewFirst.setText(dto.getTitle());
                        itemBinding.textViewThird.setText(Integer.toString(dto.getParty_join_count()));
                        CategoryDto category = dto.getCategory();
                        // Reads the category name directly, so each party in the response is
                        // expected to carry a category.
                        itemBinding.textViewSecond.setText(getString(R.string.category) + " : " + category.getName());
                        itemBinding.textViewFifth.setText(getString(R.string.create_date) + " : " + DateUtils.formatDate(dto.getCreatedAt()));
                        itemBinding.textViewFourth.setText(getString(R.string.sum_like_count) + " : " + Integer.toString(dto.getLikeCount()));

                        if (dto.isAdult()) {
                            itemBinding.imageSecond.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.imageSecond.setVisibility(View.GONE);
                        }

                        // Join-request codes 2, 1 and 0 map to the open, invite and private
                        // badges; any other value leaves the badge background unchanged.
                        if (dto.getJoinRequest() == 2) {
                            itemBinding.imageThird.setBackgroundResource(R.drawable.icon_party_badge_open);
                        } else if (dto.getJoinRequest() == 1) {
                            itemBinding.imageThird.setBackgroundResource(R.drawable.icon_party_badge_invite);
                        } else if (dto.getJoinRequest() == 0) {
                            itemBinding.imageThird.setBackgroundResource(R.drawable.icon_party_badge_private);
                        }

                        // The whole row container joins the party by its id, independent of the
                        // adapter's own item listener.
                        itemBinding.layoutContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BlaLauncher.joinBlaParty(context, dto.getId());
                            }
                        });
                    }
                });

        binding.recyclerView1.setNestedScrollingEnabled(false);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        binding.recyclerView1.setLayoutManager(layoutManager);

        BottomSpacingDecoration decoration = new BottomSpacingDecoration(DimensionUtils.dpToPx(getResources(), 12.0F));
        binding.recyclerView1.addItemDecoration(decoration);

        // The grid and record lists are set up after the party list, and all three are in place
        // before the requests are sent in onViewCreated.
        initDetailList();

        initRecordList();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Stats are not loaded here; they are fetched only when the stats text is tapped, and the
        // friend count follows the profile response.
        super.onViewCreated(view, savedInstanceState);

        initViews();

        //필요한데이터 호출
        loadUserProfile(this.userId);
        loadAnnouncements(this.userId);
        loadBlaRecords(this.userId);
        // The joined-party grid always starts at page 1, which makes its response replace rather
        // than append.
        loadJoinParties(1);
        loadLives(this.userId);
        loadBlaParties();

    }

    private void loadBlaParties() {
        retrofit2.Call call = ApiClient.getApiService().getChannelBlaParties(userId, 1, 6);
        sendRequest(call);
    }

    /**
     * Stores the code before sending so that url1 in onSuccess can match the reply.
     */
    private void loadFriendsCount(String userCode) {
        this.userCode = userCode;
        retrofit2.Call call = ApiClient.getApiService().getUserFriendsCount(this.userCode);
        sendRequest(call);
    }

    @Override
    public void onError(String url, retrofit2.Call call, ErrorDto body) {
        super.onError(url, call, body);

        // The HTTP method is read from the Retrofit request so GET responses can be told apart
        // from other calls on the same path.
        String method = call.request().method();

        //public 공지사항
        if (url.endsWith("announcements") && method.equalsIgnoreCase("GET")) {
            // A failed announcements request shows the server's message as a toast.
            showToast(body.getMessage());
        }else if (url.endsWith("my/bla_join_parties") && method.equalsIgnoreCase("GET")) {
        }else if (url.endsWith("my/bla_parties") && method.equalsIgnoreCase("GET")) {
            // A failed created-party request hides the list and shows the empty text in its place.
            binding.recyclerView1.setVisibility(View.GONE);
            binding.textView8.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(String url, retrofit2.Call call, Object body) {
        super.onSuccess(url, call, body);
        // A fragment already replaced (by another tab, or by the activity's own tab after the
        // system re-created it) has no activity left for the requests and texts below.
        if (!isAdded()) return;
        // Branches are checked in order and the first URL ending that matches wins.
        String method = call.request().method();

        // The expected profile URL ending, e.g. userId 42 gives "users/42".
        String url0 = "users/{id}".replace("{id}", Integer.toString(userId));
        // While userCode is null this is "temp", so the friend-count branch only matches URLs
        // ending in "temp"; once set, e.g. code "abc" gives "users/friends_count/abc".
        String url1 = this.userCode == null ? "temp" : "users/friends_count/{code}".replace("{code}", this.userCode);

        if (url.endsWith(url0) && method.equalsIgnoreCase("GET")) {
            UserDto dto = (UserDto) body;

            // The nickname is formatted into the string, then its first occurrence is colored with
            // a foreground span.
            String holder = context.getString(R.string.user_make_blaparty);
            String string = String.format(holder, dto.getNickname());
            SpannableStringBuilder ssb = new SpannableStringBuilder(string);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bf")),
                    string.indexOf(dto.getNickname()), string.indexOf(dto.getNickname()) + dto.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.textView18.setText(ssb);

            holder = context.getString(R.string.user_join_blaparty);
            string = String.format(holder, dto.getNickname());
            ssb = new SpannableStringBuilder(string);
            // For this heading the colored range starts at the fixed index 8 and covers as many
            // characters as the nickname has.
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bf")),
                    8, 8 + dto.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.textView19.setText(ssb);

            holder = context.getString(R.string.user_last_bla_record);
            string = String.format(holder, dto.getNickname());
            ssb = new SpannableStringBuilder(string);
            // Here the nickname is colored from index 0.
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bf")),
                    0, dto.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.textView20.setText(ssb);

            // Chained request: the friend count needs the user's code from this profile.
            loadFriendsCount(dto.getCode());
        } else if (url.endsWith(url1)) {
            FriendsCountDto dto = (FriendsCountDto) body;
            // The three counters are formatted by NumberFormats before display.
            binding.textView4.setText(NumberFormats.formatInt(dto.getFollowers()));
            binding.textView5.setText(NumberFormats.formatInt(dto.getFollowings()));
            binding.textView3.setText(NumberFormats.formatInt(dto.getFans()));
        } else if (url.endsWith("channel/lives") && method.equalsIgnoreCase("GET")) {
            OtherhomeMyBlablaLivesDto dto = (OtherhomeMyBlablaLivesDto) body;

            // Only the first live result is shown; with none, the whole live card is hidden.
            if (dto.getResults().size() > 0) {
                OtherhomeMyBlablaLivesDto.Results live = (OtherhomeMyBlablaLivesDto.Results) dto.getResults().get(0);
                String url2 = live.getCoverImg();

                if (url2 != null && !url2.isEmpty()) {
                    Glide.with(activity).load(url2)
                            .transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(getResources(), 23.0F))).into(binding.imageView5);
                }

                binding.linearLayout4.setVisibility(View.VISIBLE);

                // Kind "party" shows the party label, member icon and join-request badge; any
                // other kind is treated as a show and hides the badge.
                if (live.getKind().equals("party")) {
                    binding.textView17.setText(R.string.blaparty_);
                    binding.imageView3.setVisibility(View.VISIBLE);
                    binding.imageView7.setBackgroundResource(R.drawable.icon_member);
                    binding.textView21.setText(getString(R.string.join_member));

                    binding.imageView4.setVisibility(View.VISIBLE);

                    // Same code-to-badge mapping as the party rows: 2 open, 1 invite, 0 private.
                    if (live.getJoinRequest() == 2) {
                        binding.imageView4.setBackgroundResource(R.drawable.icon_party_badge_open);
                    } else if (live.getJoinRequest() == 1) {
                        binding.imageView4.setBackgroundResource(R.drawable.icon_party_badge_invite);
                    } else if (live.getJoinRequest() == 0) {
                        binding.imageView4.setBackgroundResource(R.drawable.icon_party_badge_private);
                    }
                } else {
                    binding.imageView4.setVisibility(View.GONE);
                    binding.textView17.setText(R.string.blashow_);
                    binding.imageView3.setVisibility(View.GONE);
                    binding.imageView7.setBackgroundResource(R.drawable.icon_s_friendes);
                    binding.textView21.setText(getString(R.string.join_user));
                }

                if (live.isAdult()) {
                    binding.imageView2.setVisibility(View.VISIBLE);
                } else {
                    binding.imageView2.setVisibility(View.GONE);
                }

                binding.textView7.setText(live.getTitle());

                // The tag line is the category name followed by each tag after a space, e.g.
                // category "Music" with tags rock and jazz gives "Music rock jazz".
                String tag = live.getCategory().getName();

                List<String> tags = live.getTags();
                if (!tags.isEmpty()) {
                    for (String item : tags) {
                        tag += " " + item;
                    }
                }

                binding.textView6.setText(tag);
                binding.textView2.setText(Integer.toString(live.getAllJoinCount()));

                // The click re-checks the kind, opening a party by joining it and anything else as
                // a show.
                binding.linearLayout4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (live.getKind().equals("party")) {
                            BlaLauncher.joinBlaParty(context, live.getId());
                        } else {
                            BlaLauncher.openBlaShow(context, live.getId(), true);
                        }
                    }
                });
            } else {
                binding.linearLayout4.setVisibility(View.GONE);
            }

        } else if (url.endsWith("announcements") && method.equalsIgnoreCase("GET")) {
            // The body arrives as a raw list whose size drives the pager, indicator and page
            // count.
            ArrayList list = (ArrayList) body;

            final int count = list.size();
            pagerAdapter = new AnnouncementPagerAdapter(activity, count, list, true);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

            // The pager starts at position count rather than 0, and the indicator maps positions
            // back with modulo.
            binding.viewPager.setCurrentItem(count);
            // ViewPager2 keeps up to 10 pages on each side of the current one laid out.
            binding.viewPager.setOffscreenPageLimit(10);

            binding.indicator.setViewPager(binding.viewPager);
            binding.indicator.createIndicators(count, 0);

            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                    // When a scroll settles with zero pixel offset, the settled position is
                    // committed as the current item.
                    if (positionOffsetPixels == 0) {
                        binding.viewPager.setCurrentItem(position);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // The dot index is the position modulo count, e.g. with 3 announcements
                    // position 4 selects dot 1.
                    binding.indicator.animatePageSelected(position % count);
                }
            });

            float margin = getResources().getDimensionPixelOffset(R.dimen.noticePageMargin);
            float offset = getResources().getDimensionPixelOffset(R.dimen.noticeOffset);

            binding.viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    // Each page is shifted toward the current one by margin plus twice the offset
                    // per page of distance, e.g. margin 16 and offset 20 give 56 px, so the page
                    // at position 1 moves left by 56 px.
                    float nextItemVisibleOffset = offset * 2;
                    float normalizedpos = margin + nextItemVisibleOffset;
                    float currentItemOffset = position * -normalizedpos;

                    if (binding.viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                        // In a right-to-left layout, the horizontal shift is mirrored.
                        if (ViewCompat.getLayoutDirection(binding.viewPager) == 1) {
                            page.setTranslationX(-currentItemOffset);
                        } else {
                            page.setTranslationX(currentItemOffset);
                        }
                    } else {
                        page.setTranslationY(currentItemOffset);
                    }
                }
            });

            // The announcement text is cleared only when at least one announcement exists;
            // otherwise its existing text stays.
            if (count > 0) binding.textView9.setText("");
        } else if (url.endsWith("channel/bla_join_parties") && method.equalsIgnoreCase("GET")) {
            loading = false;
            BlaPartyDto dto = (BlaPartyDto) body;
            // Page numbers come from the server, so the grid's state follows what was actually
            // returned.
            currentPage = dto.getPage().getCurrent();
            totalPages = dto.getPage().getPages();

            // Page 1 replaces the grid contents, so reloading from the start never duplicates
            // items; later pages append.
            if (currentPage == 1) {
                blaDetailAdapter.replaceItems(dto.getResults());
            } else {
                blaDetailAdapter.addItems(dto.getResults());
            }

            // The empty text appears only when the first page itself is empty; an empty later page
            // keeps the grid visible.
            if (currentPage == 1 && dto.getResults().isEmpty()) {
                binding.recyclerView3.setVisibility(View.GONE);
                binding.textView10.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView3.setVisibility(View.VISIBLE);
                binding.textView10.setVisibility(View.GONE);
            }

            // The load-more button stays while pages remain, e.g. 2 of 3 shows it and 3 of 3 hides
            // it.
            if (currentPage < totalPages) {
                binding.button.setVisibility(View.VISIBLE);
            } else {
                binding.button.setVisibility(View.GONE);
            }

        } else if (url.endsWith("channel/bla_parties") && method.equalsIgnoreCase("GET")) {

            BlaPartyDto dto = (BlaPartyDto) body;

            // A null body or an empty result keeps the list as it was and shows the empty text.
            if (dto != null && dto.getResults().size() > 0) {
                this.blaParties = dto.getResults();

                // Attaches the adapter only once, so later responses just swap its items.
                if (binding.recyclerView1.getAdapter() == null || binding.recyclerView1.getAdapter() != partyAdapter) {
                    binding.recyclerView1.setAdapter(partyAdapter);
                }

                partyAdapter.replaceItems(this.blaParties);

                binding.textView8.setVisibility(View.GONE);
            } else {
                binding.textView8.setVisibility(View.VISIBLE);
            }

        } else if (url.endsWith("users/stats") && method.equalsIgnoreCase("GET")) {
            OtherhomeMyBlablaStatDto dto = (OtherhomeMyBlablaStatDto) body;

            // 내 BLA 기록 stat 정보
            String firstDate = getString(R.string.none);
            String lastDate = getString(R.string.none);

            // Missing or empty dates fall back to the localized "none" text.
            if (dto.getFirstBlaAt() != null && !dto.getFirstBlaAt().isEmpty()) {
                firstDate = DateUtils.formatDate(dto.getFirstBlaAt());
            }

            if (dto.getLastBlaAt() != null && !dto.getLastBlaAt().isEmpty()) {
                lastDate = DateUtils.formatDate(dto.getLastBlaAt());
            }

            int totalDuration = dto.getTotalDuration();

            // Seconds are split into hours and the remaining minutes, e.g. 3725 gives 1 hour, 125
            // left, 2 minutes, shown as hour and minute parts with trailing spaces.
            int totalDurationHour = totalDuration / 3600;
            int duration = 0;
            duration = totalDuration - (totalDurationHour * 3600);

            int totalDurationMinute = duration / 60;
            int totalDurationSecond = totalDuration % 60;

            String totalDurationString = "";

            // Zero-valued parts are left out, so a total under 60 seconds yields an empty duration
            // text.
            if (totalDurationHour > 0) {
                totalDurationString += Integer.toString(totalDurationHour) + getString(R.string.hour) + " ";
            }

            if (totalDurationMinute > 0) {
                totalDurationString += Integer.toString(totalDurationMinute) + getString(R.string.minute) + " ";
            }

            binding.textView11.setText(getString(R.string.first_cast_create_date) + " : " + firstDate);
            binding.textView12.setText(getString(R.string.last_cast_create_date) + " : " + lastDate);
            binding.textView16.setText(getString(R.string.sum_cast_create_date) + " : " + totalDurationString);
            binding.textView14.setText(getString(R.string.sum_user_count) + " : " + Integer.toString(dto.getTotalBlaUserCount()));
            binding.textView13.setText(getString(R.string.sum_like_count) + " : " + Integer.toString(dto.getTotalBlaLikeCount()));
            binding.textView15.setText(getString(R.string.sum_chat_count) + " : " + Integer.toString(dto.getTotalChatCount()));

            // The panel is shown and raised above its siblings so it covers the page behind it.
            binding.constraintLayout1.setVisibility(View.VISIBLE);
            binding.constraintLayout1.bringToFront();
            // Marks the panel as open so the next tap hides it instead of requesting again.
            statsVisible = false;
        } else if (url.endsWith("bla_records/user")) {
            // Only GET responses for the user's records update the section.
            if (call.request().method().equals("GET")) {
                BlaRecordListDto dto = (BlaRecordListDto) body;

                ArrayList<BlaRecordListDto.Results> list = (ArrayList<BlaRecordListDto.Results>) dto.getResults();

                // A non-empty list shows the records block and its divider; an empty one hides
                // both.
                if (!list.isEmpty()) {
                    binding.linearLayout5.setVisibility(View.VISIBLE);
                    binding.view3.setVisibility(View.VISIBLE);

                    blaRecordAdapter.replaceItems(list);
                } else {
                    binding.linearLayout5.setVisibility(View.GONE);
                    binding.view3.setVisibility(View.GONE);
                }
            }
        }
    }

    //onclick리스너
    @Override
    public void onClick(View view) {
        // Dispatches by view id; only the stats action is handled and other ids are ignored.
        switch (view.getId()) {
            case R.id.bla_action_text:
                showStats();
                break;
        }
    }

    private void showStats() {
        // Each opening re-requests the stats, and the panel itself appears only when that response
        // succeeds.
        if (statsVisible == true) {
            loadStats(this.userId);
        } else {
            // Hides the panel and resets the flag so the next tap fetches fresh stats.
            binding.constraintLayout1.setVisibility(View.GONE);
            binding.constraintLayout1.bringToFront();
            statsVisible = true;
        }
    }

}
