/*
 * Runs a keyword search and shows the matches grouped into four kinds: shows, parties, records and
 * users. onSearchClick rejects an empty trimmed query and otherwise sends it through
 * requestSearch. onSuccess handles the reply: it totals the four result counts, writes a summary
 * line, and then either shows the empty-state layout or fills one RecyclerView for each kind that
 * has results. Each show method builds a fresh adapter and layout manager on every search and
 * replaces the list's spacing decoration. loggedIn and currentUserId are set once in onCreate and
 * decide, row by row, whether the follow button appears on a user.
 */
package en.blablaenm.blabla.ui;

import androidx.annotation.Nullable;
import app.of.ActivitySearchBinding;
import app.of.ItemSearchUserBinding;
import androidx.databinding.DataBindingUtil;
import app.network.ApiCallback;
import org.jetbrains.annotations.NotNull;
import app.prefs.PreferenceUtil;
import app.callbacks.BottomSpacingDecoration;
import app.callbacks.GridSpacingDecoration;
import app.callbacks.NumberFormats;
import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import abx.util2.DimensionUtils;
import abx.util2.Logger2;
import abx.util2.ScreenUtils;
import abx.util2.StringUtils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.adapter.BlaPartyAdapter;
import en.blablaenm.blabla.adapter.BlaShowAdapter;
import en.blablaenm.blabla.adapter.blarecord.BlaRecordAdapter;
import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.SearchDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordListDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.BlaLauncher;
import en.blablaenm.blabla.util.ui.CustomGridLayoutManager;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchActivity extends BaseActivity {

    public ActivitySearchBinding binding;
    /**
     * True only when a non-empty token is stored; each user row reads it to decide whether its
     * follow button is shown.
     */
    public boolean loggedIn;
    /**
     * Assigned only when logged in, so otherwise it keeps its default of 0; every read is paired
     * with a loggedIn check.
     */
    public int currentUserId;

    @Override
    public void onError(String url, Call call, final ErrorDto errorDto) {
        super.onError(url, call, errorDto);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        // Login state is judged only by whether a token is stored, not by checking it with the
        // server.
        if (StringUtils.isNotEmpty(PreferenceUtil.getToken(context))) {
            loggedIn = true;
            currentUserId = PreferenceUtil.getUserId(context);
        }
        else {
            loggedIn = false;
        }

        setupSearchInput();
    }

    private void setupSearchInput() {
        // Tapping firstImage empties the search box; it sends no request and leaves the current
        // results on screen.
        binding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editText.setText("");
            }
        });
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The keyboard's search action fires secondImage's click instead of searching
                // here, so the keyboard does whatever tapping that view does. Returning true
                // consumes the action; any other action id returns false and gets default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.secondImage.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Takes a View so it can serve as a click handler. Trimming means a box holding only spaces
     * counts as empty and shows the alert instead of sending a request.
     */
    public void onSearchClick(View view) {
        String text = binding.editText.getText().toString().trim();
        if (text.length() == 0) {
            showMessage(getString(R.string.search_text_input_alert));
        }
        else {
            requestSearch(text);
        }
    }

    @Override
    public void onSuccess(String url, Call call, Object data) {
        super.onSuccess(url, call, data);

        // The search reply is picked out by its url ending in "search"; other successful replies
        // pass through with only the base handling.
        if (url.endsWith("search")) {
            SearchDto searchDto = (SearchDto) data;

            // All four sub-results must be present, because each is dereferenced for its size. The
            // counts are summed, for example 2 + 0 + 5 + 1 = 8, to give the total shown in the
            // summary.
            int blaShowSize = searchDto.getBlaShow().getResults().size();
            int blaPartySize = searchDto.getBlaParty().getResults().size();
            int blaRecordSize = searchDto.getBlaRecord().getResults().size();
            int userSize = searchDto.getUser().getResults().size();

            int allSize = blaShowSize + blaPartySize + blaRecordSize + userSize;

            binding.fifthLayout.setVisibility(View.VISIBLE);
            // allValue is the formatted count followed by the unit string. The blue span covers
            // its first allValue.length() characters, which assumes the formatted summary text
            // begins with allValue.
            String allValue = NumberFormats.formatInt(allSize) + getString(R.string.gun);
            String textResult = String.format(context.getString(R.string.search_result_text), allValue, binding.editText.getText().toString().trim());

            SpannableStringBuilder spannable = new SpannableStringBuilder(textResult);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#13c5bf"));
            spannable.setSpan(blueSpan, 0, allValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The query is expected at the end of the formatted text, followed by one character
            int startIndex = textResult.length() - binding.editText.getText().toString().trim().length() - 1;
            int endIndex = startIndex + binding.editText.getText().toString().trim().length();
            spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.fourthText.setText(spannable);

            // With no matches at all, the empty-state layout replaces the whole scroll view, and
            // no list is rebuilt.
            if (allSize == 0) {
                binding.fourthLayout.setVisibility(View.VISIBLE);
                binding.scrollView.setVisibility(View.GONE);
            }
            else {
                // Scrolls back to the top so a new result set starts at its beginning, even if the
                // previous one had been scrolled down.
                binding.scrollView.scrollTo(0, 0);

                binding.fourthLayout.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.VISIBLE);

                // A kind with zero results has its section hidden, so a previous search's list for
                // that kind does not stay visible. Otherwise its heading count is updated and its
                // list is rebuilt.
                if (blaShowSize == 0) {
                    binding.thirdLayout.setVisibility(View.GONE);
                }
                else {
                    binding.thirdLayout.setVisibility(View.VISIBLE);
                    binding.thirdText.setText(NumberFormats.formatInt(blaShowSize) + getString(R.string.gun));
                    showBlaShowResults(searchDto.getBlaShow().getResults());
                }

                if (blaPartySize == 0) {
                    binding.secondLayout.setVisibility(View.GONE);
                }
                else {
                    binding.secondLayout.setVisibility(View.VISIBLE);
                    binding.secondText.setText(NumberFormats.formatInt(blaPartySize) + getString(R.string.gun));
                    showBlaPartyResults(searchDto.getBlaParty().getResults());
                }

                if (blaRecordSize == 0) {
                    binding.firstLayout.setVisibility(View.GONE);
                }
                else {
                    binding.firstLayout.setVisibility(View.VISIBLE);
                    binding.firstText.setText(NumberFormats.formatInt(blaRecordSize) + getString(R.string.gun));
                    // The raw cast passes the list to a method that takes an ArrayList, so the
                    // runtime list object has to be an ArrayList.
                    showBlaRecordResults((ArrayList) searchDto.getBlaRecord().getResults());
                }

                if (userSize == 0) {
                    binding.sixthLayout.setVisibility(View.GONE);
                }
                else {
                    binding.sixthLayout.setVisibility(View.VISIBLE);
                    binding.sixthText.setText(NumberFormats.formatInt(userSize) + getString(R.string.gun));
                    showUserResults((ArrayList) searchDto.getUser().getResults());
                }
            }
        }
    }

    /**
     * Only sends the request; the reply is expected back in onSuccess under a url ending in
     * "search".
     */
    private void requestSearch(String text) {
        Call<SearchDto> call = ApiClient.getApiService().getSearch(text);
        sendRequest(call);
    }

    /**
     * Fills firstRecycler with records in a vertical list; tapping a record opens it using that
     * record's id, adult flag and owner id.
     */
    private void showBlaRecordResults(ArrayList<BlaRecordListDto.Results> results) {
        Logger2.logVerbose("#setDataBlaRecordAdapter : " + results.size());
        BlaRecordAdapter adapter = new BlaRecordAdapter(context, false);
        adapter.setOnItemClickListener(new BlaRecordAdapter.BlaRecordClickListener() {
            @Override
            public void onItemClick(int position, BlaRecordListDto.Results item) {
                BlaLauncher.openBlaRecord(context, item.getId(), item.isAdult(), 0, item.getUser_id());
            }
        });

        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        binding.firstRecycler.setLayoutManager(layoutManager);

        BottomSpacingDecoration spacingDecoration = new BottomSpacingDecoration(DimensionUtils.dpToPx(context.getResources(), 20));
        // Removing decoration 0 before adding a new one keeps a single 20dp spacing decoration
        // across repeated searches. Without it, the gaps would add up after each search.
        if (binding.firstRecycler.getItemDecorationCount() > 0) {
            binding.firstRecycler.removeItemDecorationAt(0);
        }
        binding.firstRecycler.addItemDecoration(spacingDecoration);
        binding.firstRecycler.setAdapter(adapter);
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

        // Spacing is 1/36 of the screen width, for example 30px on a screen 1080px wide.
        int spacing = (int) (ScreenUtils.getScreenSize(context)[0] * 0.027777778f);

        CustomGridLayoutManager recentLayoutManager = new CustomGridLayoutManager(context, 2);
        binding.secondRecycler.setLayoutManager(recentLayoutManager);
        if (binding.secondRecycler.getItemDecorationCount() > 0) {
            binding.secondRecycler.removeItemDecorationAt(0);
        }
        // The span count of 2 matches the two-column grid manager set just above.
        binding.secondRecycler.addItemDecoration(new GridSpacingDecoration(2, spacing, DimensionUtils.dpToPx(getResources(), 28), false));
        binding.secondRecycler.setAdapter(adapter);
        adapter.replaceItems(results);
    }

    /**
     * Fills thirdRecycler in the same two-column grid as the party list, but sets no item click
     * listener here.
     */
    private void showBlaShowResults(ArrayList<BlaDetailDto> results) {
        BlaShowAdapter adapter = new BlaShowAdapter(context);

        int spacing = (int) (ScreenUtils.getScreenSize(context)[0] * 0.027777778f);

        CustomGridLayoutManager recentLayoutManager = new CustomGridLayoutManager(context, 2);
        binding.thirdRecycler.setLayoutManager(recentLayoutManager);
        if (binding.thirdRecycler.getItemDecorationCount() > 0) {
            binding.thirdRecycler.removeItemDecorationAt(0);
        }
        binding.thirdRecycler.addItemDecoration(new GridSpacingDecoration(2, spacing, DimensionUtils.dpToPx(getResources(), 28), false));
        binding.thirdRecycler.setAdapter(adapter);
        adapter.replaceItems(results);
    }

    /**
     * Builds the user list from a generic binding adapter, with one item_search_user row for each
     * user. It binds the avatar, the texts, the follow button state and two click actions.
     */
    private void showUserResults(ArrayList<UserDto> results) {
        BindingListAdapter<UserDto, ItemSearchUserBinding> adapter =
                new BindingListAdapter<UserDto, ItemSearchUserBinding>(R.layout.item_search_user, 0) {
                    @NotNull
                    @Override
                    public BindingViewHolder<ItemSearchUserBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                        BindingViewHolder<ItemSearchUserBinding> viewHolder = super.onCreateViewHolder(parent, viewType);

                        // Replaces the inflated row's layout params so each row fills the list's
                        // width and wraps its height.
                        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                        viewHolder.itemView.setLayoutParams(layoutParams);
                        return viewHolder;
                    }
                };
        adapter.setOnItemBindListener(new BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@NotNull BindingViewHolder<?> bindingViewHolder, @NotNull List<?> items, int position) {
                // Inside this listener, binding is the row's own ItemSearchUserBinding and shadows
                // the activity's binding field.
                Object itemData = items.get(position);
                UserDto user = (UserDto) itemData;
                ItemSearchUserBinding binding = (ItemSearchUserBinding) bindingViewHolder.getBinding();

                // The avatar is loaded and cropped into a circle; the default profile image is
                // shown while it loads and when the load fails.
                Glide.with(context)
                        .load(user.getImg())
                        .circleCrop()
                        .placeholder(R.drawable.img_profile_default)
                        .error(R.drawable.img_profile_default)
                        .into(binding.imageView);
                binding.textViewFourth.setText(user.getNickname());
                binding.textViewThird.setText(user.getCode());
                binding.textViewFirst.setText(NumberFormats.formatInt(user.getSponsorCount()));
                binding.textViewSecond.setText(NumberFormats.formatInt(user.getFollowerCount()));

                // The button's background and icon show the user's current follow state, and the
                // follow reply repeats this same choice.
                if (user.isFollowing()) {
                    binding.buttonClose.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_10);
                    binding.buttonClose.setImageResource(R.drawable.icon_friendadd_on_77);
                }
                else {
                    binding.buttonClose.setBackgroundResource(R.drawable.round_rect_f76c5e_radius_10);
                    binding.buttonClose.setImageResource(R.drawable.icon_friendadd_off_75);
                }

                binding.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the avatar opens a profile dialog for the row's user id and
                        // nickname.
                        UserProfileDialog dialog = new UserProfileDialog(context, user.getId(), user.getNickname());
                        dialog.show();
                    }
                });

                binding.buttonClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The follow call runs asynchronously, and its reply updates this row
                        // later.
                        Call<UserShotDto> call = ApiClient.getApiService().follow(user.getId());
                        call.enqueue(new ApiCallback<UserShotDto>() {
                            @Override
                            public void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
                                // Only a 200 response changes anything. It writes the new follow
                                // state and follower count back into the UserDto, so a later
                                // rebind shows them, and it also updates the visible views at
                                // once. Any other status code, or a failure, leaves the row
                                // unchanged.
                                if (response.code() == 200) {
                                    UserShotDto userShotDto = response.body();
                                    user.setFollowing(userShotDto.isFollowing());
                                    user.setFollowerCount(userShotDto.getFollowerCount());
                                    binding.textViewSecond.setText(NumberFormats.formatInt(userShotDto.getFollowerCount()));

                                    if (userShotDto.isFollowing()) {
                                        binding.buttonClose.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_10);
                                        binding.buttonClose.setImageResource(R.drawable.icon_friendadd_on_77);
                                    }
                                    else {
                                        binding.buttonClose.setBackgroundResource(R.drawable.round_rect_f76c5e_radius_10);
                                        binding.buttonClose.setImageResource(R.drawable.icon_friendadd_off_75);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<UserShotDto> call, Throwable t) {

                            }
                        });
                    }
                });

                // The follow button is offered only to a logged-in viewer, and never on the
                // viewer's own row.
                if (loggedIn && user.getId() != currentUserId) {
                    binding.buttonClose.setVisibility(View.VISIBLE);
                }
                else {
                    binding.buttonClose.setVisibility(View.GONE);
                }
            }
        });

        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        binding.fourthRecycler.setLayoutManager(layoutManager);
        if (binding.fourthRecycler.getItemDecorationCount() > 0) {
            binding.fourthRecycler.removeItemDecorationAt(0);
        }

        // User rows get a 10dp bottom gap, half of the 20dp used for records.
        BottomSpacingDecoration spacingDecoration = new BottomSpacingDecoration(DimensionUtils.dpToPx(getResources(), 10));
        binding.fourthRecycler.addItemDecoration(spacingDecoration);
        binding.fourthRecycler.setAdapter(adapter);
        adapter.setItems(results);
    }
}
