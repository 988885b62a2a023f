/*
 * Shows a dialog that sends cookies, a fixed amount of a product, to one host of the given blaId,
 * chosen from a row of host views. onCreate inflates the layout, registers a local broadcast
 * receiver, builds the host row and button handlers, and requests the current user. Responses
 * arrive in onSuccess, which tells them apart by the end of the mark. Sending checks the amount
 * against the fetched balance before posting the sponsor request, and a successful post notifies
 * SponsorListener and dismisses. A charge-success broadcast triggers a balance refetch, and the
 * receiver is removed when the window detaches.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import app.of.BaseCookieSendBinding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.callbacks.NumberFormats;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;
import com.bumptech.glide.Glide;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.SponsorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.ChargeActivity;

import java.util.ArrayList;

import retrofit2.Call;

public class SponsorDialog extends NetworkDialog {

    public BaseCookieSendBinding binding;
    /**
     * Stays null until a response whose mark ends with users/me arrives. The send button checks it
     * before comparing balances.
     */
    public UserDto user;
    /**
     * Indexed the same way as hosts, and filled by setupHosts.
     */
    public ViewGroup[] hostViews;
    public int blaId;
    public int userId;
    public ArrayList<BlaDetailDto.BlaHost> hosts;
    /**
     * No method here changes cookieAmount or product, so every send uses 30 cookies of
     * "champagne".
     */
    public int cookieAmount=30;
    public String product="champagne";
    public SponsorListener listener;

    public SponsorDialog(@NonNull Context context, int blaId, int userId, ArrayList<BlaDetailDto.BlaHost> hosts) {
        super(context);

        this.blaId = blaId;
        this.userId = userId;
        this.hosts = hosts;
    }

    /**
     * Exactly one host view ends up selected, and userId is taken from the BlaHost stored in that
     * view's tag. A view that is not in hostViews deselects every host and leaves userId
     * unchanged.
     */
    private void selectHost(View view){
        for (ViewGroup viewGroup : hostViews) {
            if (view == viewGroup) {
                viewGroup.setSelected(true);
                BlaDetailDto.BlaHost host = (BlaDetailDto.BlaHost) viewGroup.getTag();
                this.userId = host.getUser().getId();
            }
            else {
                viewGroup.setSelected(false);
            }
        }
    }

    private void setupHosts(){
        binding.hostLayout.setVisibility(View.VISIBLE);
        hostViews = new ViewGroup[hosts.size()];
        for (int i = 0; i < hosts.size(); i++) {
            BlaDetailDto.BlaHost host = hosts.get(i);
            ViewGroup hostView = (ViewGroup) View.inflate(context, R.layout.item_sponsor_host_list, null);
            ImageView ivProfile = (ImageView) hostView.findViewById(R.id.iv_profile);
            TextView tvNickname = (TextView) hostView.findViewById(R.id.tv_nickname);
            ImageView ivBadge = (ImageView) hostView.findViewById(R.id.iv_badge);
            Glide.with(context).load(host.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(ivProfile);
            tvNickname.setText(host.getUser().getNickname());
            // The first host is the main host, the rest are co-hosts
            if (i == 0) {
                ivBadge.setBackgroundResource(R.drawable.badge_host);
            }
            else {
                ivBadge.setBackgroundResource(R.drawable.badge_cohost);
            }
            hostView.setTag(host);
            hostView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectHost(view);
                }
            });
            hostViews[i] = hostView;
            binding.hostContainer.addView(hostView);
        }
        // Clicking the first view preselects the main host, which overwrites the userId passed to
        // the constructor. For hosts A(id 7) and B(id 9) with constructor userId 9, userId is 7
        // after setup. The hosts list must not be empty, or indexing 0 fails.
        hostViews[0].performClick();
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SponsorDialog.this.dismiss();
            }
        });
        binding.btnCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, ChargeActivity.class);
                context.startActivity(intent);
            }
        });
        binding.btnSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // An amount of 0 shows a toast. With no user fetched yet, the click only starts a
                // fetch and the user must press again. For example, sending 30 with a balance of
                // 20 offers to move to ChargeActivity. Otherwise the sponsor request is posted.
                if(cookieAmount==0){
                    showToast(SponsorDialog.this.context.getString(R.string.select_cookie_msg));
                }else{
                    if(user==null){
                        fetchUserInfo();
                    }else if(cookieAmount>user.getCookie()){
                        AlertDialogs.showCancelableAlert(context, context.getString(R.string.charge_cookie_move_msg), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent=new Intent(context, ChargeActivity.class);
                                context.startActivity(intent);
                            }
                        });
                    }else{
                        sendSponsor();
                    }
                }

            }
        });
        // Concatenating with "" passes a String, so setText does not read the int as a string
        // resource id.
        binding.tvSendCookie.setText(""+cookieAmount);
    }

    private void requestByPath(String path){
        Call<?> call = ApiClient.getApiService().getConfigByUrl(path, null);
        execute(call );
    }

    private void sendSponsor(){
        // Sends whatever blaId, the selected host's userId, cookieAmount and product hold at click
        // time. The reply reaches onSuccess with a mark ending in sponsors.
        Call<SponsorDto> call = ApiClient.getApiService().postSponsor( blaId,userId,cookieAmount,product);
        execute(call );
    }

    private void fetchUserInfo(){
        Call<UserDto> call = ApiClient.getApiService().getMe();
        execute(call );
    }

    @Override
    public void onError(String mark, Call call, ErrorDto errorDto) {
        super.onError(mark, call, errorDto);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding= BaseCookieSendBinding.inflate(LayoutInflater.from(context));
        IntentFilter filter = new IntentFilter("action_cookie_charge_success");
        // Registered here and unregistered in onDetachedFromWindow, so the receiver lives only as
        // long as the window.
        LocalBroadcastManager.getInstance(context).registerReceiver(cookieChargeReceiver, filter);

        setContentView(binding.getRoot());
        setupHosts();
        // Runs after setupHosts so the balance text can be filled as soon as the reply comes. The
        // send button may fetch again if this reply has not arrived.
        fetchUserInfo();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(cookieChargeReceiver);
    }

    @Override
    public void onSuccess(String mark, Call call, Object response) {
        super.onSuccess(mark, call, response);
        if (mark.endsWith("users/me")) {
            this.user = (UserDto)response;
            binding.tvMyCookie.setText(NumberFormats.formatInt(user.getCookie()));
        }else if (mark.endsWith("sponsors")) {
            SponsorDto sponsorDto=(SponsorDto)response;
            if (listener != null) {
                listener.onSponsored(product);
            }
            dismiss();
        }else if (mark.endsWith("auth")) {
            UserDto userDto = (UserDto)response;
            GlobalApplication.getInstance().setAuth(userDto.isAuth());
        }
    }

    public void setListener(SponsorListener listener) {
        this.listener = listener;
    }

    public interface SponsorListener {
        void onSponsored(String product);
    }

    // Reloads the user's cookie balance after a successful charge
    public BroadcastReceiver cookieChargeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_cookie_charge_success")) {
                SponsorDialog.this.fetchUserInfo();
            }
        }
    };
}
