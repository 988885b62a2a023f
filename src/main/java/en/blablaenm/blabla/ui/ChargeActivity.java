/*
 * Sells cookie packs through Google Play Billing and shows the user's current cookie balance. On
 * create it builds the list adapter and connects a BillingClient. When setup succeeds, the client
 * queries the six inapp SKUs, stores the results in skuDetailsById and fills the list with one row
 * per pack. Tapping a row's price starts the billing flow. Completed purchases come back through
 * purchasesListener and are sent to the server for verification; each verify success consumes
 * pendingPurchase, broadcasts a charge-success action and finishes. The balance arrives separately
 * from the users/me request handled in onSuccess.
 */
package en.blablaenm.blabla.ui;

import androidx.annotation.Nullable;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import androidx.databinding.DataBindingUtil;
import app.callbacks.BottomSpacingDecoration;
import app.callbacks.NumberFormats;
import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.of.CookieHelpBaseBinding;
import app.of.ItemCookieChargeListBinding;
import abx.util2.DimensionUtils;
import abx.util2.Logger2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Network calls go through BaseActivity's sendRequest helpers, and their results return here via
 * onSuccess with an endpoint tag that selects the branch.
 */
public class ChargeActivity extends BaseActivity {

    /**
     * Inflated from activity_charge; it holds the recycler view and the balance text used below.
     */
    public CookieHelpBaseBinding binding;
    /**
     * Its rows are ChargeDto items, added only once the SKU details have arrived.
     */
    public BindingListAdapter adapter;

    //구매 결정한 SkuDetail 를 처리하기 위함.
    public SkuDetails selectedDetails;

    //결제를 위해 사용
    public BillingClient billingClient;
    /**
     * Filled from the SKU query callback, keyed by each entry's getSku(). Clicks and purchase
     * verification look items up here, so it stays empty until that query returns.
     */
    public HashMap<String, SkuDetails> skuDetailsById = new HashMap<>();

    public List<Purchase> purchases;
    /**
     * Holds the purchase most recently sent for verification; the verify branch of onSuccess
     * consumes whatever it holds at that moment.
     */
    public Purchase pendingPurchase;

    /**
     * Play product IDs. Index i lines up with imageResIds[i] and cookieCounts[i], so the three
     * arrays must keep the same length and order.
     */
    public String[] skuIds = new String[] {"cookie_10","cookie_30","cookie_50","cookie_100","cookie_300","cookie_500"};

