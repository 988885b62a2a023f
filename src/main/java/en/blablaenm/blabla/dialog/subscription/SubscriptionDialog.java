/*
 * Lets the user pay cookies for one of two subscription plans for another user. onCreate inflates
 * the layout, registers a local receiver for charge success, wires the views and requests
 * users/me. Until that reply fills user, option clicks do nothing. An option click compares the
 * cookie balance with the plan price. It then either offers a trip to ChargeActivity or shows a
 * confirmation, and the confirmation calls subscribe. Replies return through onSuccess, keyed by
 * the end of the request tag, and a charge broadcast re-fetches the balance.
 */
package en.blablaenm.blabla.dialog.subscription;

import androidx.annotation.NonNull;
import app.of.DialogSubscriptionBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;
import app.callbacks.NumberFormats;
import abx.util2.StringUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.ChargeActivity;

import java.util.HashMap;

import retrofit2.Call;

public class SubscriptionDialog extends NetworkDialog {

    public DialogSubscriptionBinding binding;
    public int userId;
    /**
     * Only inserted into the plan 2 confirmation text; it is not parsed as a number.
     */
    public String days;
    /**
     * Zero means no path source, and subscribe then leaves out the subs_path_source_id key.
     */
    public int pathSourceId;
    /**
     * Together with subscriptionKey, this decides the confirmation text. Only when it is true and
     * the key is non-empty does the change or extension message replace the default one.
     */
    public boolean isSubscribed;
    public String subscriptionKey;
    /**
     * Null until users/me succeeds. optionClickListener ignores clicks while it is null.
     */
    public UserDto user;
    public OnSubscribedListener listener;

    public void setListener(OnSubscribedListener listener) {
        this.listener = listener;
    }

    public SubscriptionDialog(@NonNull Context context, int userId, String days, int pathSourceId, boolean isSubscribed, String subscriptionKey) {
        super(context);
        this.userId = userId;
        this.days = days;
        this.pathSourceId = pathSourceId;
        this.isSubscribed = isSubscribed;
        this.subscriptionKey = subscriptionKey;
    }

    @Override
    public void onError(String url, Call call, ErrorDto error) {
        super.onError(url, call, error);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSubscriptionBinding.inflate(LayoutInflater.from(context));

        // Registered here and unregistered in onDetachedFromWindow, so a charge completed while
        // the dialog stays attached refreshes the balance.
        IntentFilter intentFilter = new IntentFilter("action_cookie_charge_success");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).registerReceiver(cookieChargeReceiver, intentFilter);
        setContentView(binding.getRoot());

