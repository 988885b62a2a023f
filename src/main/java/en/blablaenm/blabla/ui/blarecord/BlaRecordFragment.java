/*
 * Shows two paged lists of blablas, plain records and "plus" records, in one RecyclerView. A click
 * on a top tab picks the adapter and asks for that kind's categories. The categories answer builds
 * a row of category chips and clicks the first ("all"), which asks for page 1. onSuccess tells
 * answers apart by the suffix of their tag, then replaces or extends the adapter. The scroll
 * listener asks for the next page near the end of the list. The tab, category, sort order and page
 * state live in shared fields that every request reads.
 */
package en.blablaenm.blabla.ui.blarecord;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import abx.util2.DimensionUtils;
import app.callbacks.BaseFragment;
import app.callbacks.BottomSpacingDecoration;
import app.of.RecordFragmentBinding;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.adapter.blarecord.BlaRecordAdapter;
import en.blablaenm.blabla.adapter.blarecord.BlaRecordPlusAdapter;
import en.blablaenm.blabla.dto.CategoryDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordListDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordPlusListDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.BlaLauncher;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;

/**
 * A fragment whose list requests run through sendRequest and come back through the onSuccess and
 * onError overrides.
 */
public class BlaRecordFragment extends BaseFragment {

    /**
     * Values of the type field; they can also arrive as the "type" argument.
     */
    public static final int TYPE_BLA_RECORD = 0;
    public static final int TYPE_BLA_RECORD_PLUS = 1;
    /**
     * Rows asked for per page, passed with every list request.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Bound in onCreateView. The listeners and setUpViews use it, so they must not run before it
     * exists.
     */
    public RecordFragmentBinding binding;
    public BlaRecordAdapter blaRecordAdapter;
    public BlaRecordPlusAdapter blaRecordPlusAdapter;
    public LinearLayoutManagerWrapper layoutManager;
    /**
     * Sent with every list request. It resets to "accumulate_popular" each time the record tab is
     * clicked.
     */
    public String sortOrder = "accumulate_popular";
    /**
     * currentPage and totalPages come from the page info of the last list answer. type picks the
     * endpoints and is reset by the categories answers.
     */
    public int currentPage = 1, totalPages, type = TYPE_BLA_RECORD;
    /**
     * Set when the scroll listener asks for a further page. It is cleared by a list answer or an
     * error, so that only one such request is pending.
     */
    public boolean loading;
    /**
     * Either "all" or a category id written as a decimal string. requestPageData and the tag
     * suffixes in onSuccess both use it.
     */
    public String category = "all";

