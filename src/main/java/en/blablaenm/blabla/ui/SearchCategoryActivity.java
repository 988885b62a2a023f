/*
 * Shows the shows, parties and records that belong to one category, which arrives in the starting
 * intent. onCreate sends three separate requests. onSuccess tells the replies apart by url
 * suffixes built from the category id, then fills the matching list or hides its section, and
 * records whether that kind came back empty. The three empty flags together decide the no-results
 * section, so it appears only after all three replies came back empty.
 */
package en.blablaenm.blabla.ui;

import androidx.annotation.Nullable;
import app.of.SearchCategoryBinding;
import androidx.databinding.DataBindingUtil;
import app.callbacks.BottomSpacingDecoration;
import app.callbacks.GridSpacingDecoration;
import abx.util2.DimensionUtils;
import abx.util2.ScreenUtils;

import android.os.Bundle;
import android.view.View;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.adapter.BlaPartyAdapter;
import en.blablaenm.blabla.adapter.BlaShowAdapter;
import en.blablaenm.blabla.adapter.blarecord.BlaRecordAdapter;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.CategoryDto;
import en.blablaenm.blabla.dto.CategorySearchDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordListDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.BlaLauncher;
import en.blablaenm.blabla.util.ui.CustomGridLayoutManager;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;

import retrofit2.Call;

public class SearchCategoryActivity extends BaseActivity {

    public SearchCategoryBinding binding;
    /**
     * Read from the intent before anything else and used for the title and for every request url,
     * so it must not be null.
     */
    public CategoryDto category;

    /**
     * These flags start false, meaning "not known to be empty", so a reply that has not yet
     * arrived counts as having results.
     */
    public boolean blaShowsEmpty;
    public boolean blaPartiesEmpty;
    public boolean blaRecordsEmpty;

    @Override
    public void onError(String url, Call call, ErrorDto errorDto) {
        super.onError(url, call, errorDto);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The starting intent must carry a CategoryDto under "data"; if it is missing,
        // showCategoryName fails on the null.
        category = (CategoryDto) getIntent().getSerializableExtra("data");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_category);

        showCategoryName();

