/*
 * Form screen that creates a new party or edits the one passed in the "data" extra, depending on
 * whether that extra is null. onCreate fills the form from the passed detail or with defaults,
 * then requests the category list. Clicks and dialogs update the shared fields categoryId,
 * joinRequest, invites, adult and coverImg, and onStartClick checks them before submitParty sends
 * them as a create or an update. Every response comes back through onSuccess, which branches on
 * the request URL's suffix. A create triggers a detail load whose response opens the host screen,
 * while an update returns the new detail to the caller.
 */
package en.blablaenm.blabla.ui.blaparty;

import androidx.annotation.Nullable;
import app.of.ActivityBlapartyCreateBinding;
import androidx.databinding.DataBindingUtil;
import app.ui.dialog.AlertDialogs;
import app.network.ApiCallback;
import app.prefs.PreferenceUtil;
import abx.util2.Logger2;
import app.util2.UriUtils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.RequestBuilder;
import com.google.gson.GsonBuilder;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.BlaInviteDialog;
import en.blablaenm.blabla.dialog.CategorySelectDialog;
import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.CategoryDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.ImgUploadDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class BlaPartyCreateActivity extends BaseActivity {

    public ActivityBlapartyCreateBinding binding;
    public ArrayList<CategoryDto> categories;
    public BlaDetailDto detail;

    /**
     * Request code for the image picker; onActivityResult only handles results carrying this code.
     */
    private final int defaultMode = 0;
    /**
     * -1 means no category chosen yet, and onStartClick refuses to submit while it stays -1.
     */
    public int categoryId = -1;
    public boolean adult;
    public ArrayList<String> invites = new ArrayList<>();
    /**
     * Holds the existing cover URL in edit mode, or the URL returned by the image upload; it stays
     * null if neither happened and is sent as is.
     */
    public String coverImg;
    /**
     * Values 2, 1 and 0 match the three type ids handled in typeClickListener, and each value
     * highlights one of the three type layouts.
     */
    public int joinRequest = 2; /* default */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityBlapartyCreateBinding) DataBindingUtil.setContentView(this, R.layout.activity_blaparty_create);

        // A null detail means create mode; a non-null detail switches the form, the button text
        // and submitParty to edit mode.
        detail = (BlaDetailDto) getIntent().getSerializableExtra("data");

        populateForm();
        loadCategories();
    }

    private void populateForm() {
        // Starts with the options panel collapsed and the arrow at 0 degrees, the state
        // onOptionClick treats as closed.
        binding.layoutTitle.setVisibility(View.GONE);
        binding.ivSelectDate.setRotation(0f);

        binding.etDescription.addTextChangedListener(titleWatcher);
        // All three containers share one listener, which picks the join type by comparing the
        // clicked view's id.
        binding.layoutDateContainer.setOnClickListener(typeClickListener);
        binding.layoutTitleContainer.setOnClickListener(typeClickListener);
        binding.layoutTimeContainer.setOnClickListener(typeClickListener);

        if (detail == null) {
            // New parties get example texts, with the title prefixed by the stored nickname.
            binding.etDescription.setText(
                    PreferenceUtil.getNickname(context) + getString(R.string.blaparty_title_example));
            binding.etSchedule.setText(R.string.welcome_party_comment_example);
            binding.etTitle.setText(R.string.exit_party_comment_example);
        } else {
            categoryId = detail.getCategoryId();
            coverImg = detail.getCoverImg();
            invites = (ArrayList<String>) detail.getInvites();
            joinRequest = detail.getJoinRequest();
            // Uses the same highlight mapping as typeClickListener; a value outside 0 to 2 leaves
            // all three backgrounds unchanged.
            if (joinRequest == 2) {
                binding.layoutTime.setBackgroundResource(R.drawable.round_rect_transparent_stroke_f76c5e_radius_4);
                binding.layoutDate.setBackground(null);
                binding.layoutOptions.setBackground(null);
            } else if (joinRequest == 1) {
                binding.layoutTime.setBackground(null);
                binding.layoutDate.setBackgroundResource(R.drawable.round_rect_transparent_stroke_f76c5e_radius_4);
                binding.layoutOptions.setBackground(null);
            } else if (joinRequest == 0) {
                binding.layoutTime.setBackground(null);
                binding.layoutDate.setBackground(null);
                binding.layoutOptions.setBackgroundResource(R.drawable.round_rect_transparent_stroke_f76c5e_radius_4);
            }
            adult = detail.isAdult();

            ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(detail.getCoverImg()).centerCrop()).into(binding.ivCoverRemove);
            binding.etDescription.setText(detail.getTitle());
            binding.etSchedule.setText(detail.getStartGreeting());
            binding.etTitle.setText(detail.getEndGreeting());

            binding.btnCreate.setText(R.string.modify_action);
            binding.btnCreate.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_30);
            binding.btnCreate.setTextColor(Color.WHITE);

            // Joins the tags with single spaces and drops the trailing one, e.g. ["fun","game"]
            // gives "fun game"; an empty tag list gives an empty field.
            StringBuilder builder = new StringBuilder();
            if (!detail.getTags().isEmpty()) {
                for (String tag : detail.getTags()) {
                    builder.append(tag + " ");
                }
                builder.deleteCharAt(builder.length() - 1);
            }
            binding.etHashTag.setText(builder.toString());
        }
    }

    private void loadCategories() {
        sendRequest(ApiClient.getApiService().getCategories());
    }

    private void loadDetail(int blaId) {
        sendRequest(ApiClient.getApiService().getBlaDetail(blaId));
    }

    private void submitParty() {
        // Builds the request body. category_id is sent as a string, e.g. 7 becomes "7", while
        // adult and join_request keep their types.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("kind", "party");
        bodyMap.put("title", binding.etDescription.getText().toString().trim());
        bodyMap.put("category_id", "" + categoryId);
        bodyMap.put("start_greeting", binding.etSchedule.getText().toString().trim());
        bodyMap.put("end_greeting", binding.etTitle.getText().toString().trim());

        // Each tag gets a "#" prefix, e.g. {"fun","game"} becomes ["#fun","#game"]; when there are
        // no tags the "tags" key is left out.
        if (binding.etHashTag.getInsertTag().length > 0) {
            String[] rawTags = binding.etHashTag.getInsertTag();
            String[] array = new String[rawTags.length];
            for (int i = 0; i < rawTags.length; i++) {
                array[i] = "#" + rawTags[i];
            }
            bodyMap.put("tags", array);
        }
        bodyMap.put("cover_img", coverImg);
        bodyMap.put("invites", invites);
        bodyMap.put("adult", adult);
        bodyMap.put("join_request", joinRequest);

        Logger2.logVerbose("#json : " + new GsonBuilder().create().toJson(bodyMap));
        // The same body goes to createBla in create mode and to updateBla with the party id in
        // edit mode.
        if (detail == null) {
            sendRequest(ApiClient.getApiService().createBla(new HashMap<>(bodyMap)));
        } else {
            sendRequest(ApiClient.getApiService().updateBla(detail.getId(), new HashMap<>(bodyMap)));
        }
    }

    /**
     * Sends a multipart request with the file as part "img" and a text part "kind"; the reply sets
     * coverImg in onSuccess.
     */
    private void uploadImage(File file) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("kind", ApiClient.createTextBody("blaparty"));
        sendRequest(ApiClient.getApiService().uploadImage(ApiClient.createFilePart("img", file), params));
    }

    /**
     * Accepts the image only if its MIME type contains jpeg, png or gif, e.g. "image/png" matches.
     * Its size must also be at most 10 MB, read from the provider's SIZE column.
     */
    private boolean isValidImage(Uri data) {
        // allowed image types that can be uploaded
        String[] allowedImageTypes = {"jpeg", "png", "gif"};
        String extension = getContentResolver().getType(data);

        boolean isImage = false;
        for (String allowedType : allowedImageTypes) {
            if (extension.contains(allowedType)) {
                isImage = true;
                break;
            }
        }

        double fileSize = 0f;
        if (isImage) {
            Cursor returnCursor = getContentResolver().query(data, null, null, null, null);
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
            returnCursor.moveToFirst();

            // get file name
            String name = returnCursor.getString(nameIndex);

            // get file size
            Long size = returnCursor.getLong(sizeIndex);
            // Bytes to megabytes in two steps, e.g. 5,242,880 bytes gives 5120 KB and then 5.0 MB,
            // which passes the limit.
            fileSize = size / 1024.0; // Kb
            fileSize = fileSize / 1024.0; // Mb
        }
        // The limit is inclusive, so exactly 10.0 MB is still accepted.
        if (isImage && fileSize <= 10) {
            // supported image size limit is 10 MB
            return true;
        }
        return false;
    }

    @Override
    public void onError(String requestUrl, Call call, ErrorDto errorDto) {
        super.onError(requestUrl, call, errorDto);
    }

    @Override
    public void onSuccess(String requestUrl, Call call, Object response) {
        super.onSuccess(requestUrl, call, response);
        // In create mode endpoint is empty, and endsWith("") is true for any URL. The GET branch
        // then catches the detail load started after creation.
        String endpoint = detail != null ? "blas/{id}".replace("{id}", "" + detail.getId()) : "";

        // The order of checks matters. "categories" and "image/upload" are tested first, and a URL
        // ending exactly in "blas" is the create call, since update URLs end in the id.
        if (requestUrl.endsWith("categories")) {
            categories = (ArrayList<CategoryDto>) response;
        } else if (requestUrl.endsWith("image/upload")) {
            coverImg = ((ImgUploadDto) response).getImgUrl();
        } else if (requestUrl.endsWith("blas")) {
            BlaDetailDto dto = (BlaDetailDto) response;
            // Loads the new party's detail; its GET response reaches the branch below that opens
            // the host screen.
            loadDetail(dto.getId());
            // Sends a notify request for the new party and ignores its result, since both
            // callbacks are empty.
            ApiClient.getApiService().notifyParty(dto.getId()).enqueue(new ApiCallback<BaseDto>() {
                @Override
                public void onResponse(
                        Call<BaseDto> call, Response<BaseDto> response) {}

                @Override
                public void onFailure(Call<BaseDto> call, Throwable t) {}
            });
        } else if (requestUrl.endsWith(endpoint) && call.request().method().equals("GET")) {
            // the party was loaded: open it as its host
            BlaDetailDto dto = (BlaDetailDto) response;
            Intent intent = new Intent(context, MainActivity.class);
            // These flags bring an existing MainActivity forward and clear the activities above
            // it, including this form. "move" names the screen MainActivity is given to open.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("move", BlaPartyHostActivity.class);
            intent.putExtra("data", dto);
            startActivity(intent);
        } else if (requestUrl.endsWith(endpoint) && call.request().method().equals("PUT")) {
            // the party was modified: hand the result back to the caller
            BlaDetailDto dto = (BlaDetailDto) response;
            Intent intent = new Intent();
            intent.putExtra("data", dto);
            // The caller receives RESULT_OK with the updated detail under "data", and this form
            // closes.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful picker results with this activity's request code and a non-null
        // URI.
        if (resultCode == RESULT_OK && requestCode == defaultMode && data.getData() != null) {
            if (isValidImage(data.getData())) {
                // The preview is shown at once, while coverImg changes only when the upload
                // response arrives.
                com.bumptech.glide.Glide.with(this).load(data.getData()).into(binding.ivCoverRemove);
                String path = UriUtils.getPathFromUri(context, data.getData());
                uploadImage(new File(path));
            } else {
                AlertDialogs.showAlert(context,
                        getString(R.string.upload_image_file_alert_msg), null);
            }
        }
    }

    public void onCloseClick(View view) {
        finish();
    }

    /**
     * Checks the category first, then a non-blank title, and shows the first failing message only.
     */
    public void onStartClick(View view) {
        if (categoryId == -1) {
            showMessage(getString(R.string.category_not_select_msg));
            return;
        }
        if (binding.etDescription.getText().toString().trim().length() == 0) {
            showMessage(getString(R.string.title_not_input_msg));
            return;
        }
        submitParty();
    }

    public void onBgSettingClick(View view) {
        // Opens the system picker for images from external storage; the result returns to
        // onActivityResult with defaultMode.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, defaultMode);
    }

    public void onCategoryClick(View view) {
        // Passes the tapped view's vertical screen position, location[1], to the category dialog.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        CategorySelectDialog dialog =
                new CategorySelectDialog(this, categories, categoryId, location[1]);
        // A selection stores the category id for submitParty and shows its name on the label.
        dialog.setListener(new CategorySelectDialog.CategorySelectListener() {
            @Override
            public void onCategorySelected(CategoryDto dto) {
                categoryId = dto.getId();
                binding.tvTitleLabel.setText(dto.getName());
            }
        });
        dialog.show();
    }

    public void onSettingClick(View view) {
        // The dialog gets the current invites, the adult flag and the detail; onSaved replaces
        // both fields on this activity.
        BlaInviteDialog dialog = new BlaInviteDialog(context, invites, adult, detail);
        dialog.setListener(new BlaInviteDialog.BlaInviteListener() {
            @Override
            public void onSaved(ArrayList<String> invites, boolean adult) {
                BlaPartyCreateActivity.this.invites = invites;
                BlaPartyCreateActivity.this.adult = adult;
            }

            @Override
            public void onBlaDeleted() {
                // Result code 500 tells the caller the party was deleted, which is distinct from
                // RESULT_OK after a successful edit.
                BlaPartyCreateActivity.this.setResult(500);
                BlaPartyCreateActivity.this.finish();
            }
        });
        dialog.show();
    }

    public void onOptionClick(View view) {
        // Toggles the options panel, turning the arrow to 180 degrees when open and back to 0 when
        // closed.
        if (binding.layoutTitle.getVisibility() != View.VISIBLE) {
            binding.layoutTitle.setVisibility(View.VISIBLE);
            binding.ivSelectDate.setRotation(180f);
        } else {
            binding.layoutTitle.setVisibility(View.GONE);
            binding.ivSelectDate.setRotation(0f);
        }
    }

    public TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the current character count out of 20, e.g. 12 characters gives "12 /20"; it
            // does not limit input.
            binding.tvTimeLabel.setText(s.length() + " /20");
        }
        @Override
        public void afterTextChanged(Editable s) {}
    };

    public View.OnClickListener typeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.layout_party_type_open) {
                joinRequest = 2;
                binding.layoutTime.setBackgroundResource(R.drawable.round_rect_transparent_stroke_f76c5e_radius_4);
                binding.layoutDate.setBackground(null);
                binding.layoutOptions.setBackground(null);

            } else if (v.getId() == R.id.layout_party_type_invite) {
                joinRequest = 1;
                binding.layoutTime.setBackground(null);
                binding.layoutDate.setBackgroundResource(R.drawable.round_rect_transparent_stroke_f76c5e_radius_4);
                binding.layoutOptions.setBackground(null);

            } else if (v.getId() == R.id.layout_party_type_private) {
                joinRequest = 0;
                binding.layoutTime.setBackground(null);
                binding.layoutDate.setBackground(null);
                binding.layoutOptions.setBackgroundResource(R.drawable.round_rect_transparent_stroke_f76c5e_radius_4);
            }
        }
    };
}
