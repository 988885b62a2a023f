/*
 * Edits three announcement slots for the user's home page in a dialog fragment. Each slot pairs a
 * text field with a visibility checkbox, and the slots are filled from the list passed to the
 * constructor. bindViews wires the checkboxes so a slot cannot stay marked visible while its text
 * is blank, then copies the existing entries into the fields. Submitting builds one map per slot
 * and sends all three in a single update_multiple request through execute. onSuccess recognises
 * that reply by its URL ending, notifies the callback and closes the dialog.
 */
package en.blablaenm.blabla.dialog.myhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.of.DialogMyhomeAnncmntBinding;
import app.ui.dialog.NetworkFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyBlablaAnncmntDto;
import en.blablaenm.blabla.http.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class AnnouncementEditDialog extends NetworkFragment {

    public static final int UPDATE_REQUEST_CODE = 103;

    public DialogMyhomeAnncmntBinding binding;
    /**
     * Indexed 0 to 2 by bindViews and submitAnnouncements, so it needs at least three elements. A
     * null element is an empty slot, and its id is sent as null.
     */
    public ArrayList<MyhomeMyBlablaAnncmntDto> announcements;
    /**
     * Optional; onSuccess checks it for null before reporting the dismissal.
     */
    public Callback callback;

    /**
     * Stores its arguments only; the views do not exist until onCreateView, so nothing here
     * touches binding.
     */
    public AnnouncementEditDialog(@NonNull Context context, ArrayList<MyhomeMyBlablaAnncmntDto> announcements, Callback callback) {
        this.context = context;
        this.announcements = announcements;
        this.callback = callback;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    /**
     * Runs from onViewCreated, after onCreateView has set binding.
     */
    private void bindViews(){
        binding.button.setOnClickListener(this);
        binding.image.setOnClickListener(this);
        binding.firstCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Text made only of spaces counts as empty because of trim, so such a slot cannot
                // stay checked.
                String content = binding.firstEdit.getText().toString().trim();
                if(content.length() == 0){
                    showToast(context.getString(R.string.not_content_input));
                    binding.firstCheck.setChecked(false);
                }
            }
        });

        binding.secondCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                String content = binding.secondEdit.getText().toString().trim();
                if(content.length() == 0){
                    showToast(context.getString(R.string.not_content_input));
                    binding.secondCheck.setChecked(false);
                }
            }
        });

        binding.thirdCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String content = binding.thirdEdit.getText().toString().trim();
                if(content.length() == 0){
                    showToast(context.getString(R.string.not_content_input));
                    binding.thirdCheck.setChecked(false);
                }
            }
        });
        // A slot is filled only when its entry is non-null with non-empty content; otherwise the
        // checkbox and field keep their layout defaults. For example, an entry with content ""
        // leaves slot one blank even if its visible flag is set.
        if(announcements.get(0) != null && announcements.get(0).getContent() != null && announcements.get(0).getContent().length() > 0){
            binding.firstCheck.setChecked(announcements.get(0).isVisible());
            binding.firstEdit.setText(announcements.get(0).getContent());
        }
        if(announcements.get(1) != null && announcements.get(1).getContent() != null && announcements.get(1).getContent().length() > 0){
            binding.secondCheck.setChecked(announcements.get(1).isVisible());
            binding.secondEdit.setText(announcements.get(1).getContent());
        }
        if(announcements.get(2) != null && announcements.get(2).getContent() != null && announcements.get(2).getContent().length() > 0){
            binding.thirdCheck.setChecked(announcements.get(2).isVisible());
            binding.thirdEdit.setText(announcements.get(2).getContent());
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates from the constructor's context instead of the supplied inflater, and without a
        // parent. The binding field must be set here because bindViews reads it.
        binding = DialogMyhomeAnncmntBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void onError(String url, Call call, ErrorDto error) {
        super.onError(url, call, error);
        // Shows the server message as it is; the dialog stays open, so the user can press okay
        // again.
        showToast(error.getMessage());
    }

    @Override
    public void onSuccess(String url, Call call, Object dto) {
        super.onSuccess(url, call, dto);
        String method = call.request().method();

        // Only the bulk update reply is handled; other successful calls change nothing here. The
        // callback receives 0, then the dialog closes.
        if (url.endsWith("announcements/update_multiple")) {
            if(callback != null) {
                callback.onDismissed(0);
            }
            dismiss();
        }

    }

    /**
     * Builds one map per slot in the fixed order first, second, third, so the list order matches
     * the slot order. For example, a null second entry with text " Hi " and a checked box gives id
     * null, content "Hi" and visible true.
     */
    private void submitAnnouncements(){
        HashMap<String, Object> first = new HashMap<>();
        first.put("id", announcements.get(0) != null ? announcements.get(0).getId() : null);
        first.put("content", binding.firstEdit.getText().toString().trim());
        first.put("visible", binding.firstCheck.isChecked());

        HashMap<String, Object> second = new HashMap<>();
        second.put("id", announcements.get(1) != null ? announcements.get(1).getId() : null);
        second.put("content", binding.secondEdit.getText().toString().trim());
        second.put("visible", binding.secondCheck.isChecked());

        HashMap<String, Object> third = new HashMap<>();
        third.put("id", announcements.get(2) != null ? announcements.get(2).getId() : null);
        third.put("content", binding.thirdEdit.getText().toString().trim());
        third.put("visible", binding.thirdCheck.isChecked());

        ArrayList<HashMap<String, Object>> data = new ArrayList<>();
        data.add(first);
        data.add(second);
        data.add(third);

        // Sends the request; its reply comes back through onSuccess or onError.
        Call call = ApiClient.getApiService().putAnnouncementsUpdateMultiple(data);
        execute(call);
    }

    @Override
    public void onClick(View v) {
        // Cancel and close both dismiss without saving; okay submits and leaves the dismissal to
        // onSuccess.
        switch (v.getId()) {
            case R.id.cancel_button:
                dismiss();
                break;
            case R.id.close_button:
                dismiss();
                break;
            case R.id.okay_button:
                submitAnnouncements();
                break;
        }
    }
}