        // All three requests go out without waiting for each other, and onSuccess does not depend
        // on the order their replies arrive in.
        requestBlaRecords();
        requestBlaShows();
        requestBlaParties();
    }

    private void showCategoryName() {
        binding.emptyText.setText(category.getName());
    }

    private void requestBlaShows() {
        Call<CategorySearchDto> call = ApiClient.getApiService().getCategoryBlaShows(category.getId(), 1, 100);
        sendRequest(call);
    }

    private void requestBlaParties() {
        Call<CategorySearchDto> call = ApiClient.getApiService().getCategoryBlaParties(category.getId(), 1, 100);
        sendRequest(call);
    }

    private void requestBlaRecords() {
        Call<BlaRecordListDto> call = ApiClient.getApiService().getCategoryBlaRecords(category.getId(), 1, 100);
        sendRequest(call);
    }

    @Override
    public void onSuccess(String url, Call call, Object data) {
        super.onSuccess(url, call, data);

        // For example, category id 7 gives "categories/7/bla_shows"; the reply urls are matched
        // against these endings.
        String urlBlaShows = "categories/{id}/bla_shows".replace("{id}", "" + category.getId());
        String urlBlaParties = "categories/{id}/bla_parties".replace("{id}", "" + category.getId());
        String urlBlaRecords = "categories/{id}/bla_records".replace("{id}", "" + category.getId());

        // Shows go to topList, and sectionThree is hidden when the list is empty.
        if (url.endsWith(urlBlaShows)) {
            CategorySearchDto dto = (CategorySearchDto) data;
            if (!dto.getResults().isEmpty()) {
                blaShowsEmpty = false;
                showBlaShowResults(dto.getResults());
            }
            else {
                blaShowsEmpty = true;
                binding.sectionThree.setVisibility(View.GONE);
            }
        }
        else if (url.endsWith(urlBlaParties)) {
            CategorySearchDto dto = (CategorySearchDto) data;
            if (!dto.getResults().isEmpty()) {
                blaPartiesEmpty = false;
                showBlaPartyResults(dto.getResults());
            }
            else {
                blaPartiesEmpty = true;
                binding.sectionOne.setVisibility(View.GONE);
            }
        }
        else if (url.endsWith(urlBlaRecords)) {
            BlaRecordListDto dto = (BlaRecordListDto) data;
            if (!dto.getResults().isEmpty()) {
                blaRecordsEmpty = false;
                showBlaRecordResults((ArrayList) dto.getResults());
            }
            else {
                blaRecordsEmpty = true;
                binding.sectionTwo.setVisibility(View.GONE);
            }
        }

        // This is checked after every reply. For example, empty shows with parties still pending
        // gives true, false, false, so the section stays hidden until the last empty reply sets
        // all three to true.
        if (blaShowsEmpty && blaPartiesEmpty && blaRecordsEmpty) {
            binding.sectionFour.setVisibility(View.VISIBLE);
        }
        else {
            binding.sectionFour.setVisibility(View.GONE);
        }
    }

    private void showBlaShowResults(ArrayList<BlaDetailDto> results) {
        BlaShowAdapter adapter = new BlaShowAdapter(context);

        // Spacing is 1/36 of the screen width, matching the search screen's grids.
        int spacing = (int) (ScreenUtils.getScreenSize(context)[0] * 0.027777778f);

        CustomGridLayoutManager recentLayoutManager = new CustomGridLayoutManager(context, 2);
        binding.topList.setLayoutManager(recentLayoutManager);
        if (binding.topList.getItemDecorationCount() > 0) {
            binding.topList.removeItemDecorationAt(0);
        }
        binding.topList.addItemDecoration(new GridSpacingDecoration(2, spacing, DimensionUtils.dpToPx(getResources(), 28), false));
        binding.topList.setAdapter(adapter);
        adapter.replaceItems(results);
    }

    private void showBlaPartyResults(ArrayList<BlaDetailDto> results) {
        BlaPartyAdapter adapter = new BlaPartyAdapter(context);
        adapter.setOnItemClickListener(new BlaPartyAdapter.PartyClickListener() {
            @Override
            public void onItemClick(int position, BlaDetailDto item) {
                BlaLauncher.joinBlaParty(context, item.getId());
            }
        });

        int spacing = (int) (ScreenUtils.getScreenSize(context)[0] * 0.027777778f);

        CustomGridLayoutManager recentLayoutManager = new CustomGridLayoutManager(context, 2);
        binding.recentList.setLayoutManager(recentLayoutManager);
        if (binding.recentList.getItemDecorationCount() > 0) {
            binding.recentList.removeItemDecorationAt(0);
        }
        binding.recentList.addItemDecoration(new GridSpacingDecoration(2, spacing, DimensionUtils.dpToPx(getResources(), 28), false));
        binding.recentList.setAdapter(adapter);
        adapter.replaceItems(results);
    }

    private void showBlaRecordResults(ArrayList<BlaRecordListDto.Results> results) {
        BlaRecordAdapter adapter = new BlaRecordAdapter(context, false);
        adapter.setOnItemClickListener(new BlaRecordAdapter.BlaRecordClickListener() {
            @Override
            public void onItemClick(int position, BlaRecordListDto.Results item) {
                BlaLauncher.openBlaRecord(context, item.getId(), item.isAdult(), 0, item.getUser_id());
            }
        });

        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        binding.popularList.setLayoutManager(layoutManager);

        BottomSpacingDecoration spacingDecoration = new BottomSpacingDecoration(DimensionUtils.dpToPx(context.getResources(), 20));
        binding.popularList.addItemDecoration(spacingDecoration);
        binding.popularList.setAdapter(adapter);
        adapter.replaceItems(results);
    }
}