    public int[] imageResIds = new int[]{R.drawable.img_cookie_10,R.drawable.img_cookie_30,R.drawable.img_cookie_50,
            R.drawable.img_cookie_100, R.drawable.img_cookie_300,R.drawable.img_cookie_500};
    /**
     * Pack sizes, used for the row title and for the length of its colored prefix; for example,
     * 100 is three characters long.
     */
    public int[] cookieCounts = new int[] {10,30,50,100,300,500};


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setupList, which reads binding.recyclerView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge);
        // The adapter is created before billing connects, because the SKU callback appends to it.
        setupList();

        connectBilling();
        // Loads the balance alongside billing setup, and the two may finish in either order.
        loadUser();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the Play connection opened in connectBilling.
        if(billingClient != null) {
            billingClient.endConnection();
        }

    }

    private void connectBilling(){
        // Purchases from flows on this client are reported to purchasesListener, and the library
        // requires enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Code 0 is the Billing library's OK. On any other setup result nothing is
                // queried, so the list stays empty.
                if(billingResult.getResponseCode() == 0) {
                    Logger2.logVerbose("#onBillingSetupFinished - OK");

                    List<String> skuList = Arrays.asList(skuIds);
                    // Type inapp marks these as one-time products, which can be consumed and
                    // bought again.
                    SkuDetailsParams.Builder bParams  = SkuDetailsParams.newBuilder().setSkusList(skuList).setType("inapp");

                    //query
                    billingClient.querySkuDetailsAsync(bParams.build(),new SkuDetailsResponseListener(){

                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                            Logger2.logVerbose("#billingResult : " + billingResult.getResponseCode());
                            Logger2.logVerbose("#skuDetailsList : " + skuDetailsList);

                            // Keying by getSku lets rows and purchases find their details by ID,
                            // whatever order Play returns them in.
                            for(SkuDetails skuDetails:skuDetailsList){
                                skuDetailsById.put(skuDetails.getSku(),skuDetails);
                            }

                            List<ChargeDto> items = new ArrayList<>();
                            // Rows follow the local array order, not the response order. For
                            // example, index 2 gives cookie_50, img_cookie_50, a title of 50
                            // followed by the count_gae string, and the price taken from the map.
                            for(int i =0;i<imageResIds.length;i++) {

                                ChargeDto item = new ChargeDto();
                                item.setSkuId(skuIds[i]);
                                item.setImageResId(imageResIds[i]);
                                item.setTitle(cookieCounts[i] + " " + getString(R.string.count_gae));
                                item.setPrice(skuDetailsById.get(skuIds[i]).getPrice());
                                items.add(item);
                            }
                              // Posts the append to the main thread, where RecyclerView adapters
                              // are changed.
                              runOnUiThread(new Runnable() {
                                  @Override
                                  public void run() {
                                      adapter.appendItems(items);
                                  }
                              });
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only logged; nothing here restarts the connection.
                Logger2.logVerbose("#onBillingServiceDisconnected");
            }
        });

    }

    /**
     * Registered on the client in connectBilling, so it receives the outcome of each flow started
     * by launchBillingFlow.
     */
    private PurchasesUpdatedListener purchasesListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            Logger2.logVerbose("#onPurchasesUpdated : " + purchases);
            Logger2.logVerbose("#billingResult.getResponseCode : " + billingResult.getResponseCode());
            // Verification starts only when getResponseCode() is 0 and the list is non-null. Any other result is
            // just logged here.
            if (billingResult.getResponseCode() == 0
                    && purchases != null) {
                dispatchPurchases(ChargeActivity.this,purchases);
            } else {
                billingResult.getResponseCode();
            }
        }
    };

    private void launchBillingFlow(SkuDetails skuDetails){
        // Records the chosen pack; processPurchases does not read it and looks up details by the
        // purchased SKU instead.
        selectedDetails = skuDetails;
        BillingFlowParams bfParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        // Opens Play's purchase sheet. The result only says whether the sheet launched; the
        // purchase itself arrives later in purchasesListener.
        BillingResult billingResult = billingClient.launchBillingFlow(this, bfParams);
        Logger2.logVerbose("#buy responseCode1 : " + billingResult.getResponseCode());
    }
    private void setupList(){
        // The override gives each row full width and wrapped height, replacing whatever layout
        // params the inflated row had.
        adapter = new BindingListAdapter<ChargeDto, ItemCookieChargeListBinding>(R.layout.item_cookie_charge_list,0){
            @androidx.annotation.Nullable
            @Override
            public BindingViewHolder<ItemCookieChargeListBinding> onCreateViewHolder(@androidx.annotation.Nullable ViewGroup viewGroup, int pViewType) {
                BindingViewHolder<ItemCookieChargeListBinding> bViewHolder = super.onCreateViewHolder(viewGroup, pViewType);
                RecyclerView.LayoutParams bLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                bViewHolder.itemView.setLayoutParams(bLayoutParams);
                return bViewHolder;
            }
        };

        adapter.setOnItemBindListener(new BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@androidx.annotation.Nullable BindingViewHolder<?> holder, @androidx.annotation.Nullable List<?> items, int position) {

                // position indexes both items and cookieCounts, which holds because rows are
                // appended in array order in a single batch.
                final ChargeDto item = (ChargeDto) items.get(position);
                final ItemCookieChargeListBinding binding = (ItemCookieChargeListBinding) holder.getBinding();

                binding.imageView.setBackgroundResource(item.getImageResId());

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(item.getTitle());
                // Colors just the leading number of the title; for 300, the span covers characters
                // 0 to 3.
                int cookieCountLength = (cookieCounts[position]+"").length();
                spannableStringBuilder.setSpan( new ForegroundColorSpan(Color.parseColor("#13c5bd")), 0,cookieCountLength+0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.textViewFirst.setText(spannableStringBuilder);

                binding.textViewSecond.setText(item.getPrice());
                // Only the price text is clickable, and tapping it starts a purchase.
                binding.textViewSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks up the details from the map at click time; if there is no entry,
                        // the click does nothing.
                        final SkuDetails skuDetails = skuDetailsById.get(((ChargeDto) item).getSkuId());
                        if(skuDetails != null){
                            launchBuy(ChargeActivity.this, skuDetails);
                        }
                    }
                });
            }
        });

        // context is inherited from BaseActivity.
        LinearLayoutManagerWrapper bLayoutManager = new LinearLayoutManagerWrapper(context);
        binding.recyclerView.setLayoutManager(bLayoutManager);

        // 상하 여백 설정 (add itemDecoration)
        if(binding.recyclerView.getItemDecorationCount() > 0 )
        {
            // Removing an existing first decoration keeps the spacing from stacking if setupList
            // runs again on the same view.
            binding.recyclerView.removeItemDecorationAt(0);
        }
        // Spacing of 10 dp converted to pixels for the screen's density; at a density of 3 that is
        // 30 px.
        BottomSpacingDecoration bottomSpacingDecoration = new BottomSpacingDecoration(DimensionUtils.dpToPx(getResources(), 10.0F));
        binding.recyclerView.addItemDecoration(bottomSpacingDecoration);

        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Static bridge that purchasesListener uses to reach the private processPurchases.
     */
    public static void dispatchPurchases(ChargeActivity activity, List<Purchase> purchases) {
        activity.processPurchases(purchases);
    }

    /**
     * Static bridge from the row click listeners into the private launchBillingFlow.
     */
    public static void launchBuy(ChargeActivity activity, SkuDetails skuDetails) {
        activity.launchBillingFlow(skuDetails);
    }

    /**
     * Gives callbacks the context field inherited from BaseActivity; it is used for the local
     * broadcast after consumption.
     */
    public static Context getActivityContext(ChargeActivity activity){
        return activity.context;
    }

    // 구매 내역마다 서버 결제 검증을 요청합니다.
    private void processPurchases(List<Purchase> purchases) {
        // Stores the whole batch before verifying each entry in list order.
        this.purchases = purchases;
        for(Purchase purchase: purchases) {
            pendingPurchase = purchase;
            // The first entry of getSkus() is both the key into skuDetailsById and the second request
            // argument.
            final SkuDetails skuDetails = skuDetailsById.get(purchase.getSkus().get(0));
            // Sends the package name, SKU, token, price in micros and currency code, so the price
            // comes from Play's own details; for example, a price of 1.99 arrives as 1990000
            // micros.
            sendRequestWithOptions(ApiClient.getApiService().postPaymentAosVerify(
                    purchase.getPackageName(),
                    (String) purchase.getSkus().get(0),
                    purchase.getPurchaseToken(),
                    skuDetails.getPriceAmountMicros(),
                    skuDetails.getPriceCurrencyCode()
            ),true,true);
        }
    }

    private void loadUser(){
        // The response comes back in onSuccess under a tag ending in users/me.
        sendRequest(ApiClient.getApiService().getMe());
    }

    @Override
    public void onSuccess(String endPointTag, Call call, Object response) {
        super.onSuccess(endPointTag, call, response);

        // Branches on the end of the endpoint tag, so this one handler serves both the profile
        // request and the verify request.
        if(endPointTag.endsWith("users/me")) {
            final UserDto userDto = (UserDto) response;
            // Stores the fresh profile app-wide before showing it.
            GlobalApplication.setCurrentUser(userDto);

            String cookieStr = NumberFormats.formatInt(userDto.getCookie());
            String haveCookieCount = String.format( context.getString(R.string.my_have_cookie), cookieStr);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(haveCookieCount);
            // Bolds as many leading characters as cookieStr has, so the number is bold only when
            // my_have_cookie begins with its placeholder.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, cookieStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.balanceText.setText(spannableStringBuilder);

        }
        else if(endPointTag.endsWith("payments/aos_verify")){
            // Consumes whichever purchase pendingPurchase holds when the verify response arrives.
            consumePurchase(pendingPurchase);
        }

    }


    // 결제인증된 정보 요청 후, consumePurchase 를 처리합니다.
    public void consumePurchase(Purchase purchase) {
        // Consumes by getPurchaseToken(), the same value sent as the third verify argument.
        ConsumeParams bConsumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

        final ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                Logger2.logVerbose("#onConsumeResponse : " + billingResult.getResponseCode() + " token : " + purchaseToken);
                // On a zero getResponseCode() this broadcasts success and closes the screen. Any other result is
                // only logged, and the screen stays open.
                if (billingResult.getResponseCode() == 0) {
                    Logger2.logVerbose("#onConsumeResponse success : " + purchaseToken);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Notifies other components in this process with the
                            // action_cookie_charge_success action, then closes the screen.
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivityContext(ChargeActivity.this)).sendBroadcast(new Intent("action_cookie_charge_success"));
                            finish();
                        }
                    });
                }
            }
        };
        // Play treats the item as owned until consumption succeeds, and only after that can the
        // same pack be bought again.
        billingClient.consumeAsync(bConsumeParams,consumeListener);
    }

    @Override
    public void onError(String url, Call call, ErrorDto errorDto) {
        // Adds nothing to BaseActivity's handling, so a failed verify request never reaches
        // consumePurchase.
        super.onError(url, call, errorDto);
    }


    /* click event
     * user click */
    public void onCloseClick(View v) {
        // Closes without broadcasting anything.
        finish();
    }

    /**
     * Row model for one cookie pack. Because it is an inner non-static class, each instance keeps
     * a reference to the activity.
     */
    public class ChargeDto {
        public String skuId;
        public int imageResId;
        public String title;
        public String price;

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof ChargeDto)) return false;
            final ChargeDto other = (ChargeDto) o;
            // canEqual lets a subclass refuse equality, which keeps equals symmetric.
            if (!other.canEqual((Object) this)) return false;
            final Object this$skuId = this.getSkuId();
            final Object other$skuId = other.getSkuId();
            if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
            if (this.getImageResId() != other.getImageResId()) return false;
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            final Object this$price = this.getPrice();
            final Object other$price = other.getPrice();
            if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
            return true;
        }

        public boolean canEqual(Object other) {
            return other instanceof ChargeDto;
        }

        @Override
        public int hashCode() {
            // Each field folds in as result times 59 plus its hash, with 43 for null. With only
            // imageResId 5 set: 1*59+43=102, 102*59+5=6023, 6023*59+43=355400,
            // 355400*59+43=20968643.
            final int PRIME = 59;
            int result = 1;
            final Object $skuId = this.getSkuId();
            result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
            result = result * PRIME + this.getImageResId();
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final Object $price = this.getPrice();
            result = result * PRIME + ($price == null ? 43 : $price.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // The output keys differ from the field names, for example sku_id for skuId.
            return "ChargeActivity.ChargeDto(sku_id=" + this.getSkuId() + ", img_resource_id=" + this.getImageResId() + ", title=" + this.getTitle() + ", price=" + this.getPrice() + ")";
        }

        public String getSkuId() {
            return this.skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public int getImageResId() {
            return this.imageResId;
        }

        public void setImageResId(int imageResId) {
            this.imageResId = imageResId;
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return this.price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
