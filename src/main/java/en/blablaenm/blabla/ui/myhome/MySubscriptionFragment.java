/*
 * Shows two paged lists of subscriptions, switched by two tab views that both send their clicks to
 * onClick. Selecting a tab clears the adapter, resets the paging fields and requests page 1 of
 * that tab's endpoint. onSuccess then fills or extends the adapter and shows the more button while
 * pages remain, and that button requests the next page. Rows are bound by SubscriptionItemBinder,
 * which reads selectedTab. The package-level listeners reach this fragment through the static
 * helpers at the end. The popup menu lets a row's subscription be changed or cancelled.
 */
package en.blablaenm.blabla.ui.myhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.callbacks.BaseFragment;
import app.callbacks.BindingAdapters;
import app.of.ItemMySubscriptionUserListBinding;
import app.of.MySubscriptionBinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.subscription.SubscriptionCancelDialog;
import en.blablaenm.blabla.dialog.subscription.SubscriptionDialog;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.subscription.SubscriptionListDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;

import abx.util2.DimensionUtils;

import retrofit2.Call;

public class MySubscriptionFragment extends BaseFragment {

    /**
     * 구독한 사람
     */
    public static final int TAB_USER         = 0;
    /**
     * 나를 구독한 사람
     */
    public static final int TAB_STATUS       = 1;

    public static final int PAGE_TYPE_SENDS    = 2;
    public static final int PAGE_TYPE_RECEIVES = 2;

    public static final int ACTION_USER = 0;
    public static final int ACTION_STATUS = 1;

    public MySubscriptionBinding binding;

    public BindingAdapters.BindingListAdapter adapter;

    /**
     * One-based page number from the last list reply; the more button asks for currentPage + 1.
     */
    public int currentPage = 1;
    /**
     * Page count from the last reply; it is 0 after a tab switch until the first page arrives.
     */
    public int totalPages;

    /**
     * Set only by the more button and cleared on every success or error, so that button sends at
     * most one next-page request at a time. Tab requests do not set it.
     */
    public boolean loading = false;

    public LinearLayoutManagerWrapper layoutManager;

    /**
     * Tab to open first, read from the move_tab argument. -1 means none was given and falls back
     * to TAB_USER.
     */
    public int moveTab = -1;

