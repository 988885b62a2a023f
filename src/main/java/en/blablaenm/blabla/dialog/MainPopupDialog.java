/*
 * Shows a full-screen, transparent popup built from one MainPopupDto, with its image, a close
 * button and a checkbox. It cannot be cancelled, so only the close button dismisses it. Ticking
 * the box before closing stores the popup id as hidden.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import app.of.DialogMainPopupBinding;
import app.ui.dialog.NetworkDialog;
import app.prefs.PreferenceUtil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import en.blablaenm.blabla.dto.MainPopupDto;

public class MainPopupDialog extends NetworkDialog {
    public DialogMainPopupBinding binding;
    public MainPopupDto popupDto;

    public MainPopupDialog(@NonNull Context context, MainPopupDto dto) {
        super(context);
        this.popupDto = dto;

        // Window setup runs in the constructor because the no-title feature must be requested
        // before onCreate sets the content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // With both turned off, neither the back key nor an outside tap closes the popup.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogMainPopupBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        initViews();
    }

    private void initViews() {
        com.bumptech.glide.Glide.with(context).load(popupDto.getImg()).into(binding.imageIcon);

        binding.buttonClose.setOnClickListener(v -> {
            // Remember this popup as hidden when the user ticked the box
            if (binding.checkBoxAgree.isChecked()) {
                PreferenceUtil.setMainPopupHidden(context, popupDto.getId());
            }
            dismiss();
        });

        binding.imageIcon.setOnClickListener(v -> {
            // A null or empty scheme makes the image do nothing; otherwise it opens as an
            // ACTION_VIEW URI and the popup stays open.
            if (popupDto.getScheme() != null && !popupDto.getScheme().isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(popupDto.getScheme()));
                context.startActivity(intent);
            }
        });
    }
}