    /**
     * Pages forward by a scroll alone. Refreshing, a sort change and a category change ask for
     * page 1 themselves.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Example: 5 rows on screen, the first visible at position 15, 20 loaded, so 5 + 15 >=
            // 20. If currentPage is 1 and totalPages is 3, page 2 is requested.
            int visibleItemCount = binding.recordList.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int pastVisibleItemCount = layoutManager.findFirstVisibleItemPosition();

            if (visibleItemCount + pastVisibleItemCount >= totalItemCount && !loading) {
                // Stops at the last page the server reported. Before any answer, totalPages is 0,
                // so nothing is requested.
                if (currentPage < totalPages) {
                    loading = true;
                    requestPageData(currentPage + 1);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type keeps its default, TYPE_BLA_RECORD.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bla_record, container, false);
        return binding.getRoot();
    }

    @Override
    public void onError(String tag, retrofit2.Call call, ErrorDto error) {
        super.onError(tag, call, error);
        // Clears the guard so that a later scroll can retry the page that failed.
        loading = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpViews();

        // The click goes through tabClickListener and sets up the tab's selection, sort label and
        // adapter, just as a tap by the user would.
        if (type == TYPE_BLA_RECORD) {
            binding.headerLayout.performClick();
            loadBlaRecordList();
        } else if (type == TYPE_BLA_RECORD_PLUS) {
            binding.contentLayout.performClick();
        }
    }

    /**
     * Wires the refresh, tabs, sort menu and both adapters. The plus adapter is only created here;
     * loadBlaRecordPlusList attaches it to the list.
     */
    private void setUpViews() {
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the spinner at once instead of waiting for the answer. Both adapters are
                // emptied before page 1 is asked for in the current tab and category.
                binding.refreshLayout.setRefreshing(false);
                blaRecordAdapter.clearItems();
                blaRecordPlusAdapter.clearItems();
                requestPageData(1);
            }
        });

        binding.headerLayout.setOnClickListener(tabClickListener);
        binding.contentLayout.setOnClickListener(tabClickListener);

        // The sort label opens a drop-down of sort options. It is only visible on the record tab,
        // because tabClickListener hides it for plus.
        binding.emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //팝업 메뉴 표시
                View popupView = View.inflate(getActivity(), R.layout.layout_bla_record_list_order_menu, null);
                // Two zero specs measure with no limit, so the popup takes the natural width of
                // its menu.
                popupView.measure(0, 0);
                int width = popupView.getMeasuredWidth();
                final PopupWindow popup = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
                // With a background set, touches outside the popup dismiss it. Not being focusable
                // leaves the fragment's views able to take input.
                popup.setOutsideTouchable(true);
                popup.setFocusable(false);
                popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Each option shows its own text on the label, sets its fixed sort key, empties
                // the record adapter, asks for page 1 and closes the popup.
                popupView.findViewById(R.id.tv_latest_popular).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View textView) {
                        binding.emptyText.setText(((TextView) textView).getText().toString());
                        sortOrder = (String) textView.getTag();
                        sortOrder = "latest_popular";
                        blaRecordAdapter.clearItems();
                        requestPageData(1);
                        popup.dismiss();
                    }
                });
                popupView.findViewById(R.id.tv_accumulate_popular).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View textView) {
                        binding.emptyText.setText(((TextView) textView).getText().toString());
                        sortOrder = (String) textView.getTag();
                        sortOrder = "accumulate_popular";
                        blaRecordAdapter.clearItems();
                        requestPageData(1);
                        popup.dismiss();
                    }
                });
                popupView.findViewById(R.id.tv_newest).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View textView) {
                        binding.emptyText.setText(((TextView) textView).getText().toString());
                        sortOrder = (String) textView.getTag();
                        sortOrder = "newest";
                        blaRecordAdapter.clearItems();
                        requestPageData(1);
                        popup.dismiss();
                    }
                });
                // Anchored below the sort label.
                popup.showAsDropDown(binding.emptyText);
            }
        });

        //블라로그 리스트 아답타 설정
        blaRecordAdapter = new BlaRecordAdapter(context, false);
        // A tap opens the record by its id, passing its adult flag, a 0 and its owner's user id.
        blaRecordAdapter.setOnItemClickListener(new BlaRecordAdapter.BlaRecordClickListener() {
            @Override
            public void onItemClick(int position, BlaRecordListDto.Results item) {
                BlaLauncher.openBlaRecord(context, item.getId(), item.isAdult(), 0, item.getUser_id());
            }
        });

        //블라로그 리스트 뷰 설정
        layoutManager = new LinearLayoutManagerWrapper(context);
        // The wrapper's item count and first visible position drive the scroll listener.
        binding.recordList.setLayoutManager(layoutManager);

        // Adds 20 dp below each item.
        BottomSpacingDecoration itemDecoration = new BottomSpacingDecoration(DimensionUtils.dpToPx(context.getResources(), 20));
        binding.recordList.addItemDecoration(itemDecoration);
        binding.recordList.addOnScrollListener(scrollListener);
        binding.recordList.setAdapter(blaRecordAdapter);

        //블라로그 플러스 리스트 아답타 설정
        blaRecordPlusAdapter = new BlaRecordPlusAdapter(context);
        // A tap opens the player screen with the item id as "data" and its category id as
        // "category_id".
        blaRecordPlusAdapter.setOnItemClickListener(new BlaRecordPlusAdapter.BlaRecordPlusClickListener() {
            @Override
            public void onItemClick(int position, BlaRecordPlusListDto.Results item) {
                Intent intent = new Intent(context, BlaRecordPlusPlayActivity.class);
                // Brings an existing player activity to the front instead of stacking another one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("data", item.getId());
                intent.putExtra("category_id", item.getCategory().getId());
                startActivity(intent);
            }
        });

    }

    /**
     * Picks the endpoint from type and category, and always uses the current sortOrder and
     * PAGE_SIZE.
     */
    private void requestPageData(int page) {
        if (type == TYPE_BLA_RECORD) {
            // For records, "all" has its own endpoint; any other category uses the category
            // endpoint with the id string.
            if (category.equals("all")) {
                sendRequest(ApiClient.getApiService().getBlaRecordShowList(sortOrder, page, PAGE_SIZE));
            } else {
                sendRequest(ApiClient.getApiService().getBlaRecordListFromCategory(category, sortOrder, page, PAGE_SIZE));
            }
        } else if (type == TYPE_BLA_RECORD_PLUS) {
            // For plus, the category is always passed, including the text "all".
            sendRequest(ApiClient.getApiService().getBlaRecordPlusShowPage(category, sortOrder, page, PAGE_SIZE));
        }
    }

    /**
     * Attaches the record adapter and asks for the record categories. The first list request
     * starts only after showCategories clicks a chip.
     */
    private void loadBlaRecordList() {
        binding.recordList.setAdapter(blaRecordAdapter);
        sendRequest(ApiClient.getApiService().getCategories());
    }

    /**
     * Attaches the plus adapter and asks for the plus categories. These are told apart from record
     * categories by the "bla_records_category" tag suffix.
     */
    private void loadBlaRecordPlusList() {
        binding.recordList.setAdapter(blaRecordPlusAdapter);
        sendRequest(ApiClient.getApiService().getBlaRecordCategoryList());
    }

    /**
     * Rebuilds the chip row from scratch and selects its first chip, so every categories answer
     * ends in a page 1 request for "all".
     */
    private void showCategories(ArrayList<CategoryDto> categories) {
        // Scrolls the chip row back to the start so the first chip is in view.
        binding.chipScrollView.setScrollX(0);
        binding.tabLayout.removeAllViews();

        // An "all" chip with id -1 goes at index 0. The incoming list itself is changed.
        // categoryClickListener maps -1 back to "all".
        CategoryDto categoryDto = new CategoryDto();
        categoryDto.setId(-1);
        categoryDto.setName(getString(R.string.all));
        categories.add(0, categoryDto);

        // A 7 dp gap to the right of each chip, converted to pixels.
        int margin = DimensionUtils.dpToPx(getResources(), 7);
        for (int i = 0; i < categories.size(); i++) {
            CategoryDto category = categories.get(i);
            View tabView = View.inflate(context, R.layout.layout_bla_record_category, null);
            ((TextView) tabView.findViewById(R.id.tv_category)).setText(category.getName());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = margin;
            // The tag holds the category id as an Integer. categoryClickListener casts it back.
            tabView.setTag(category.getId());
            tabView.setLayoutParams(params);
            tabView.setOnClickListener(categoryClickListener);
            binding.tabLayout.addView(tabView);
        }
        // Index 0 always exists because the "all" chip was just added.
        binding.tabLayout.getChildAt(0).performClick();
    }

    /**
     * The branches are chosen by the tag suffix, in order. url and url2 use the current category,
     * so a list answer only matches while the category it asked for is still selected.
     */
    @Override
    public void onSuccess(String tag, retrofit2.Call call, Object data) {
        super.onSuccess(tag, call, data);
        // Example: category "12" gives "categories/12/bla_records"; "all" gives
        // "categories/all/bla_records".
        String url = "categories/{id}/bla_records".replace("{id}", category + "");
        String url2 = "bla_records_category/{id}".replace("{id}", category + "");
        // Record categories: type is set to records, then the chips are rebuilt.
        if (tag.endsWith("categories")) {
            ArrayList<CategoryDto> categories = (ArrayList<CategoryDto>) data;
            type = TYPE_BLA_RECORD;
            showCategories(categories);
        } else if (tag.endsWith("bla_records/shows") && call.request().method().equals("GET")) {
            loading = false;
            BlaRecordListDto blaRecordListDto = (BlaRecordListDto) data;
            ArrayList<BlaRecordListDto.Results> results = (ArrayList<BlaRecordListDto.Results>) blaRecordListDto.getResults();
            BlaRecordListDto.Page page = blaRecordListDto.getPage();
            currentPage = page.getCurrent();
            totalPages = page.getPages();

            // Page 1 with no rows shows the action layout. Scroll flags 0 keep the bottom layout
            // fixed. Older pages are left alone when a later page comes back empty.
            if (results.isEmpty() && currentPage == 1) {
                binding.actionLayout.setVisibility(View.VISIBLE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.bottomLayout.getLayoutParams();
                params.setScrollFlags(0);
                binding.bottomLayout.setLayoutParams(params);
            } else {
                binding.actionLayout.setVisibility(View.GONE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.bottomLayout.getLayoutParams();
                // Once there are rows, the bottom layout scrolls away with the list and comes back
                // collapsed.
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
                binding.bottomLayout.setLayoutParams(params);
                // Page 1 replaces what is shown, for example after a category change or a refresh.
                // Later pages are added to the end.
                if (currentPage == 1) {
                    blaRecordAdapter.replaceItems(results);
                } else {
                    blaRecordAdapter.addItems(results);
                }
            }
        } else if (tag.endsWith(url)) {
            loading = false;
            BlaRecordListDto blaRecordListDto = (BlaRecordListDto) data;
            ArrayList<BlaRecordListDto.Results> results = (ArrayList<BlaRecordListDto.Results>) blaRecordListDto.getResults();
            BlaRecordListDto.Page page = blaRecordListDto.getPage();
            currentPage = page.getCurrent();
            totalPages = page.getPages();

            if (results.isEmpty() && currentPage == 1) {
                binding.actionLayout.setVisibility(View.VISIBLE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.bottomLayout.getLayoutParams();
                params.setScrollFlags(0);
                binding.bottomLayout.setLayoutParams(params);
            } else {
                binding.actionLayout.setVisibility(View.GONE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.bottomLayout.getLayoutParams();
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
                binding.bottomLayout.setLayoutParams(params);
                if (currentPage == 1) {
                    blaRecordAdapter.replaceItems(results);
                } else {
                    blaRecordAdapter.addItems(results);
                }
            }
        } else if (tag.endsWith("bla_records_category")) {
            ArrayList<CategoryDto> categories = (ArrayList<CategoryDto>) data;
            type = TYPE_BLA_RECORD_PLUS;
            showCategories(categories);
        } else if (tag.endsWith(url2)) {
            loading = false;
            BlaRecordPlusListDto blaRecordPlusListDto = (BlaRecordPlusListDto) data;
            ArrayList<BlaRecordPlusListDto.Results> results = (ArrayList<BlaRecordPlusListDto.Results>) blaRecordPlusListDto.getResults();
            BlaRecordPlusListDto.Page page = blaRecordPlusListDto.getPage();
            currentPage = page.getCurrent();
            totalPages = page.getPages();

            if (results.isEmpty() && currentPage == 1) {
                binding.actionLayout.setVisibility(View.VISIBLE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.bottomLayout.getLayoutParams();
                params.setScrollFlags(0);
                binding.bottomLayout.setLayoutParams(params);
            } else {
                binding.actionLayout.setVisibility(View.GONE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.bottomLayout.getLayoutParams();
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
                binding.bottomLayout.setLayoutParams(params);
                if (currentPage == 1) {
                    blaRecordPlusAdapter.replaceItems(results);
                } else {
                    blaRecordPlusAdapter.addItems(results);
                }
            }
        }
    }

    /**
     * Selects the tapped chip and deselects the others. For the tapped one it sets category,
     * empties both adapters and asks for page 1.
     */
    public View.OnClickListener categoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            for (int i = 0; i < binding.tabLayout.getChildCount(); i++) {
                View categoryView = binding.tabLayout.getChildAt(i);
                if (categoryView == view) {
                    categoryView.setSelected(true);
                    // Unboxing the tag; -1 marks the "all" chip added by showCategories.
                    Integer id = (Integer) view.getTag();
                    category = id + "";
                    if (id == -1) {
                        category = "all";
                    }
                    blaRecordAdapter.clearItems();
                    blaRecordPlusAdapter.clearItems();
                    requestPageData(1);
                } else {
                    categoryView.setSelected(false);
                }
            }
        }
    };

    /**
     * Switches tabs. Each branch marks its tab as selected, shows its own divider and starts
     * loading that tab's categories.
     */
    public View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The record tab resets the sort to accumulated popularity and its label, then shows
            // the sort label.
            if (view.getId() == R.id.header_layout) {
                binding.headerLayout.setSelected(true);
                binding.contentLayout.setSelected(false);
                binding.dividerTop.setVisibility(View.VISIBLE);
                binding.dividerBottom.setVisibility(View.INVISIBLE);
                binding.emptyText.setText(getString(R.string.order_accumulate_popular));
                sortOrder = "accumulate_popular";
                binding.emptyText.setVisibility(View.VISIBLE);
                loadBlaRecordList();
            } else if (view.getId() == R.id.content_layout) {
                binding.headerLayout.setSelected(false);
                binding.contentLayout.setSelected(true);
                binding.dividerTop.setVisibility(View.INVISIBLE);
                binding.dividerBottom.setVisibility(View.VISIBLE);
                // Hiding the sort label keeps the plus tab with whatever sortOrder was last set.
                binding.emptyText.setVisibility(View.GONE);
                loadBlaRecordPlusList();

            }
        }
    };
}
