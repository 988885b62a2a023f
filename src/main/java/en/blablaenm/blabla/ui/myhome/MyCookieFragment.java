/*
 * Shows the user's cookie balances and four paged histories (sent, bought, received, exchanged) in
 * a single RecyclerView, swapping in one adapter per tab. onCreate reads an optional "move_tab"
 * argument; onViewCreated wires the listeners and adapters, requests the user, then simulates a
 * click on the chosen tab so onClick restyles the tabs and requests page 1. Responses come back
 * through onSuccess, which dispatches on URL suffix and HTTP method. Each list branch stores the
 * server's current page and page count, replaces or appends rows, and shows the "more" button
 * while pages remain. That button reads selectedTab to request the next page of the matching list.
 */
package en.blablaenm.blabla.ui.myhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import org.jetbrains.annotations.NotNull;
import abx.util2.DateUtils;

import app.callbacks.BaseFragment;
import app.callbacks.NumberFormats;
import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.of.FragmentMyhomeMycookieBinding;
import app.of.RecyclerMyhomeMycookieChargedItemBinding;
import app.of.RecyclerMyhomeMycookieReceivedItemBinding;
import app.of.RecyclerMyhomeMycookieSendItemBinding;
import app.of.RefundItemBinding;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyCookieBoughtDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyCookieExchangedDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyCookieReceivedDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyCookieSendedDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.ChargeActivity;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for its own tab, charge, refund-guide and close views (registered
 * with "this"), and as the callback target for every request sent through sendRequest.
 */
public class MyCookieFragment extends BaseFragment {
    /**
     * Assigned in onCreateView, so it is null until the view exists; every other method reads
     * views through it.
     */
    public FragmentMyhomeMycookieBinding binding;
    public BindingListAdapter<MyhomeMyCookieSendedDto.Results, RecyclerMyhomeMycookieSendItemBinding> sendedAdapter;
    public BindingListAdapter<MyhomeMyCookieBoughtDto.Results, RecyclerMyhomeMycookieChargedItemBinding> boughtAdapter;
    public BindingListAdapter<MyhomeMyCookieReceivedDto.Results, RecyclerMyhomeMycookieReceivedItemBinding> receivedAdapter;
    public BindingListAdapter<MyhomeMyCookieExchangedDto.Results, RefundItemBinding> exchangedAdapter;

    /**
     * Last page number reported by the server for each list, starting at 1; the more button
     * requests this value plus one.
     */
    public int sendedPage;
    public int boughtPage;
    public int receivedPage;
    public int exchangedPage;

    /**
     * Total page count reported by the server for each list, compared with the matching page field
     * to decide whether the more button stays visible.
     */
    public int sendedPages;
    public int boughtPages;
    public int receivedPages;
    public int exchangedPages;

    /**
     * Reset to false in the matching onSuccess branch when a page of that list arrives.
     */
    public boolean sendedLoading = false;
    public boolean boughtLoading = false;
    public boolean receivedLoading = false;
    public boolean exchangedLoading = false;

    /**
     * A single layout manager serves all four adapters, since the same RecyclerView only swaps
     * adapters.
     */
    public LinearLayoutManagerWrapper layoutManager;

    /**
     * Values accepted in the "move_tab" argument and stored in selectedTab.
     */
    public final static int SENDED_TAB = 0;
    public final static int BOUGHT_TAB = 1;
    public final static int RECEIVED_TAB = 2;
    public final static int EXCHANGED_TAB = 3;

    /**
     * Hold the same numbers 0 to 3 as the tab constants.
     */
    public final static int SENDED_STATE = 0;
    public final static int BOUGHT_STATE = 1;
    public final static int RECEIVED_STATE = 2;
    public final static int EXCHANGED_STATE = 3;
    /**
     * Stays -1 until a tab click runs, and while it is -1 the more button matches no branch and
     * requests nothing.
     */
    public int selectedTab;

