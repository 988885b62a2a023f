/*
 * Shows a dialog that sponsors the item given by blaId with a chosen number of cookies, and can
 * let the user pick which host receives them. onCreate inflates the layout, registers the charge
 * receiver, builds the views and loads the current user. Presets and the text watcher set
 * selectedCookie, and the send button checks that amount against the loaded balance. When
 * hostsEnabled is set, setupViews adds one tappable row per host, and tapping a row rewrites
 * hostUserId, which postSponsor sends. onSuccess routes responses by URL suffix and, after a
 * sponsor succeeds, notifies the callback and dismisses.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import app.of.DialogSponsorBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;
import app.callbacks.NumberFormats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.SponsorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.ChargeActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;

public class SponsorDialog2 extends NetworkDialog {

    public SponsorCallback callback;

    /**
     * Gets pendingCode once a sponsor request succeeds; setting it is optional, since onSuccess
     * checks for null.
     */
    public interface SponsorCallback {
        void onSponsored(String code);
    }

    public void setCallback(SponsorCallback callback) {
        this.callback = callback;
    }

    public DialogSponsorBinding binding;

    public UserDto user;
    public int blaId;

    /**
     * Starts as the host id passed in and is kept when host selection is off; selectHost replaces
     * it with the tapped host's user id.
     */
    public int hostUserId;
    /**
     * Built only when hostsEnabled, with one entry per host in list order; it stays null
     * otherwise.
     */
    public ViewGroup[] hostViews;
    /**
     * Looked up by id in setupViews, layout_cookie_0 to layout_cookie_5.
     */
    public ViewGroup[] cookieButtons = new ViewGroup[6];
    public int selectedCookie;

    public boolean hostsEnabled;
    public ArrayList<BlaDetailDto.BlaHost> hosts;

    public SponsorDialog2(@NonNull Context context, int blaId, int hostId, boolean hostsEnabled, ArrayList<BlaDetailDto.BlaHost> hosts) {
        super(context);
        this.blaId = blaId;
        this.hostUserId = hostId;
        this.hostsEnabled = hostsEnabled;
        this.hosts = hosts;
    }

    /**
     * The tag is a string of digits; writing it into the field runs amountWatcher, which sets
     * selectedCookie again and formats the text.
     */
    private void selectCookieAmount(View view) {
        for (ViewGroup cookieButton : this.cookieButtons) {
            int cookieAmount = Integer.parseInt((String) view.getTag());
            if (view == cookieButton) {
                this.selectedCookie = cookieAmount;
                cookieButton.setSelected(true);
                binding.editText.setText(cookieAmount + "");

            } else {
                cookieButton.setSelected(false);
            }
        }
    }

    /**
     * Each row's tag holds its BlaHost, so the tapped row's user id becomes hostUserId and every
     * other row is cleared.
     */
    private void selectHost(View view) {
        for (ViewGroup hostView : this.hostViews) {
            if (view == hostView) {
                hostView.setSelected(true);
                BlaDetailDto.BlaHost host = (BlaDetailDto.BlaHost) hostView.getTag();
                this.hostUserId = host.getUser().getId();
            } else {
                hostView.setSelected(false);
            }
        }
    }

    private void setupViews() {
        if (hostsEnabled) {
            binding.scrollView.setVisibility(View.VISIBLE);

            // With hosts enabled, the list needs at least one entry, since the first row is
            // clicked below.
            this.hostViews = new ViewGroup[hosts.size()];
            for (int i = 0; i < hosts.size(); i++) {
                BlaDetailDto.BlaHost host = hosts.get(i);

                // Inflated with no parent and added to linearLayout7 afterwards.
                ViewGroup view = (ViewGroup) View.inflate(context, R.layout.item_sponsor_host_list, null);

                ImageView imageView = view.findViewById(R.id.iv_profile);
                TextView textView = view.findViewById(R.id.tv_nickname);
                ImageView badge = view.findViewById(R.id.iv_badge);

                // Glide shows the default profile image while loading and when loading fails.
                Glide.with(context).load(host.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(imageView);
                textView.setText(host.getUser().getNickname());
                // The first host in the list gets the host badge; every later one gets the co-host
                // badge.
                if (i == 0) {
                    badge.setBackgroundResource(R.drawable.badge_host);
                } else {
                    badge.setBackgroundResource(R.drawable.badge_cohost);
                }

                // The tag lets selectHost read the host back from the tapped row.
                view.setTag(host);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectHost(view);
                    }
                });
                this.hostViews[i] = view;
                binding.linearLayout7.addView(view);
            }

            // the first host is selected by default
            this.hostViews[0].performClick();
        } else {
            binding.scrollView.setVisibility(View.GONE);
        }

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Opens the charge screen; a charge-success broadcast later reloads the balance through
        // chargeReceiver.
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChargeActivity.class);
                context.startActivity(intent);
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: no amount, then no loaded user, then too few cookies. Only
                // when all three pass is the request sent.
                if (selectedCookie == 0) {
                    showToast(context.getString(R.string.select_cookie_msg));
                    return;
                }
                // Without a loaded balance nothing is sent; the balance is requested again and the
                // user has to tap once more.
                if (user == null) {
                    loadUser();
                    return;
                }
                // E.g. with a balance of 50 and 100 selected, an alert offers the charge screen
                // and nothing is sent.
                if (selectedCookie > user.getCookie()) {
                    AlertDialogs.showCancelableAlert(context, context.getString(R.string.charge_cookie_move_msg), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context, ChargeActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    return;
                }

                sendSponsor();
            }
        });

        // Must follow setContentView in onCreate, because findViewById searches the dialog's
        // content; the ids are resolved by name.
        for (int i = 0; i < this.cookieButtons.length; i++) {
            this.cookieButtons[i] = findViewById(context.getResources().getIdentifier("layout_cookie_" + i, "id", context.getPackageName()));
            this.cookieButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectCookieAmount(view);
                }
            });
        }

        // Added last, so every change to the field, typed or set by a preset, passes through it.
        binding.editText.addTextChangedListener(amountWatcher);
    }

    private void loadBlaDetail(String code) {
        // Integer.parseInt throws NumberFormatException for a code that is not numeric, before any
        // request is made.
        execute(ApiClient.getApiService().getBlaDetail(Integer.parseInt(code)));
    }

    private void sendSponsor() {
        // Sends the bla, the current hostUserId and the amount, with an empty string as the last
        // argument; the values are read at call time.
        execute(ApiClient.getApiService().postSponsor(blaId, hostUserId, selectedCookie, ""));
    }

    private void loadUser() {
        // onSuccess matches this response by the users/me suffix and stores it in user.
        execute(ApiClient.getApiService().getMe());
    }


    @Override
    public void onError(String url, Call call, ErrorDto error) {
        super.onError(url, call, error);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setContentView and setupViews, which both use it.
        binding = DialogSponsorBinding.inflateView(LayoutInflater.from(context));

        IntentFilter filter = new IntentFilter("action_cookie_charge_success");
        // Paired with the unregister in onDetachedFromWindow.
        LocalBroadcastManager.getInstance(context).registerReceiver(chargeReceiver, filter);

        setContentView(binding.getRoot());

        // Runs after setContentView, since it looks up the preset buttons in the dialog's content.
        setupViews();

        loadUser();
    }

    /**
     * Rewrites typed text as a grouped integer. Example: if the field reads "2500", the digits
     * parse to 2500, selectedCookie becomes 2500, and the field is set to the formatter's output,
     * e.g. "2,500", with the cursor at the end. That setText calls back in with text equal to
     * formattedAmount, and the call is then skipped.
     */
    public TextWatcher amountWatcher = new TextWatcher() {
        // Default-locale pattern, so grouping follows the device locale.
        public DecimalFormat formatter = new DecimalFormat();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String newText = s.toString();

            if (newText.equals("")) { // an empty field counts as zero
                newText = "0";
            }

            if (!newText.toString().equals(formattedAmount)) { // skip when unchanged, so the setText below does not retrigger this endlessly

                // Strips everything except Unicode decimal digits, including separators added by
                // earlier formatting.
                String dirtyString = newText.replaceAll("[^\\p{Nd}]", ""); //get the raw dirty string
                int cleanString;
                try {
                    // Throws when no digits remain, or when the value is above Integer.MAX_VALUE.
                    cleanString = Integer.parseInt(dirtyString); //string is now clean
                } catch (NumberFormatException e) {
                    // Not a usable amount, so the last formatted text is shown again.
                    binding.editText.setText(formattedAmount);
                    binding.editText.setSelection(formattedAmount.length());
                    return;
                }
                // An emptied field arrives here as 0, which the send button rejects.
                selectedCookie = cleanString;

                formattedAmount = formatter.format(cleanString); //clean string back to nicely formatted one
                binding.editText.setText(formattedAmount);
                binding.editText.setSelection(formattedAmount.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Declared after amountWatcher but read only when the text changes, and by then this
     * initialiser has run.
     */
    public String formattedAmount = "";

    public BroadcastReceiver chargeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this action is in the registered filter, so the check matches every delivered
            // broadcast.
            if (action.equals("action_cookie_charge_success")) {
                loadUser();
            }
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        LocalBroadcastManager.getInstance(context).unregisterReceiver(chargeReceiver);
    }

    /**
     * What onSponsored receives on success; it starts empty.
     */
    public String pendingCode = "";

    @Override
    public void onSuccess(String url, Call call, Object model) {
        super.onSuccess(url, call, model);

        // Responses are told apart by URL suffix; a suffix that matches none of the three gets
        // only the base handling.
        if (url.endsWith("users/me")) {
            user = (UserDto) model;
            binding.textView1.setText(NumberFormats.formatInt(user.getCookie()));
        } else if (url.endsWith("sponsors")) {
            SponsorDto data = (SponsorDto) model;

            if (callback != null) {
                callback.onSponsored(pendingCode);
            }

            dismiss();
        } else if (url.endsWith("auth")) {
            UserDto user = (UserDto) model;

            GlobalApplication.getCurrentUser().setAuth(user.isAuth());
        }
    }
}
