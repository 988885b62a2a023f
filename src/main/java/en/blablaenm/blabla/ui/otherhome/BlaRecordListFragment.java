/*
 * Shows one user's bla records as a paged list in a RecyclerView, fetched PAGE_SIZE items at a
 * time in the chosen order. The fragment reads the user id from its arguments and builds the order
 * popup, adapter and "more" button in setupViews, then requests page 1. Each request goes through
 * loadPage with the current userId and order. onSuccess matches the response by url and GET
 * method, stores the server's current and total page counts, and replaces or appends adapter
 * items. Picking a new order clears the list and restarts at page 1, and the button asks for
 * currentPage + 1 until the last page has arrived.
 */
package en.blablaenm.blabla.ui.otherhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.of.OtherhomeRecordListBinding;
import abx.util2.DimensionUtils;
import app.callbacks.BaseFragment;
import app.callbacks.BottomSpacingDecoration;

import android.graphics.Color;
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

public class BlaRecordListFragment extends BaseFragment {

    public OtherhomeRecordListBinding binding;
    public int userId = -1;

    public BlaRecordListFragment() {
    }

    /**
     * Puts the id in the arguments bundle as well as the field, so a fragment rebuilt through the
     * no-argument constructor still gets it back in onCreateView.
     */
    public BlaRecordListFragment(int userId) {
        this.userId = userId;
        Bundle args = new Bundle();
        args.putInt("user_id", userId);
        setArguments(args);
    }

    /**
     * Sort key sent with every list request; the order popup switches it among "latest_popular",
     * "accumulate_popular" and "newest".
     */
    public String order = "latest_popular";

    public static final int PAGE_SIZE = 10;
    /**
     * Both page fields are overwritten from the server's page info in onSuccess, so currentPage is
     * the last page actually received, not the last one requested.
     */
    public int currentPage = 1;
    public int totalPages;

    public boolean loading;

    public LinearLayoutManagerWrapper layoutManager;
    public BlaRecordAdapter adapter;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to -1 when the key is absent, and a fragment with no arguments at all keeps
        // the field's -1.
        if (getArguments() != null)
            userId = getArguments().getInt("user_id", -1);
        binding = (OtherhomeRecordListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_otherhome_blarecord_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // setupViews has to run before the first request because onSuccess writes into the adapter
        // it creates.
        setupViews();
        loadPage(1);
    }

    private void setupViews() {

        //가장 인기, 초인기, 최신
        TextView tv = binding.titleView;
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Measuring with 0,0 (unspecified) gives the menu its natural width, which becomes
                // the popup width; the height wraps the content.
                View contentView = View.inflate(getActivity(), R.layout.layout_bla_record_list_order_menu, null);
                contentView.measure(0, 0);
                final PopupWindow window = new PopupWindow(contentView, contentView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                // Outside touches dismiss the popup, which does not take focus; the transparent
                // background leaves the menu's own look.
                window.setOutsideTouchable(true);
                window.setFocusable(false);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                //가장인기
                contentView.findViewById(R.id.tv_latest_popular).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tv = (TextView)v;
                        binding.titleView.setText(tv.getText().toString());
                        order = (String) tv.getTag();
                        order = "latest_popular";
                        // Clearing the adapter and hiding the button before asking for page 1
                        // empties the list while the new order loads; onSuccess then replaces the
                        // items because the page is 1.
                        adapter.clearItems();
                        binding.button.setVisibility(View.GONE);
                        requestPage(BlaRecordListFragment.this, 1);
                        window.dismiss();
                    }
                });

                //초인기
                contentView.findViewById(R.id.tv_accumulate_popular).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tv = (TextView)v;
                        binding.titleView.setText(tv.getText().toString());
                        order = (String) tv.getTag();
                        order = "accumulate_popular";
                        adapter.clearItems();
                        binding.button.setVisibility(View.GONE);
                        requestPage(BlaRecordListFragment.this, 1);
                        window.dismiss();
                    }
                });

                //최신
                contentView.findViewById(R.id.tv_newest).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tv = (TextView)v;
                        binding.titleView.setText(tv.getText().toString());
                        order = (String) tv.getTag();
                        order = "newest";
                        adapter.clearItems();
                        binding.button.setVisibility(View.GONE);
                        requestPage(BlaRecordListFragment.this, 1);
                        window.dismiss();
                    }
                });

                window.showAsDropDown(binding.titleView);

            }
        });

        //블라기록 목록
        adapter = new BlaRecordAdapter(context, false);
        adapter.setOnItemClickListener(new BlaRecordAdapter.BlaRecordClickListener() {
            @Override
            public void onItemClick(int position, BlaRecordListDto.Results item) {
                BlaLauncher.openBlaRecord(context, item.getId(), item.isAdult(), 2, item.getUser_id());
            }
        });

        binding.scrollView.setNestedScrollingEnabled(false);

        layoutManager = new LinearLayoutManagerWrapper(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Adds 20dp of space below each item, converted to pixels for the screen density.
        BottomSpacingDecoration bottomSpaceItemDecoration0 = new BottomSpacingDecoration(DimensionUtils.dpToPx(context.getResources(), 20.0f));
        binding.recyclerView.addItemDecoration(bottomSpaceItemDecoration0);
        binding.recyclerView.setAdapter(adapter);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for the page after the last one received; the button is only visible while
                // currentPage < totalPages.
                BlaRecordListFragment.requestPage(BlaRecordListFragment.this, currentPage + 1);
            }
        });

    }

    public static void requestPage(BlaRecordListFragment f, int pageNo) {
        f.loadPage(pageNo);
    }

    //블라기록 조회
    private void loadPage(int pageNo) {
        // Sends userId, the current order, the page number and PAGE_SIZE (10); if no id was given
        // the request carries -1.
        sendRequest(ApiClient.getApiService().getBlaRecordListFromUser(userId, order, pageNo, PAGE_SIZE));
    }

    @Override
    public void onError(String url, retrofit2.Call call, ErrorDto error) {
        super.onError(url, call, error);
        loading = false;
    }

    @Override
    public void onSuccess(String url, retrofit2.Call call, Object response) {
        super.onSuccess(url, call, response);

        String httpMethod = call.request().method();

        //유저 블라기록 조회
        if (url.endsWith("bla_records/user") && httpMethod.equals("GET")) {

            loading = false;

            BlaRecordListDto blaRecords = (BlaRecordListDto) response;
            ArrayList<BlaRecordListDto.Results> list = (ArrayList<BlaRecordListDto.Results>) blaRecords.getResults();
            BlaRecordListDto.Page page = blaRecords.getPage();

            // Example: a reply with current 2 and pages 3 appends its items and keeps the button;
            // current 3 of 3 hides the button.
            currentPage = page.getCurrent();
            totalPages = page.getPages();

            // An empty first page shows the empty-state layout; an empty later page hides it and
            // adds nothing.
            if(list.isEmpty()){
                if (currentPage == 1){
                    binding.layout.setVisibility(View.VISIBLE);
                }else{

                    binding.layout.setVisibility(View.GONE);
                    adapter.addItems(list);
                }
            }else{
                binding.layout.setVisibility(View.GONE);

                // Page 1 replaces the whole list, so a reload after an order change drops the old
                // items; later pages append.
                if (currentPage == 1) {
                    adapter.replaceItems(list);
                }else {
                    adapter.addItems(list);
                }
            }

            if (currentPage < totalPages)
                binding.button.setVisibility(View.VISIBLE);
            else
                binding.button.setVisibility(View.GONE);
        }
    }

}