    /**
     * Tab to open first; -1 means none was requested and onViewCreated then falls back to the sent
     * tab.
     */
    public int moveTab;

    public MyCookieFragment() {
        super();

        // No tab is active yet; the first tab click in onViewCreated sets it.
        this.selectedTab = -1;

        this.sendedPage = 1;
        this.boughtPage = 1;
        this.receivedPage = 1;
        this.exchangedPage = 1;
        this.moveTab = -1;
    }

    ///////////////////////////////////////////////////////
    // Living Cycles
    ///////////////////////////////////////////////////////

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myhome_mycookie, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Arguments are optional; a missing key also yields -1.
        if (getArguments() != null) {
            this.moveTab = getArguments().getInt("move_tab", -1);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the simulated tab click below, because onClick needs the click listeners
        // and adapters that setupViews creates.
        setupViews();

        loadUser();

        if (this.moveTab == -1) {
            this.moveTab = SENDED_TAB;
        }

        // A value outside 0 to 3 matches no case, so no tab is styled, no list is loaded and
        // selectedTab stays -1.
        switch (this.moveTab) {
            case SENDED_TAB: {
                // performClick goes through onClick, so the initial tab gets the same styling and
                // page-1 load as a user tap.
                binding.textView8.performClick();
                break;
            }

            case BOUGHT_TAB: {
                binding.textView2.performClick();
                break;
            }

            case RECEIVED_TAB: {
                binding.textView5.performClick();
                break;
            }

            case EXCHANGED_TAB: {
                binding.textView7.performClick();
                break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 is the one openChargeScreen uses; the balances are reloaded whatever the
        // result code, so they reflect any purchase made there.
        if (requestCode == 0) {
            loadUser();
        }
    }

    ///////////////////////////////////////////////////////
    // Init Variables
    ///////////////////////////////////////////////////////
    private void setupViews() {
        // All of these views route to this fragment's onClick, which tells them apart by view id.
        binding.button3.setOnClickListener(this);
        binding.button2.setOnClickListener(this);
        binding.textView8.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);
        binding.textView5.setOnClickListener(this);
        binding.textView7.setOnClickListener(this);

        binding.scrollView.setNestedScrollingEnabled(false);

        (this.sendedAdapter = new BindingListAdapter<MyhomeMyCookieSendedDto.Results, RecyclerMyhomeMycookieSendItemBinding>((int) R.layout.recycler_myhome_mycookie_send_item, 0) {
            @Override
            public @NotNull BindingViewHolder<RecyclerMyhomeMycookieSendItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the list width
                // and is as tall as its content; the params are set after super builds the holder,
                // replacing those from inflation.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);

                BindingViewHolder<RecyclerMyhomeMycookieSendItemBinding> bindingViewHolder = super.onCreateViewHolder(parent, viewType);
                bindingViewHolder.itemView.setLayoutParams(params);

                return bindingViewHolder;
            }
        }).setOnItemBindListener(new BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@NotNull BindingViewHolder<?> holder, @NotNull List<?> datas, int position) {
                // The cast relies on this listener only ever being attached to the sent adapter's
                // data.
                MyhomeMyCookieSendedDto.Results sendedDto = (MyhomeMyCookieSendedDto.Results) datas.get(position);
                RecyclerMyhomeMycookieSendItemBinding sendBinding = (RecyclerMyhomeMycookieSendItemBinding) holder.getBinding();
                
                // Shows the sponsor as "nickname(code)", joining the two fields with parentheses.
                sendBinding.textView1.setText(sendedDto.getSponsorUser().getNickname() + "(" + sendedDto.getSponsorUser().getCode() + ")");
                // Count followed by the unit string, so a count of 5 shows as "5" plus the unit
                // text.
                sendBinding.textView2.setText(Integer.toString(sendedDto.getCount()) + getString(R.string.count_gae));
                sendBinding.textView3.setText(DateUtils.formatDateTimeDot(sendedDto.getCreatedAt()));
            }
        });

        (this.boughtAdapter = new BindingListAdapter<MyhomeMyCookieBoughtDto.Results, RecyclerMyhomeMycookieChargedItemBinding>((int) R.layout.recycler_myhome_mycookie_charged_item, 0) {
            @Override
            public @NotNull BindingViewHolder<RecyclerMyhomeMycookieChargedItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                // Same full-width, content-height row sizing as the sent list.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);

                BindingViewHolder<RecyclerMyhomeMycookieChargedItemBinding> bindingViewHolder = super.onCreateViewHolder(parent, viewType);
                bindingViewHolder.itemView.setLayoutParams(params);

                return bindingViewHolder;
            }
        }).setOnItemBindListener(new BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@NotNull BindingViewHolder<?> holder, @NotNull List<?> datas, int position) {
                MyhomeMyCookieBoughtDto.Results boughtDto = (MyhomeMyCookieBoughtDto.Results) datas.get(position);
                RecyclerMyhomeMycookieChargedItemBinding boughtBinding = (RecyclerMyhomeMycookieChargedItemBinding) holder.getBinding();

                boughtBinding.valueTextView1.setText(DateUtils.formatDateTimeDot(boughtDto.getCreatedAt()));
                getString(R.string.credit_card);

                if (boughtDto.getKind().equals("card")) {
                    getString(R.string.credit_card);
                } else if (boughtDto.getKind().equals("phone")) {
                    getString(R.string.phone);
                } else if (boughtDto.getKind().equals("paypal")) {
                    getString(R.string.paypal);
                } else {
                    getString(R.string.event);
                }

                // Joins count, unit, two spaces, amount and currency; for count 10, amount 1000
                // and currency "KRW" it reads "10" + unit + "  1000KRW".
                boughtBinding.valueTextView0.setText(boughtDto.getCount() + getString(R.string.count_gae) + "  " + boughtDto.getAmount() + boughtDto.getCurrency());
                // The expiry date comes from the record's own expireAt field and is wrapped in
                // parentheses after the usage-period label.
                boughtBinding.labelTextView0.setText("(" + getString(R.string.age_of_use) + DateUtils.formatDateTimeDot(boughtDto.getExpireAt()) + ")");
            }
        });

        (this.receivedAdapter = new BindingListAdapter<MyhomeMyCookieReceivedDto.Results, RecyclerMyhomeMycookieReceivedItemBinding>((int) R.layout.recycler_myhome_mycookie_received_item, 0) {
            @Override
            public @NotNull BindingViewHolder<RecyclerMyhomeMycookieReceivedItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                // Same full-width, content-height row sizing as the sent list.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);

                BindingViewHolder<RecyclerMyhomeMycookieReceivedItemBinding> bindingViewHolder = super.onCreateViewHolder(parent, viewType);
                bindingViewHolder.itemView.setLayoutParams(params);

                return bindingViewHolder;
            }
        }).setOnItemBindListener(new BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@NotNull BindingViewHolder<?> holder, @NotNull List<?> datas, int position) {
                MyhomeMyCookieReceivedDto.Results receivedDto = (MyhomeMyCookieReceivedDto.Results) datas.get(position);
                RecyclerMyhomeMycookieReceivedItemBinding receivedBinding = (RecyclerMyhomeMycookieReceivedItemBinding) holder.getBinding();

                receivedBinding.dateText.setText(DateUtils.formatDateTimeDot(receivedDto.getCreatedAt()));
                receivedBinding.nameText.setText(Integer.toString(receivedDto.getCount()) + getString(R.string.count_gae));
                receivedBinding.statusText.setText(receivedDto.getUser().getNickname() + "(" + receivedDto.getUser().getCode() + ")");

                // Unlike the bought list, the expiry text is derived from createdAt through
                // formatExpiryDate rather than read from a separate expiry field.
                String expiryText = "("+ context.getString(R.string.age_of_use) + " " + DateUtils.formatExpiryDate(receivedDto.getCreatedAt()) + ")";
                receivedBinding.amountText.setText(expiryText);
                // A null subscription type hides the message line; "1" and "2" show it with the
                // matching subscription label.
                if (receivedDto.getSubscribe_type_id() != null) {
                    if (receivedDto.getSubscribe_type_id().equals("1")) {
                        receivedBinding.messageText.setVisibility(View.VISIBLE);
                        receivedBinding.messageText.setText(getString(R.string.subscription_item1));
                    } else if (receivedDto.getSubscribe_type_id().equals("2")) {
                        receivedBinding.messageText.setVisibility(View.VISIBLE);
                        receivedBinding.messageText.setText(getString(R.string.subscription_item2));
                    }
                } else {
                    receivedBinding.messageText.setVisibility(View.GONE);
                }
            }
        });

        (this.exchangedAdapter = new BindingListAdapter<MyhomeMyCookieExchangedDto.Results, RefundItemBinding>((int) R.layout.recycler_myhome_mycookie_refund_item, 0) {
            @Override
            public @NotNull BindingViewHolder<RefundItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                // Same full-width, content-height row sizing as the sent list.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);

                BindingViewHolder<RefundItemBinding> bindingViewHolder = super.onCreateViewHolder(parent, viewType);
                bindingViewHolder.itemView.setLayoutParams(params);

                return bindingViewHolder;
            }
        }).setOnItemBindListener(new BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@NotNull BindingViewHolder<?> holder, @NotNull List<?> datas, int position) {
                MyhomeMyCookieExchangedDto.Results exchangedDto = (MyhomeMyCookieExchangedDto.Results) datas.get(position);
                RefundItemBinding exchangedBinding = (RefundItemBinding) holder.getBinding();


                // The request date is only written when present; a null or empty value skips the
                // formatting call.
                if (exchangedDto.getRequestAt() != null && !exchangedDto.getRequestAt().isEmpty()){
                    exchangedBinding.amountText.setText(DateUtils.formatDateTimeDot(exchangedDto.getRequestAt()));
                }

                exchangedBinding.titleText.setText(Integer.toString(exchangedDto.getCount()) + getString(R.string.count_gae));

                // Status is matched case-insensitively; "complete" appends the completion date in
                // parentheses and uses dark grey, while the other three states use the teal
                // colour.
                if (exchangedDto.getStatus().equalsIgnoreCase("complete")){
                    exchangedBinding.statusText.setText(getString(R.string.currency_exchange_success)+"("+DateUtils.formatDate(exchangedDto.getCompleteAt())+")");
                    exchangedBinding.statusText.setTextColor(Color.parseColor("#474747"));
                }else if (exchangedDto.getStatus().equalsIgnoreCase("handling")){
                    exchangedBinding.statusText.setText(getString(R.string.currency_exchange_ing));
                    exchangedBinding.statusText.setTextColor(Color.parseColor("#13c5bf"));
                }
                else if (exchangedDto.getStatus().equalsIgnoreCase("return")){
                    exchangedBinding.statusText.setText(getString(R.string.currency_exchange_cancel));
                    exchangedBinding.statusText.setTextColor(Color.parseColor("#13c5bf"));
                }
                else if (exchangedDto.getStatus().equalsIgnoreCase("request")){
                    exchangedBinding.statusText.setText(getString(R.string.currency_exchange_requeest));
                    exchangedBinding.statusText.setTextColor(Color.parseColor("#13c5bf"));
                }
            }
        });

        // Needs this.context from BaseFragment to be set by the time onViewCreated calls
        // setupViews.
        this.layoutManager = new LinearLayoutManagerWrapper(this.context);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Loads the next page of the currently selected list
        binding.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter is set again before loading, so the rows for the page being fetched
                // land in the list that matches selectedTab.
                if (selectedTab == SENDED_TAB) {
                    binding.recyclerView.setAdapter(sendedAdapter);
                    loadSendedPage(sendedPage + 1);
                } else if (selectedTab == BOUGHT_TAB) {
                    binding.recyclerView.setAdapter(boughtAdapter);
                    loadBoughtPage(boughtPage + 1);
                } else if (selectedTab == RECEIVED_TAB) {
                    binding.recyclerView.setAdapter(receivedAdapter);
                    loadReceivedPage(receivedPage + 1);
                } else if (selectedTab == EXCHANGED_TAB) {
                    binding.recyclerView.setAdapter(exchangedAdapter);
                    loadExchangedPage(exchangedPage + 1);
                }
            }
        });
    }

    /**
     * Request code 0 ties the result back to onActivityResult, which reloads the user's balances.
     */
    public void openChargeScreen() {
        Intent intent = new Intent(this.context, ChargeActivity.class);
        startActivityForResult(intent, 0);
    }

    /**
     * Shows the refund guide overlay and registers its close view only while it is visible;
     * bringToFront makes it draw above sibling views in the layout.
     */
    public void showRefundGuide() {
        binding.constraintLayout.setVisibility(View.VISIBLE);
        binding.imageView3.setOnClickListener(this);
        binding.constraintLayout.bringToFront();
    }

    ///////////////////////////////////////////////////////
    // Request Callbacks
    ///////////////////////////////////////////////////////
    @Override
    public void onError(String url, retrofit2.Call call, ErrorDto errorDto) {
        // Only GET errors on an "announcements" URL show a toast here; all other failures get just
        // the base class handling.
        super.onError(url, call, errorDto);

        String method = call.request().method();

        if (url.endsWith("announcements") && method.equalsIgnoreCase("GET")) {
            showToast(errorDto.getMessage());
        }
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void onNoOp() {

    }

    @Override
    public void onSuccess(String url, retrofit2.Call call, Object response) {
        // The base class handles the response first; then the URL suffix plus HTTP method pick
        // which screen state to update.
        super.onSuccess(url, call, response);

        String method = call.request().method();

        if (url.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
            // The fetched user is stored as the application-wide current user, and its two cookie
            // counts fill the balance labels with number formatting.
            UserDto userDto = (UserDto) response;
            GlobalApplication.setCurrentUser(userDto);

            binding.textView3.setText(NumberFormats.formatInt(userDto.getCookie()));
            binding.textView9.setText(NumberFormats.formatInt(userDto.getCookieReceived()));
        } else if (url.endsWith("sponsors/sends") && method.equalsIgnoreCase("GET")) {
            this.sendedLoading = false;

            MyhomeMyCookieSendedDto sendedDto = (MyhomeMyCookieSendedDto) response;

            // The page is taken from the response, not from the number requested, so the next
            // more-button tap continues from what the server actually returned.
            this.sendedPage = sendedDto.getPage().getCurrent();
            this.sendedPages = sendedDto.getPage().getPages();

            ArrayList<MyhomeMyCookieSendedDto.Results> datas = sendedDto.getResults();

            // A null or empty result list leaves the adapter's current rows in place.
            if (datas != null && !datas.isEmpty()) {
                // Page 1 replaces the rows and later pages append, so two 20-row pages leave 40
                // rows in the list.
                if (this.sendedPage == 1) {
                    this.sendedAdapter.replaceItems(datas);
                } else {
                    this.sendedAdapter.appendItems(datas);
                }
            }

            // With current 2 of 3 pages the button stays visible; with 3 of 3, or a single page,
            // it is hidden.
            if (this.sendedPage < this.sendedPages) {
                binding.button1.setVisibility(View.VISIBLE);
            } else {
                binding.button1.setVisibility(View.GONE);
            }
        } else if (url.endsWith("buys") && method.equalsIgnoreCase("GET")) {
            // Same paging logic as the sent list, applied to the bought list and its fields.
            this.boughtLoading = false;

            MyhomeMyCookieBoughtDto boughtDto = (MyhomeMyCookieBoughtDto) response;

            this.boughtPage = boughtDto.getPage().getCurrent();
            this.boughtPages = boughtDto.getPage().getPages();

            ArrayList<MyhomeMyCookieBoughtDto.Results> datas = boughtDto.getResults();

            if (datas != null && !datas.isEmpty()) {
                if (this.boughtPage == 1) {
                    this.boughtAdapter.replaceItems(datas);
                } else {
                    this.boughtAdapter.appendItems(datas);
                }
            }

            if (this.boughtPage < this.boughtPages) {
                binding.button1.setVisibility(View.VISIBLE);
            } else {
                binding.button1.setVisibility(View.GONE);
            }
        } else if (url.endsWith("sponsors/receives_subs") && method.equalsIgnoreCase("GET")) {
            // Same paging logic as the sent list, applied to the received list and its fields.
            this.receivedLoading = false;

            MyhomeMyCookieReceivedDto receivedDto = (MyhomeMyCookieReceivedDto) response;

            this.receivedPage = receivedDto.getPage().getCurrent();
            this.receivedPages = receivedDto.getPage().getPages();

            ArrayList<MyhomeMyCookieReceivedDto.Results> datas = receivedDto.getResults();

            if (datas != null && !datas.isEmpty()) {
                if (this.receivedPage == 1) {
                    this.receivedAdapter.replaceItems(datas);
                } else {
                    this.receivedAdapter.appendItems(datas);
                }
            }

            if (this.receivedPage < this.receivedPages) {
                binding.button1.setVisibility(View.VISIBLE);
            } else {
                binding.button1.setVisibility(View.GONE);
            }
        } else if (url.endsWith("exchanges") && method.equalsIgnoreCase("GET")) {
            // Same paging logic as the sent list, applied to the exchanged list and its fields.
            this.exchangedLoading = false;

            MyhomeMyCookieExchangedDto exchangedDto = (MyhomeMyCookieExchangedDto) response;

            this.exchangedPage = exchangedDto.getPage().getCurrent();
            this.exchangedPages = exchangedDto.getPage().getPages();

            ArrayList<MyhomeMyCookieExchangedDto.Results> datas = exchangedDto.getResults();

            if (datas != null && !datas.isEmpty()) {
                if (this.exchangedPage == 1) {
                    this.exchangedAdapter.replaceItems(datas);
                } else {
                    this.exchangedAdapter.appendItems(datas);
                }
            }

            if (this.exchangedPage < this.exchangedPages) {
                binding.button1.setVisibility(View.VISIBLE);
            } else {
                binding.button1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Both drawables are cast to GradientDrawable and loaded on every click.
        GradientDrawable selectedDrawable = (GradientDrawable) context.getDrawable(R.drawable.myhome_mycookie_selected_round_line);
        GradientDrawable unselectedDrawable = (GradientDrawable) context.getDrawable(R.drawable.myhome_mycookie_round_line);
        switch (view.getId()) {

            // Each tab case restyles all four tab views: the chosen one gets the selected
            // background and white text, the rest the plain background and dark grey text.
            case R.id.sended_button:
                // textView6 is shown only while the exchanged tab is active and hidden on the
                // other three.
                this.binding.textView6.setVisibility(View.GONE);
                this.binding.textView8.setBackground(selectedDrawable);
                binding.textView8.setBackgroundResource(R.drawable.myhome_mycookie_selected_round_line);
                binding.textView2.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textView5.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textView7.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textView8.setTextColor(Color.parseColor("#ffffff"));
                binding.textView2.setTextColor(Color.parseColor("#474747"));
                binding.textView5.setTextColor(Color.parseColor("#474747"));
                binding.textView7.setTextColor(Color.parseColor("#474747"));
                // selectedTab is set before loading so the more button targets this list, and page
                // 1 is requested again even if this tab was already active.
                this.selectedTab = SENDED_TAB;
                binding.recyclerView.setAdapter(this.sendedAdapter);
                loadSendedPage(1);
                break;

            case R.id.charged_button:
                this.binding.textView6.setVisibility(View.GONE);
                binding.textView8.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textView2.setBackgroundResource(R.drawable.myhome_mycookie_selected_round_line);
                binding.textView5.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textView7.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textView8.setTextColor(Color.parseColor("#474747"));
                binding.textView2.setTextColor(Color.parseColor("#ffffff"));
                binding.textView5.setTextColor(Color.parseColor("#474747"));
                binding.textView7.setTextColor(Color.parseColor("#474747"));
                this.selectedTab = BOUGHT_TAB;
                binding.recyclerView.setAdapter(this.boughtAdapter);
                loadBoughtPage(1);
                break;

            case R.id.received_button:
                this.binding.textView6.setVisibility(View.GONE);
                binding.textView8.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textView2.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textView5.setBackgroundResource(R.drawable.myhome_mycookie_selected_round_line);
                binding.textView7.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textView8.setTextColor(Color.parseColor("#474747"));
                binding.textView2.setTextColor(Color.parseColor("#474747"));
                binding.textView5.setTextColor(Color.parseColor("#ffffff"));
                binding.textView7.setTextColor(Color.parseColor("#474747"));
                this.selectedTab = RECEIVED_TAB;
                binding.recyclerView.setAdapter(this.receivedAdapter);
                loadReceivedPage(1);
                break;

            // Opens the charge screen for a result; the balances are refreshed when it returns.
            case R.id.charging_cookie_button:
                openChargeScreen();
                break;

            case R.id.refunded_button:
                // The one tab case that shows textView6 instead of hiding it.
                this.binding.textView6.setVisibility(View.VISIBLE);
                binding.textView8.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textView2.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textView5.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textView7.setBackgroundResource(R.drawable.myhome_mycookie_selected_round_line);
                binding.textView8.setTextColor(Color.parseColor("#474747"));
                binding.textView2.setTextColor(Color.parseColor("#474747"));
                binding.textView5.setTextColor(Color.parseColor("#474747"));
                binding.textView7.setTextColor(Color.parseColor("#ffffff"));

                this.selectedTab = EXCHANGED_TAB;
                binding.recyclerView.setAdapter(this.exchangedAdapter);
                loadExchangedPage(1);
                break;

            case R.id.refund_button:
                showRefundGuide();
                break;

            // Hides the overlay and detaches the close listener, undoing what showRefundGuide set
            // up.
            case R.id.refund_guide_close:
                binding.constraintLayout.setVisibility(View.GONE);
                binding.imageView3.setOnClickListener(null);
                break;
        }
    }

    ///////////////////////////////////////////////////////
    // Fetch Datas
    ///////////////////////////////////////////////////////
    private void loadUser() {
        // The response is handled by the "users/me" branch of onSuccess.
        sendRequest(ApiClient.getApiService().getMe());
    }

    private void loadSendedPage(int page) {
        // Requests 20 rows per page sorted by id descending; the result reaches the
        // "sponsors/sends" branch of onSuccess.
        sendRequest(ApiClient.getApiService().getSponsorsSends(page, 20,"id","DESC" ));
    }

    private void loadBoughtPage(int page) {
        // Same page size and sort as the sent list; handled by the "buys" branch.
        sendRequest(ApiClient.getApiService().getBuys(page, 20,"id","DESC" ));
    }

    private void loadReceivedPage(int page) {
        // Requests 20 rows per page with no sort arguments; handled by the
        // "sponsors/receives_subs" branch.
        sendRequest(ApiClient.getApiService().getReceivedSponsors(page, 20));
    }

    private void loadExchangedPage(int page) {
        // Same page size and sort as the sent list; handled by the "exchanges" branch.
        sendRequest(ApiClient.getApiService().getExchanges(page, 20,"id","DESC" ));
    }
}
