/*
 * Collects a message for a request to join a bla and posts it with the bla id. The request button
 * hides the keyboard, sends the trimmed text and closes the dialog. A reply whose URL ends in
 * bla_invites/join_request shows a success alert.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import app.of.PartyJoinRequestDialogBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;
import abx.util2.KeyboardUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.http.ApiClient;

// Blabla 에 가입신청할때의 입력 팝업
public class JoinRequestDialog extends NetworkDialog {
    public PartyJoinRequestDialogBinding binding;

    public int blaId;
    public String joinNote;

    public JoinRequestDialog(@NonNull Context context, int blaId, String joinNote) {
        super(context);

        this.blaId = blaId;
        this.joinNote = joinNote;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PartyJoinRequestDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        setupViews();
    }

    private void setupViews() {
        // 닫기
        binding.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 가입신청
        binding.requestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is trimmed, so surrounding spaces are dropped and blank input is
                // sent as an empty string. The dialog closes right after the request is started.
                KeyboardUtils.hideKeyboard(context, binding.messageEdit);
                sendJoinRequest(binding.messageEdit.getText().toString().trim());
                dismiss();
            }
        });
    }

    // 서버에로 가입 신청값들 보내기
    private void sendJoinRequest(String message) {
        // The reply, if it succeeds, is handled in onSuccess under the bla_invites/join_request
        // suffix.
        execute(ApiClient.getApiService().postBlasJoinRequest(blaId, message));
    }

    @Override
    public void onSuccess(String url, retrofit2.Call call, Object posts) {
        super.onSuccess(url, call, posts);

        if (url.endsWith("bla_invites/join_request")) {
            // The alert's button dismisses this dialog as well.
            AlertDialogs.showAlert(context, context.getString(R.string.join_request_success), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onError(String url, retrofit2.Call call, ErrorDto error) {
        super.onError(url, call, error);
    }
}