    /**
     * Read by onSuccess to filter replies and by SubscriptionItemBinder to pick each row's layout.
     */
    public int selectedTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            moveTab = getArguments().getInt("move_tab", -1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (MySubscriptionBinding) DataBindingUtil.inflate
                (inflater, R.layout.fragment_myhome_mysubscription, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

        // A moveTab other than TAB_USER or TAB_STATUS clicks neither tab, so no list is requested.
        if (moveTab == -1)
            moveTab = TAB_USER;

        // performClick goes through onClick, which selects the tab and loads its first page. This
        // works only because initViews has already set the listeners and the adapter.
        switch (moveTab) {
            case TAB_USER:
                binding.textView4.performClick();
                break;
            case TAB_STATUS:
                binding.textView3.performClick();
                break;
        }
    }

    @Override
    public void onSuccess(String url, Call call, Object data) {
        super.onSuccess(url, call, data);
        loading = false;

        // Only the selected tab's list endpoint is handled here; a reply for the other tab, left
        // while its request was out, is dropped. Any other successful call gets only the base
        // class handling.
        if (url.endsWith(selectedTab == TAB_USER ? "subscribes/receives" : "subscribes/sends")) {
            SubscriptionListDto dto = (SubscriptionListDto) data;
            // Paging state is taken from the server's reply, not from the page number that was
            // asked for.
            currentPage = dto.getPage().getCurrent();
            totalPages = dto.getPage().getPages();

            ArrayList<SubscriptionListDto.Results> results = (ArrayList<SubscriptionListDto.Results>)dto.getResults();
            // With non-empty results, page 1 replaces the rows and later pages are appended. At 20
            // per page, the reply for page 2 leaves 40 rows.
            if (results != null && !results.isEmpty()) {
                binding.textView5.setVisibility(View.GONE);
                binding.textView1.setVisibility(View.VISIBLE);
                if (selectedTab == TAB_USER)
                    binding.textView1.setText(R.string.my_subscription_user_btm_msg);
                else if (selectedTab == TAB_STATUS)
                    binding.textView1.setText(R.string.my_subscription_status_btm_msg);

                if (currentPage == 1) {
                    adapter.replaceItems(results);
                } else {
                    adapter.appendItems(results);
                }
            }
            else if (currentPage == 1) {
                binding.textView1.setVisibility(View.GONE);
                binding.textView5.setVisibility(View.VISIBLE);
                if (selectedTab == TAB_USER)
                    binding.textView5.setText(R.string.my_subscripion_user_none);
                else if (selectedTab == TAB_STATUS)
                    binding.textView5.setText(R.string.my_subscripion_receive_none);
            }

            // For example, a reply with current 1 of 3 pages shows the button, and the reply for
            // page 3 hides it.
            if (currentPage < totalPages)
                binding.button.setVisibility(View.VISIBLE);
            else
                binding.button.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String url, Call call, ErrorDto err) {
        // Only the loading flag is reset here. The list and the more button stay as they were, so
        // the button can be tapped again.
        super.onError(url, call, err);
        loading = false;
    }

    @Override
    public void onClick(View v) {
        // Both tab branches do the same reset so that rows and paging from the other tab never mix
        // in; only the endpoint and the texts differ.
        switch (v.getId()) {
            case R.id.tv_my_subscription_user: {
                selectedTab = TAB_USER;
                binding.textView4.setSelected(true);
                binding.textView3.setSelected(false);
                binding.textView2.setText(R.string.my_subscripion_user_desc);
                // Rows are cleared first so SubscriptionItemBinder, which reads selectedTab, never
                // binds an old row under the new tab.
                adapter.clearItems();
                totalPages = 0;
                currentPage = 1;
                binding.button.setVisibility(View.GONE);
                requestUserList(1);
                break;
            }
            case R.id.tv_my_subscription_status:
                selectedTab = TAB_STATUS;
                binding.textView4.setSelected(false);
                binding.textView3.setSelected(true);
                binding.textView2.setText(R.string.my_subscription_receive_desc);
                adapter.clearItems();
                totalPages = 0;
                currentPage = 1;
                binding.button.setVisibility(View.GONE);
                requestStatusList(1);
                break;
            default:
                break;
        }
    }

    /**
     * Must run before any tab click. It wires both tab views to onClick, builds the adapter with
     * SubscriptionItemBinder as its bind listener, attaches it to the list and sets up the more
     * button.
     */
    private void initViews() {
        binding.textView4.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);

        (adapter = new BindingAdapters.BindingListAdapter<SubscriptionListDto.Results, ItemMySubscriptionUserListBinding>
                (R.layout.item_my_subscription_user_list, 0) {
            @org.jetbrains.annotations.NotNull
            @Override
            public BindingAdapters.BindingViewHolder<ItemMySubscriptionUserListBinding> onCreateViewHolder(@org.jetbrains.annotations.NotNull ViewGroup parent,
                                                                                           int viewType) {
                // Gives each created row full width and content height, replacing the layout
                // params the inflated row had.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BindingAdapters.BindingViewHolder<ItemMySubscriptionUserListBinding> holder =
                        super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(layoutParams);
                return holder;
            }
        }).setOnItemBindListener(new SubscriptionItemBinder(this));
        binding.scrollView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManagerWrapper(context);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the page after the last one the server reported, on whichever tab is
                // selected, once: further taps wait until the reply or error clears loading.
                if (loading)
                    return;
                loading = true;
                if (selectedTab == TAB_USER)
                    loadNextUserPage(MySubscriptionFragment.this, currentPage + 1);
                else if (selectedTab == TAB_STATUS)
                    loadNextStatusPage(MySubscriptionFragment.this, currentPage + 1);
            }
        });
    }

    /**
     * The user tab reads the receives endpoint at 20 items per page. onSuccess matches its reply
     * by that URL suffix.
     */
    private void requestUserList(int page) {
        Call<SubscriptionListDto> call = ApiClient.getApiService().getSubscribeReceives(page, 20);
        sendRequest(call);
    }

    /**
     * The status tab reads the sends endpoint, also at 20 items per page.
     */
    private void requestStatusList(int page) {
        Call<SubscriptionListDto> call = ApiClient.getApiService().getSubscribeSends(page, 20);
        sendRequest(call);
    }

    /**
     * Builds a popup for one status-tab row that offers changing or cancelling the subscription.
     * It is sized to its measured content width and closes on an outside touch.
     */
    private void showMoreMenu(View v, final SubscriptionListDto.Results result) {
        // 팝업 뷰 생성
        final View popupView = View.inflate(context, R.layout.layout_my_subscription_list_more_menu, null);

        // 팝업 뷰의 크기를 설정해야 합니다.
        popupView.measure(0, 0);
        // 팝업창의 크기를 설정합니다.
        final PopupWindow popup_window = new PopupWindow(popupView,
                popupView.getMeasuredWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // 팝업창의 터치 이벤트를 처리합니다.
        // 팝업창이 화면 터치시에 사라지게 하려면 다음 값을 true로 설정하면 됩니다.
        popup_window.setOutsideTouchable(true);
        // 팝업창이 포커스를 받지 않게 합니다.
        popup_window.setFocusable(false);
        popup_window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final TextView tvSubscriptionChange = popupView.findViewById(R.id.tv_subscription_change);
        final TextView tvSubscriptionCancel = popupView.findViewById(R.id.tv_subscription_cancel);
        final View viewLine = popupView.findViewById(R.id.view_line);

        // Type 1 hides the change option and its divider, and type 2 shows them. Any other id
        // keeps the layout's defaults.
        if (result.getSubscribe_type_id() == 1) {
            tvSubscriptionChange.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        } else if (result.getSubscribe_type_id() == 2) {
            tvSubscriptionChange.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        }

        tvSubscriptionChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the subscription dialog for the row's user with the subscription's
                // expected expiry. Once subscribed, clicking the status tab reloads its list from
                // page 1.
                SubscriptionDialog dialog = new SubscriptionDialog(contextForSubscriptionDialog
                        (MySubscriptionFragment.this), result.getUser().getId(), result.getUser().getNickname(), 0, true, result.getExpected_expire_at());
                dialog.setListener(new SubscriptionDialog.OnSubscribedListener() {
                    @Override
                    public void onSubscribed() {
                        binding.textView3.performClick();
                    }
                });
                dialog.show();
                popup_window.dismiss();
            }
        });

        tvSubscriptionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel dialog takes the subscription's own id rather than the user's. A
                // completed cancel reloads the status tab in the same way.
                SubscriptionCancelDialog dialog = new SubscriptionCancelDialog(contextForCancelDialog
                        (MySubscriptionFragment.this), result.getId(), result.getUser().getNickname());
                dialog.setListener(new SubscriptionCancelDialog.OnCancelledListener() {
                    @Override
                    public void onCancelled() {
                        binding.textView3.performClick();
                    }
                });
                dialog.show();

                popup_window.dismiss();
            }
        });

        // The negative x offset shifts the drop-down 60dp to the left of the anchor, converted to
        // pixels for this device.
        popup_window.showAsDropDown(v, DimensionUtils.dpToPx(context.getResources(), 60.0F) * -1, 0);
    }

    /**
     * These static helpers let the package-level listener and binder classes reach this fragment's
     * context and its private menu and request methods.
     */
    public static Context contextForFollowing(MySubscriptionFragment fragment) {
        return fragment.context;
    }

    public static Context contextForCancelDialog(MySubscriptionFragment fragment) {
        return fragment.context;
    }

    public static Context contextForSubscriptionDialog(MySubscriptionFragment fragment) {
        return fragment.context;
    }

    public static void openMoreMenu(MySubscriptionFragment fragment, View view, SubscriptionListDto.Results dto) {
        fragment.showMoreMenu(view, dto);
    }

    public static Context contextForUserDialog(MySubscriptionFragment fragment) {
        return fragment.context;
    }

    public static Context contextForImage(MySubscriptionFragment fragment) {
        return fragment.context;
    }

    /**
     * Called by the more button with currentPage + 1; after page 2 of 5, for example, it requests
     * page 3.
     */
    public static void loadNextUserPage(MySubscriptionFragment fragment, int nextPage) {
        fragment.requestUserList(nextPage);
    }

    public static void loadNextStatusPage(MySubscriptionFragment fragment, int nextPage) {
        fragment.requestStatusList(nextPage);
    }

    public static Context contextForBinding(MySubscriptionFragment fragment) {
        return fragment.context;
    }
}
