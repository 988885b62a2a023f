/*
 * Shows parties in a two-column grid, loaded page by page with PAGE_SIZE items sorted in
 * descending order by the chosen field. onViewCreated builds the views and requests page 1.
 * onSuccess reads the page counters, then shows an empty state or replaces or appends items. The
 * scroll listener asks for the next page when the list end is visible, guarded by loading and
 * totalPages. Pull-to-refresh and the sort menu clear the adapter and reload page 1.
 */
package en.blablaenm.blabla.ui.blaparty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.of.BlapartyListBaseBinding;
import app.callbacks.BaseFragment;
import app.callbacks.GridSpacingDecoration;
import androidx.databinding.DataBindingUtil;
import abx.util2.ScreenUtils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.adapter.BlaPartyAdapter;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.BlaPartyDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.Page;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.BlaLauncher;
import en.blablaenm.blabla.util.ui.CustomGridLayoutManager;

import java.util.ArrayList;

import retrofit2.Call;

public class BlaPartyListFragment extends BaseFragment {

    public BlapartyListBaseBinding binding;
    public BlaPartyAdapter adapter;
    public CustomGridLayoutManager layoutManager;

    /**
     * Reset in both onSuccess and onError, so a failed request does not stop later page loads.
     */
    public boolean loading;              // true while a page request is in flight
    public static final int PAGE_SIZE = 20;      // Number of items requested per page
    public final String sortByLikes = "like_count";   // Api constant for order by likes
    public final String sortById = "id";         // Api constant for order by id
    /**
     * The sort field sent to the server; it starts at like count.
     */
    public String sortOrder = sortByLikes;
    public int currentPage = 1;
    /**
     * Stays 0 until the first response, so currentPage < totalPages is false and scrolling loads
     * nothing before then.
     */
    public int totalPages;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (BlapartyListBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_bla_party, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
        loadPage(1);
    }

    private void setupViews() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the spinner right away rather than waiting for the reload to finish.
                binding.swipeRefreshLayout.setRefreshing(false);
                adapter.clearItems();
                requestPage(BlaPartyListFragment.this, 1);
            }
        });

        binding.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View menu = View.inflate(getActivity(), R.layout.layout_bla_party_list_order_menu, null);
                // Measuring with unspecified specs gives the menu's natural width, which then
                // sizes the popup.
                menu.measure(0, 0);

                PopupWindow popup = new PopupWindow(menu, menu.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setOutsideTouchable(true);
                popup.setFocusable(false);
                popup.setBackgroundDrawable(new ColorDrawable(0));
                menu.findViewById(R.id.tv_order_like).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tv = (TextView) v;
                        binding.tvOrder.setText(tv.getText().toString());
                        // The tag value is overwritten by the constant on the next line, so
                        // loadPage sends sortByLikes.
                        sortOrder = (String) v.getTag();
                        sortOrder = sortByLikes;
                        adapter.clearItems();
                        requestPage(BlaPartyListFragment.this, 1);
                        popup.dismiss();
                    }
                });
                menu.findViewById(R.id.tv_order_latest).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tv = (TextView) v;
                        binding.tvOrder.setText(tv.getText().toString());
                        // Likewise, the value that takes effect here is sortById.
                        sortOrder = (String) v.getTag();
                        sortOrder = sortById;
                        adapter.clearItems();
                        requestPage(BlaPartyListFragment.this, 1);
                        popup.dismiss();
                    }
                });
                popup.showAsDropDown(binding.tvOrder);
            }
        });

        adapter = new BlaPartyAdapter(context);
        adapter.setOnItemClickListener(new BlaPartyAdapter.PartyClickListener() {
            @Override
            public void onItemClick(int position, BlaDetailDto dto) {
                // Opens the party only when the login check passes.
                if (BlaLauncher.checkLoginOrRedirect(getListenerContext(BlaPartyListFragment.this))) {
                    BlaLauncher.joinBlaParty(getAdapterContext(BlaPartyListFragment.this), dto.getId());
                }
            }
        });
        int[] size = ScreenUtils.getScreenSize(getActivity());
        // Sets grid spacing to 1/36 of the screen width, e.g. 1080 px wide gives 30 px.
        int spacing = (int) (0.027777778f * size[0]);

        layoutManager = new CustomGridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Two columns with the computed spacing and no outer edge spacing, matching the two-column
        // layout manager.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(2, spacing, 0, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Sends a network request for the given page of the party list.
     *
     * @param blaPartyListFragment Fragment that sends the request.
     * @param pageToLoad Page number passed as Integer.
     */
    public static void requestPage(BlaPartyListFragment blaPartyListFragment, int pageToLoad) {
        blaPartyListFragment.loadPage(pageToLoad);
    }

    public static Context getListenerContext(BlaPartyListFragment fragment) {
        return fragment.context;
    }

    public static Context getAdapterContext(BlaPartyListFragment fragment) {
        return fragment.context;
    }

    private void loadPage(int page) {
        // The order is always "DESC", so only the sort field changes between menu choices.
        sendRequest(ApiClient.getApiService().getBlaPartyList(page, PAGE_SIZE, sortOrder, "DESC"));
    }

    @Override
    public void onError(String requestUrl, Call call, ErrorDto errorDto) {
        super.onError(requestUrl, call, errorDto);
        loading = false;
    }

    @Override
    public void onSuccess(String requestUrl, Call call, Object response) {
        super.onSuccess(requestUrl, call, response);

        // Only the party list response changes list state.
        if (requestUrl.endsWith("blas/parties")) {
            loading = false;
            BlaPartyDto dto = (BlaPartyDto) response;
            ArrayList<BlaDetailDto> lists = dto.getResults();
            Page page = dto.getPage();
            currentPage = page.getCurrent();
            totalPages = page.getPages();

            // The empty view appears only when page 1 has no results; an empty later page falls
            // through to addItems with an empty list.
            if (lists.isEmpty() && currentPage == 1) {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                AppBarLayout.LayoutParams params =
                        (AppBarLayout.LayoutParams) binding.layoutHeader.getLayoutParams();
                // With no flags the header stays fixed while the empty state shows; the other
                // branch restores its scroll flags.
                params.setScrollFlags(0);                              // set no scroll flags
                binding.layoutHeader.setLayoutParams(params);
            } else {
                binding.layoutEmpty.setVisibility(View.GONE);
                AppBarLayout.LayoutParams params =
                        (AppBarLayout.LayoutParams) binding.layoutHeader.getLayoutParams();
                params.setScrollFlags(9);                              // To set Scroll flags
                binding.layoutHeader.setLayoutParams(params);
                if (currentPage == 1) {
                    // Page 1 swaps the whole list, as after a refresh or a sort change; later
                    // pages are appended.
                    binding.recyclerView.setAdapter(adapter);
                    adapter.replaceItems(lists);
                } else {
                    adapter.addItems(lists);
                }
            }
        }
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int childCount = binding.recyclerView.getChildCount();
            int itemCount = layoutManager.getItemCount();
            // request the next page once the end of the list comes into view
            if (layoutManager.findFirstVisibleItemPosition() + childCount >= itemCount) {
                // The loading flag stops repeated scroll events from sending the same page twice,
                // and the page check stops requests past the last page.
                if (!loading && currentPage < totalPages) {
                    loading = true;
                    requestPage(BlaPartyListFragment.this, currentPage + 1);
                }
            }
        }
    };
}
