/*
 * Routes the user into live sessions, recordings and shows, and holds small formatting and sizing
 * helpers. Entry points that need a session check the stored token through checkLoginOrRedirect.
 * The live ones also refuse to start while MainActivity.isBlaCreating is set. Most of them fetch
 * the session's detail first and only start an activity from the asynchronous callback. Host or
 * viewer is decided by comparing the detail's owner id with the stored user id. The adult gate in
 * openBlaRecord and joinBlaParty parses the current user's birth string as three dash-separated
 * integers and passes them to DateUtils.isAdult.
 */
package en.blablaenm.blabla.util;

import abx.util2.DateUtils;
import abx.util2.ScreenUtils;
import abx.util2.StringUtils;
import app.callbacks.NumberFormats;
import app.network.ApiCallback;
import app.ui.dialog.AlertDialogs;
import app.prefs.PreferenceUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.JoinRequestDialog;
import en.blablaenm.blabla.dialog.blaRecords.UserBlaRecordsDialog;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.BlaRecordDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordPlusDetailDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.blaparty.BlaPartyHostActivity;
import en.blablaenm.blabla.ui.blaparty.BlaPartyPlayActivity;
import en.blablaenm.blabla.ui.blarecord.BlaRecordPlayActivity;
import en.blablaenm.blabla.ui.blarecord.BlaRecordPlusPlayActivity;
import en.blablaenm.blabla.ui.blashow.BlaShowPlayActivity;
import en.blablaenm.blabla.ui.blashow.BlashowHostActivity;
import en.blablaenm.blabla.ui.myhome.LoginActivity;

import java.util.HashMap;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Response;

public class BlaLauncher {


