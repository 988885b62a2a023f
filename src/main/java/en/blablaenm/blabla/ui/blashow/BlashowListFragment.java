/*
 * Shows a paged two-column grid of shows fetched from the server in a chosen sort order.
 * onCreateView inflates the binding, and onViewCreated wires the views and requests page 1. Each
 * page reply in onSuccess updates currentPage and maxPage and either replaces or extends the
 * adapter's items. Pull-to-refresh and the sort popup both clear the adapter and restart at page
 * 1. The scroll listener asks for the next page near the end of the list, and the loading flag
 * stops it from sending overlapping requests.
 */
package en.blablaenm.blabla.ui.blashow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.of.FragmentBlaShowBinding;
import androidx.databinding.DataBindingUtil;
import app.callbacks.BaseFragment;
import app.callbacks.GridSpacingDecoration;
import abx.util2.DimensionUtils;
import abx.util2.ScreenUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.adapter.BlaShowAdapter;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.BlaShowDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.Page;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.CustomGridLayoutManager;

import java.util.ArrayList;

public class BlashowListFragment extends BaseFragment {

    /**
     * Number of shows requested per page.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Both are set from the server's page object in onSuccess; maxPage stays 0 until the first
     * reply, so no further page is requested before then.
     */
    public int currentPage = 1, maxPage;
    /**
     * Sort keys sent as the order parameter; sorting by like_count is the starting order.
     */
    public final String defaultOrder = "like_count";
    public final String idOrder = "id";
    public String currentOrder = defaultOrder;

    public FragmentBlaShowBinding binding;
    public CustomGridLayoutManager layoutManager;
    public BlaShowAdapter adapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupViews uses the binding created in onCreateView and creates the adapter before the
        // first request goes out.
        setupViews();
        fetchPage(1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bla_show, container, false);
        return binding.getRoot();
    }

    private void setupViews() {

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once instead of waiting for the reply; the list is emptied
                // and reloaded from page 1.
                binding.swipeRefreshLayout.setRefreshing(false);
                adapter.clearItems();
                fetchPage(1);
            }
        });

        binding.textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View contentView = View.inflate(getActivity(), R.layout.layout_bla_show_list_order_menu, null);
                // Measures the menu at its natural size so the popup can be given a width that
                // fits its content.
                contentView.measure(0,0);

                PopupWindow popupWindow = new PopupWindow(contentView, contentView.getMeasuredWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
                // Touching outside closes the popup, and because it is not focusable it takes no
                // focus from the screen.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                contentView.findViewById(R.id.tv_order_like).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The button shows the chosen label, the order ends as like_count, and the
                        // list restarts from page 1 before the popup closes.
                        binding.textView3.setText(((TextView) view).getText().toString());
                        currentOrder = (String) view.getTag();
                        currentOrder = defaultOrder;
                        adapter.clearItems();
                        fetchPage(1);
                        popupWindow.dismiss();
                    }
                });

                contentView.findViewById(R.id.tv_order_latest).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same steps as the likes entry, but the order ends as id.
                        binding.textView3.setText(((TextView) view).getText().toString());
                        currentOrder = (String) view.getTag();
                        currentOrder = idOrder;
                        adapter.clearItems();
                        fetchPage(1);
                        popupWindow.dismiss();
                    }
                });

                popupWindow.showAsDropDown(binding.textView3);
            }
        });

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);
        RoundedBitmapDrawable roundedBitmapDrawable =
                RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        int cornerRadius = DimensionUtils.dpToPx(getResources(), 23);
        roundedBitmapDrawable.setCornerRadius(cornerRadius);
        roundedBitmapDrawable.setAntiAlias(true);

        adapter = new BlaShowAdapter(context);
        // The gap between cells scales with screen width: a screen 1080 px wide gives 1080 × 27 /
        // 972 = 30 px.
        int spacing = (int) (ScreenUtils.getScreenSize(getActivity())[0] * (27f/972f));
        layoutManager = new CustomGridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);

        // A 28 dp outer margin is passed along with the spacing to the decoration for the
        // two-column grid.
        int defaultMargin = DimensionUtils.dpToPx(getResources(), 28);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(2, spacing, defaultMargin, false));
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * True while a next-page request is pending. Both onSuccess and onError reset it, so a failed
     * request does not block later loading.
     */
    public boolean loading;

    private void fetchPage(int page) {
        sendRequest(ApiClient.getApiService().getBlaShows(page, PAGE_SIZE, currentOrder));
    }

    @Override
    public void onSuccess(String url, retrofit2.Call call, Object response) {
        super.onSuccess(url, call, response);

        if (url.endsWith("blas/shows")) {
            loading = false;

            BlaShowDto blaShowDto = (BlaShowDto) response;
            ArrayList<BlaDetailDto> result = blaShowDto.getResults();
            Page page = blaShowDto.getPage();
            currentPage = page.getCurrent();
            maxPage = page.getPages();

            // An empty first page shows the empty text and clears the header's scroll flags so it
            // stays in place; otherwise the text is hidden and scrolling flags are set again.
            if (result.isEmpty() && currentPage == 1) {
                binding.textView2.setVisibility(View.VISIBLE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.linearLayout.getLayoutParams();
                params.setScrollFlags(0);
                binding.linearLayout.setLayoutParams(params);
            } else {
                binding.textView2.setVisibility(View.GONE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.linearLayout.getLayoutParams();
                params.setScrollFlags(9);
                binding.linearLayout.setLayoutParams(params);

                // Page 1 replaces the list and later pages append to it, so a refresh or a new
                // sort order does not duplicate items.
                if (currentPage == 1)
                    adapter.replaceItems(result);
                else
                    adapter.addItems(result);
            }

        }

    }

    @Override
    public void onError(String url, retrofit2.Call call, ErrorDto error) {
        super.onError(url, call, error);
        loading = false;
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = binding.recyclerView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // Near-end test, e.g. 6 children on screen, first visible position 14 and 20 items: 6
            // + 14 = 20 reaches the total, so the next page is requested while currentPage is
            // below maxPage.
            boolean loadMore = visibleItemCount + layoutManager.findFirstVisibleItemPosition() >= totalItemCount;

            if (loadMore && !loading && currentPage < maxPage) {
                loading = true;
                fetchPage(currentPage + 1);
            }

        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

}
