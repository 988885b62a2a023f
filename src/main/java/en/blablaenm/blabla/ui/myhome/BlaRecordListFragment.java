/*
 * Shows the current user's records as a paged list in a chosen sort order, ten per request, with
 * more pages loaded on demand. onViewCreated builds the views and requests page 1. The sort popup
 * and firstButton both end in requestRecords. onSuccess applies each matching GET response to the
 * adapter, the total-count text, the empty-state layout and the button's visibility. currentPage
 * and pageCount come from the server's page data rather than being counted locally, so the next
 * page requested is always one past the last page the server reported.
 */
package en.blablaenm.blabla.ui.myhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.callbacks.BaseFragment;
import app.callbacks.BottomSpacingDecoration;
import app.callbacks.NumberFormats;
import app.of.FragmentMyhomeBlarecordListBinding;
import app.prefs.PreferenceUtil;
import abx.util2.DimensionUtils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.adapter.blarecord.BlaRecordAdapter;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordListDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.BlaLauncher;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;

public class BlaRecordListFragment extends BaseFragment {
    /**
     * Sent as the page size with every page request.
     */
    public static final int PAGE_SIZE = 10;
    public FragmentMyhomeBlarecordListBinding binding;
    public BlaRecordAdapter adapter;
    public LinearLayoutManagerWrapper layoutManager;
    /**
     * Sort key sent with each request; it starts as latest_popular and is set again by a popup
     * item before page 1 is reloaded.
     */
    public String sortOrder = "latest_popular";
    /**
     * Last page number reported by the server; firstButton asks for this plus one.
     */
    public int currentPage = 1;
    public int pageCount;
    /**
     * Cleared whenever a response or an error arrives.
     */
    public boolean loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentMyhomeBlarecordListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_myhome_blarecord_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        requestRecords(1);
    }

    private void setupViews() {

        binding.textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PopupWindow
                View popupView = View.inflate(requireActivity(), R.layout.layout_bla_record_list_order_menu, null);

                // Measuring with zero specs (UNSPECIFIED) gives the menu's natural width, which
                // then becomes the popup's fixed width.
                popupView.measure(0, 0);
                // width, height
                final PopupWindow popupWindow = new PopupWindow(popupView, popupView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT); // width, height

                // Touches outside close the menu, and the fully transparent background drawable
                // gives the window a background without painting anything over the menu layout.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

                // 팝업윈도우 아이템클릭
                popupView.findViewById(R.id.tv_latest_popular).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.textView2.setText(((TextView) v).getText().toString());
                        sortOrder = (String) v.getTag();
                        // The fixed key assigned here is what gets sent, so the sort order depends
                        // on which item was tapped, not on its view tag.
                        sortOrder = "latest_popular";
                        // Emptying the list and hiding the more button before asking for page 1
                        // keeps rows and the button from the old order off screen while the new
                        // order loads.
                        adapter.clearItems();
                        binding.firstButton.setVisibility(View.GONE);
                        loadPage(BlaRecordListFragment.this, 1);
                        popupWindow.dismiss();
                    }
                });
                popupView.findViewById(R.id.tv_accumulate_popular).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.textView2.setText(((TextView) v).getText().toString());
                        sortOrder = (String) v.getTag();
                        sortOrder = "accumulate_popular";
                        adapter.clearItems();
                        binding.firstButton.setVisibility(View.GONE);
                        loadPage(BlaRecordListFragment.this, 1);

                        popupWindow.dismiss();
                    }
                });
                popupView.findViewById(R.id.tv_newest).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.textView2.setText(((TextView) v).getText().toString());
                        sortOrder = (String) v.getTag();
                        sortOrder = "newest";
                        adapter.clearItems();
                        binding.firstButton.setVisibility(View.GONE);
                        loadPage(BlaRecordListFragment.this, 1);

                        popupWindow.dismiss();
                    }
                });

                // 팝업윈도우 보이기
                popupWindow.showAsDropDown(binding.textView2);
            }
        });

        adapter = new BlaRecordAdapter(context, true);
        adapter.setOnItemClickListener(new BlaRecordAdapter.BlaRecordClickListener() {
            @Override
            public void onItemClick(int pos, BlaRecordListDto.Results blaRecord) {
                // Opens the tapped record with its id, adult flag and owner id; the 1 is passed
                // through unchanged.
                BlaLauncher.openBlaRecord(contextOf(BlaRecordListFragment.this), blaRecord.getId(), blaRecord.isAdult(), 1, blaRecord.getUser_id());
            }
        });

        binding.scrollView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManagerWrapper(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Leaves 20 dp below each row, converted to pixels for the current screen density.
        int bottomSpacing = DimensionUtils.dpToPx(context.getResources(), 20.0f);
        BottomSpacingDecoration decoration = new BottomSpacingDecoration(bottomSpacing);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the page after the last one reported. For example, once page 2 of 3 has
                // arrived this requests page 3, and onSuccess appends it.
                loadPage(BlaRecordListFragment.this,currentPage + 1);
            }
        });
    }

    /**
     * Static forwarders that let the anonymous listeners reach the private request method and the
     * fragment's context.
     */
    public static void loadPage(BlaRecordListFragment fragment, int page) {
        fragment.requestRecords(page);
    }

    public static Context contextOf(BlaRecordListFragment fragment) {
        return fragment.context;
    }

    @Override
    public void onError(String apiName, retrofit2.Call call, ErrorDto errorDto) {
        super.onError(apiName, call, errorDto);
        // A failed request only clears the flag; the list, count and button stay as they were.
        loading = false;
    }

    @Override
    public void onSuccess(String apiName, retrofit2.Call call, Object resultBody) {
        super.onSuccess(apiName, call, resultBody);

        // Only a GET whose api name ends with bla_records/user is handled here; any other response
        // gets only the base handling.
        if (apiName.endsWith("bla_records/user") && call.request().method().equals("GET")) {
            loading = false;
            BlaRecordListDto blaRecordListDto = (BlaRecordListDto) resultBody;
            ArrayList<BlaRecordListDto.Results> items = (ArrayList<BlaRecordListDto.Results>) blaRecordListDto.getResults();
            BlaRecordListDto.Page page = blaRecordListDto.getPage();

            currentPage = page.getCurrent();
            pageCount = page.getPages();

            // Shows the server's total item count, formatted, followed by a count suffix string.
            binding.textView1.setText(NumberFormats.formatInt(page.getTotal()) + getString(R.string.count_gae));
            // The empty-state layout appears only when the first page has no items; an empty later
            // page hides it and adds nothing.
            if (items.isEmpty() && currentPage == 1) {
                binding.linearLayout.setVisibility(View.VISIBLE);
            } else {
                binding.linearLayout.setVisibility(View.GONE);
                // Page 1 replaces the adapter contents, which covers both the first load and a
                // sort change; later pages are appended.
                if (currentPage == 1) {
                    adapter.replaceItems(items);
                } else {
                    adapter.addItems(items);
                }
            }

            // The more button stays while pages remain: current 2 of 3 shows it, 3 of 3 hides it,
            // and 1 of 0 for an empty result hides it too.
            if(currentPage < pageCount) {
                binding.firstButton.setVisibility(View.VISIBLE);
            }else {
                binding.firstButton.setVisibility(View.GONE);
            }
        }
    }

    private void requestRecords(int page) {
        // Requests the stored user's records in the current sort order; onSuccess picks out the
        // reply by its api name.
        sendRequest(ApiClient.getApiService().getBlaRecordListFromUser(PreferenceUtil.getUserId(context), sortOrder,page,PAGE_SIZE));
    }
}