        setupViews();
        // Fetches the balance. Its reply sets user, which option clicks depend on.
        requestUserInfo();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).unregisterReceiver(cookieChargeReceiver);
    }

    private void setupViews() {
        // Both containers share one listener, which tells the plans apart only by view id.
        binding.detailContainer.setOnClickListener(optionClickListener);
        binding.planContainer.setOnClickListener(optionClickListener);

        // Highlight the trailing part of each description
        String msg = context.getString(R.string.subscription_item_desc1);
        SpannableStringBuilder spannable = new SpannableStringBuilder(msg);
        // Colors the last 12 characters of the first description. The string must be at least 12
        // characters long, or the span start becomes negative.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#5994EC")), msg.length() - 12, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.priceText.setText(spannable);

        String msg2 = context.getString(R.string.subscription_item_desc2);
        SpannableStringBuilder spannable2 = new SpannableStringBuilder(msg2);
        // Same rule for the second description, covering its last 8 characters.
        spannable2.setSpan(new ForegroundColorSpan(Color.parseColor("#5994EC")), msg2.length() - 8, msg2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.periodText.setText(spannable2);

        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a separate benefits dialog that ignores outside touches. Both of its
                // controls dismiss only that inner dialog and leave this one open.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                View dialogView = View.inflate(context, R.layout.dialog_subscription_benefit, null);
                builder.setView(dialogView);
                final AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCanceledOnTouchOutside(false);
                dialogView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialogView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to charging without any balance check. On charge success the receiver
                // refreshes the balance.
                Intent intent = new Intent(context, ChargeActivity.class);
                context.startActivity(intent);
            }
        });
    }

    private void requestPlan(String productId) {
        Call<?> getPlanCall = ApiClient.getApiService().authenticate(productId);
        execute(getPlanCall);
    }

    /**
     * type is the plan number picked in optionClickListener, 1 or 2. It is sent as
     * subscribe_type_id together with the target user.
     */
    private void subscribe(int type) {

        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("subscribed_user_id", userId);
        arguments.put("subscribe_type_id", type);

        if (pathSourceId != 0) {
            arguments.put("subs_path_source_id", pathSourceId);
        }

        Call<?> subsCall = ApiClient.getApiService().subscribe(arguments);
        execute(subsCall);
    }

    private void requestUserInfo() {
        Call<?> myCall = ApiClient.getApiService().getMe();
        execute(myCall);
    }

    public View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The defaults describe plan 1: type 1 at 50 cookies.
            int requestType = 1;
            int price = 50;
            // Any view other than the second item is treated as the first item
            if (v.getId() == R.id.layout_subscription_item2) {
                price = 100;
                requestType = 2;
            }

            // A balance equal to the price is enough: with 100 cookies plan 2 goes through, with
            // 99 the user is sent to charge.
            // The balance is unknown until the users/me request succeeds.
            if (user == null) {
                return;
            }
            // With a balance of 60, plan 1 (price 50) moves on to confirmation, while plan 2
            // (price 100) opens the charge prompt instead.
            if (price > user.getCookie()) {
                AlertDialogs.showCancelableAlert(context, context.getString(R.string.charge_cookie_move_msg), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(context, ChargeActivity.class);
                        context.startActivity(intent);
                    }
                });
                return;
            }

            if (requestType == 1) {
                String msg = context.getString(R.string.subscription_item1_confirm);

                // An existing subscription with a non-empty key turns the plan 1 confirmation into
                // a plan-change message.
                if (isSubscribed && StringUtils.isNotEmpty(subscriptionKey)) {
                    msg = context.getString(R.string.subscription_change_item);
                }

                AlertDialogs.showCancelableAlert(context, msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        subscribe(1);
                    }
                });
            } else if (requestType == 2) {
                // days fills the placeholder of the plan 2 confirmation. The extension text used
                // for existing subscribers takes no argument.
                String msg = String.format(context.getString(R.string.subscription_item2_confirm), days);

                if (isSubscribed && StringUtils.isNotEmpty(subscriptionKey)) {
                    msg = context.getString(R.string.subscription_item_day_extension);
                }

                AlertDialogs.showCancelableAlert(context, msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        subscribe(2);
                    }
                });
            }
        }
    };

    @Override
    public void onSuccess(String tag, Call call, Object response) {
        super.onSuccess(tag, call, response);

        if (tag.endsWith("users/me")) {
            user = (UserDto) response;
            GlobalApplication.setCurrentUser(user);
            // The user is also stored as the application's current user, and the balance is shown
            // formatted by NumberFormats.
            binding.descriptionText.setText(NumberFormats.formatInt(user.getCookie()));
        } else if (tag.endsWith("auth")) {
            UserDto userDto = (UserDto) response;
            // Copies only the auth flag onto the application's current user, which must already be
            // set.
            GlobalApplication.getCurrentUser().setAuth(userDto.isAuth());
        } else if (tag.endsWith("subscribes")) {
            if (listener != null) {
                listener.onSubscribed();
            }
            dismiss();
        }
    }

    public BroadcastReceiver cookieChargeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Repeats the filter's action check before re-fetching users/me. That reply then
            // updates user and the displayed balance.
            if(intent.getAction().equals("action_cookie_charge_success")) {
                requestUserInfo();
            }
        }
    };

    public interface OnSubscribedListener {
        void onSubscribed();
    }
}