    /**
     * Checks login, then the creating flag, then fetches the detail and opens either the host or
     * the play screen, both with the sponsor list flag set to true. A response other than 200, or
     * a failed call, opens nothing and tells the user nothing.
     */
    public static void enterLiveBla(final Context context,int blaId, final int tab) {
        if (!checkLoginOrRedirect(context))
            return;

        if (MainActivity.isBlaCreating) {
            Toast.makeText(context, context.getString(R.string.host_not_other_live_join), Toast.LENGTH_SHORT).show();
            return;
        }

        ApiClient.getApiService().getBlaDetail(blaId).enqueue(new ApiCallback<BlaDetailDto>() {
            @Override
            public void onResponse(Call<BlaDetailDto> call, Response<BlaDetailDto> response) {
                if (response.code() == 200) {

                    BlaDetailDto dto = response.body();
                    // The viewer is the host when the session owner's id equals the stored user
                    // id; the host gets the host screen and everyone else the play screen.
                    if (dto.getUser().getId() == PreferenceUtil.getUserId(context)) {
                        Intent intent = new Intent(context, BlaPartyHostActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("data", dto);
                        intent.putExtra("is_sponsor_list_show", true);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, BlaPartyPlayActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("data", dto);
                        intent.putExtra("is_sponsor_list_show", true);
                        context.startActivity(intent);
                    }





                }
            }

            @Override
            public void onFailure(Call<BlaDetailDto> call, Throwable t) {

            }
        });


    }


    /**
     * With adultCheck false, the record opens at once with no login check. With it true, the user
     * must be logged in, present and authenticated, and DateUtils.isAdult must accept the birth
     * date; otherwise an alert explains which of those conditions failed.
     */
    public static void openBlaRecord(final Context context, int blaRecordId,boolean adultCheck, int type, int bla_record_user_id) {

        if (adultCheck) {
            if (!checkLoginOrRedirect(context))
                return;

            final UserDto userDto = GlobalApplication.getCurrentUser();

            if (userDto != null && userDto.isAuth()) {
                // The birth string is read as year-month-day, so "1990-05-17" becomes
                // isAdult(1990, 5, 17).
                String[] c = userDto.getBirth().split("-");
                if (DateUtils.isAdult(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]))) {
                    Intent intent = new Intent(context, BlaRecordPlayActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("data", blaRecordId);
                    intent.putExtra("type", type);
                    intent.putExtra("user_id", bla_record_user_id);
                    context.startActivity(intent);
                } else {
                    AlertDialogs.showAlert(context, context.getString(R.string.adult_not_join_bla_record), null);
                }
            }else{
                AlertDialogs.showAlert(context, context.getString(R.string.adult_auth_check_msg), null);
            }

        } else {
            Intent intent = new Intent(context, BlaRecordPlayActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("data", blaRecordId);
            intent.putExtra("type", type);
            intent.putExtra("user_id", bla_record_user_id);
            context.startActivity(intent);
        }

    }

    /**
     * The detail request only supplies category_id; the play screen still receives the id that was
     * passed in as "data". Failed or non-200 responses do nothing.
     */
    public static void openBlaRecordPlus(final Context context, final int blaRecordId) {
        ApiClient.getApiService().getBlaRecordPlusDetail(blaRecordId).enqueue(new ApiCallback<BlaRecordPlusDetailDto>() {
            @Override
            public void onResponse(Call<BlaRecordPlusDetailDto> call, Response<BlaRecordPlusDetailDto> response) {
                if (response.code() == 200) {
                    BlaRecordPlusDetailDto dto = response.body();
                    int category_id = dto.getCategory_id();

                    Intent intent = new Intent(context, BlaRecordPlusPlayActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("data", blaRecordId);
                    intent.putExtra("category_id", category_id);
                    context.startActivity(intent);

                }
            }

            @Override
            public void onFailure(Call<BlaRecordPlusDetailDto> call, Throwable t) {

            }
        });


    }

    /**
     * Picks a format by magnitude. Below 10000 the number goes through NumberFormats.formatInt,
     * and this branch also takes negative values. Below 100000 it becomes one decimal with a
     * suffix, so 12345 gives "1.2萬". Below 100000000 the count is floor(count/10000) plus "B", so
     * 250000 gives formatInt(25) + "B". Below 1000000000 it is floor(count/100000000) plus "OB",
     * so 150000000 gives formatInt(1) + "OB". Anything larger is returned as plain digits.
     */
    public static String formatCount(int count) {
        if (count < 10000) {
            return NumberFormats.formatInt(count);
        } else if (count < 100000) {
            return String.format("%.1f萬", (float) count / (float) 10000l);
        } else if (count < 100000000) {
            return NumberFormats.formatInt((int)Math.floor(count / 10000.0f)) + "B";
        } else if (count < 1000000000) {
            return NumberFormats.formatInt((int)Math.floor(count / 100000000.0f)) + "OB";
        } else {
            return "" + count;
        }
    }


    /**
     * Math.random() * 100 + 1 lies in [1, 101), so the cast gives guest1 to guest100, and repeated
     * calls can return the same name.
     */
    public static String createGuestName() {
        return "guest" + (int) (Math.random() * 100 + 1);
    }

    /**
     * Divides by 3600 and rounds up, so 3601 gives 2, 3600 gives 1 and 0 gives 0.
     */
    public static String formatDuration(int duration) {
        return NumberFormats.formatInt((int) Math.ceil((float) duration / 3600.0f));
    }

    /**
     * All four size helpers pass a base of 720 to ScreenUtils.scaleSize along with fixed
     * dimensions. The square thumb and square card helpers pass identical arguments.
     */
    public static int[] getSquareThumbSize(Context context) {
        return ScreenUtils.scaleSize(context, 720, 324, 324);
    }

    public static int[] getWideThumbSize(Context context) {
        return ScreenUtils.scaleSize(context, 720, 324, 552);
    }

    public static int[] getSquareCardSize(Context context) {
        return ScreenUtils.scaleSize(context, 720, 324, 324);
    }

    public static int[] getCompactThumbSize(Context context) {
        return ScreenUtils.scaleSize(context, 720, 324, 250);
    }

    /**
     * Same 1 to 100 range as createGuestName, so two calls can give different names for the same
     * guest.
     */
    public static String createViewerName() {
        return "viewer" + (int) (Math.random() * 100 + 1);
    }

    /**
     * The chat user id of a listen-only preview: the signed-in user's Sendbird id (sendbird_info's
     * user_id), or a generated viewer name for a guest.
     */
    public static String getChatUserId() {
        UserDto user = GlobalApplication.getCurrentUser();
        if (user != null && StringUtils.isNotEmpty(user.getSendbirdInfo())) {
            try {
                // optString supplies a fresh viewer name when the JSON has no user_id key. A parse
                // error skips to the final return, which also yields a viewer name.
                return new org.json.JSONObject(user.getSendbirdInfo()).optString("user_id", createViewerName());
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }
        return createViewerName();
    }

    /**
     * Returns true only when a non-empty token is stored. Otherwise LoginActivity is started with
     * request code 700, but only if the context is an Activity. Either way the method returns
     * false, so callers must stop when they see false.
     */
    public static boolean checkLoginOrRedirect(Context context) {
        if (StringUtils.isNotEmpty(PreferenceUtil.getToken(context))) {
            return true;
        }

        Intent intent = new Intent(context, LoginActivity.class);
        if (context instanceof Activity) {
            ((Activity)context).startActivityForResult(intent, 700);
        }

        return false;
    }

    /**
     * Opens the same play screen as openBlaRecord with type fixed to 1 and the sponsor list flag
     * passed through. There is no login or adult check.
     */
    public static void openBlaRecordSponsorList(final Context context, int blaId, int record_user_id, boolean is_sponsor_list_show) {
        Intent intent = new Intent(context, BlaRecordPlayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("data", blaId);
        intent.putExtra("type", 1);
        intent.putExtra("user_id", record_user_id);
        intent.putExtra("is_sponsor_list_show", is_sponsor_list_show);
        context.startActivity(intent);
    }


    /**
     * After the login and creating-flag checks, the detail decides the route. The host gets the
     * host screen, without the sponsor flag that enterLiveBla sets. A viewer whose invite is
     * "approve" goes straight to the play screen and skips the adult gate. Any other viewer passes
     * the adult gate if the party is adult-only and then gets a join dialog chosen by
     * getJoinRequest.
     */
    public static void joinBlaParty(final Context context, int blaId) {

        if (!checkLoginOrRedirect(context))
            return;

        if (MainActivity.isBlaCreating) {
            Toast.makeText(context, context.getString(R.string.host_not_other_live_join), Toast.LENGTH_SHORT).show();
            return;
        }

        ApiClient.getApiService().getBlaDetail(blaId).enqueue(new ApiCallback<BlaDetailDto>() {
            @Override
            public void onResponse(Call<BlaDetailDto> call, Response<BlaDetailDto> response) {
                if (response.code() == 200) {

                    BlaDetailDto dto = response.body();

                    if (dto.getUser().getId() == PreferenceUtil.getUserId(context)) {
                        Intent intent = new Intent(context, BlaPartyHostActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("data", dto);
                        context.startActivity(intent);
                    } else {

                        if (dto.getMyInvite().equals("approve")) {
                            Intent intent = new Intent(context, BlaPartyPlayActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("data", dto);
                            context.startActivity(intent);
                        } else {

                            // Each failure in the adult gate shows an alert and returns before any
                            // join dialog is built.
                            if(dto.isAdult()){
                                final UserDto userDto = GlobalApplication.getCurrentUser();

                                if (userDto != null && userDto.isAuth()) {
                                    String[] c = userDto.getBirth().split("-");
                                    if (!DateUtils.isAdult(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]))) {
                                        AlertDialogs.showAlert(context, context.getString(R.string.adult_not_join_party), null);
                                        return;
                                    }
                                } else {
                                    AlertDialogs.showAlert(context, context.getString(R.string.adult_auth_check_msg), null);
                                    return;
                                }
                            }




                            // A value of 1 opens a request dialog carrying the party id and its
                            // message; 0 shows a fixed message dialog; any other value shows
                            // nothing.
                            if(dto.getJoinRequest() == 1){
                                new JoinRequestDialog(context, dto.getId(), dto.getJoinRequestMessage()).show();
                            }else if(dto.getJoinRequest() == 0){
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                                View item = View.inflate(context, R.layout.dialog_bla_party_not_join_message, null);
                                builder.setView(item);

                                final AlertDialog dialog = builder.create();
                                // Both window backgrounds are made transparent so only the
                                // inflated layout's own drawing is visible. Tapping outside does
                                // not close the dialog; only its two buttons dismiss it.
                                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                dialog.setCanceledOnTouchOutside(false);

                                item.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                item.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });

                                dialog.show();
                            }


                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BlaDetailDto> call, Throwable t) {

            }
        });
    }

    /**
     * Same flow as joinBlaParty, including its login and creating-flag checks.
     */
    public static void startBlaParty(final Context context, int blaId) {
        joinBlaParty( context, blaId);
    }

    /**
     * There is no login check here; a missing token only means the user cannot be matched as host.
     * A null body returns early, and Retrofit gives a null body for non-2xx responses. An ended
     * show either reports that it has ended or offers its recordings. A live show opens the host
     * path for its owner, and for anyone else the play screen after the subscriber-only check.
     */
    public static void openBlaShow(final Context context, int blaId, boolean is_sponsor_list_show) {

        if (MainActivity.isBlaCreating) {
            Toast.makeText(context, context.getString(R.string.host_not_other_live_join), Toast.LENGTH_SHORT).show();
            return;
        }


        ApiClient.getApiService().getBlaDetail(blaId).enqueue(new ApiCallback<BlaDetailDto>() {
            @Override
            public void onResponse(Call<BlaDetailDto> call, Response<BlaDetailDto> response) {
                BlaDetailDto dto = response.body();
                if (dto == null) {
                    return;
                }

                if (dto.isEnd()) {

                    if(is_sponsor_list_show){

                        //중단된 녹화영상은 제외한다.
                        Iterator<BlaRecordDto.Bla_record> recordIterator = dto.getBla_records().iterator();

                        // The removal changes the list inside the fetched dto, so the dialog below
                        // receives the filtered list.
                        while (recordIterator.hasNext()) {
                            BlaRecordDto.Bla_record record = recordIterator.next();
                            if(record.getStatus().equals("SUSPEND")){
                                recordIterator.remove();
                            }

                        }

                        // The end message appears only when no recording survives the filter and
                        // the host has no parties; otherwise the records dialog opens.
                        if(dto.getBla_records().isEmpty() && dto.getHost_bla_party_count() <= 0){
                            Toast.makeText(context, context.getString(R.string.end_msg), Toast.LENGTH_SHORT).show();
                        }else{
                            new UserBlaRecordsDialog(context, dto).show();
                        }

                    }else{
                        Toast.makeText(context, context.getString(R.string.end_msg), Toast.LENGTH_SHORT).show();
                    }




                    return;
                }

                // The host is not sent straight to the host screen. MainActivity is brought to the
                // top with CLEAR_TOP | SINGLE_TOP, and the host activity class and show id are
                // handed over as extras.
                if (StringUtils.isNotEmpty(PreferenceUtil.getToken(context)) && dto.getUser().getId() == PreferenceUtil.getUserId(context)) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("move", BlashowHostActivity.class);
                    intent.putExtra("bla_id", dto.getId());
                    context.startActivity(intent);
                } else {

                    // Subscriber-only is marked by the string "y". Such a show is blocked unless
                    // isHost_subscriber() is true.
                    if (dto.getSubscriber_only().equals("y") && !dto.isHost_subscriber()) {
                        AlertDialogs.showAlert(context, context.getString(R.string.only_subscribe_content_msg), null);
                        return;
                    }

                    Intent intent = new Intent(context, BlaShowPlayActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("bla_id", dto.getId());
                    context.startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<BlaDetailDto> call, Throwable t) {

            }
        });

    }


    /**
     * Sends the stored push token under "aos_push_token" through updateProfile, but only when a
     * login token is stored. The response is ignored on both success and failure.
     */
    public static void registerPushToken(Context context) {
        if(StringUtils.isNotEmpty(PreferenceUtil.getToken(context))){
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("aos_push_token", PreferenceUtil.getPushToken(context));
            ApiClient.getApiService().updateProfile(data)
                    .enqueue(new ApiCallback<UserDto>() {
                        @Override
                        public void onResponse(Call<UserDto> call, Response<UserDto> response) {

                        }
                        @Override
                        public void onFailure(Call<UserDto> call, Throwable t) {

                        }
                    });
        }
    }
}
