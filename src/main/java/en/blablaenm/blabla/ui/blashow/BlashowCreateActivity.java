/*
 * Runs the form that creates a show, or edits an existing one when the launching intent carries a
 * BlaDetailDto under "data". onCreate fills the form from that DTO or from example strings, then
 * requests the category list. User actions send requests through sendRequest, and each response
 * comes back through onSuccess, which tells them apart by URL suffix. The fields categoryId,
 * coverImg, adult and subscriberOnly hold the form state that is not in text inputs. The category
 * dialog, the image upload, the settings dialog and edit-mode prefill write them, and submitForm
 * reads them.
 */
package en.blablaenm.blabla.ui.blashow;

import androidx.annotation.Nullable;
import app.of.BlashowCreateBinding;
import androidx.databinding.DataBindingUtil;
import app.ui.dialog.AlertDialogs;
import app.prefs.PreferenceUtil;
import app.util2.UriUtils;
import abx.util2.Logger2;

import android.content.Intent;
import android.database.Cursor;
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
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.BlaShowSettingsDialog;
import en.blablaenm.blabla.dialog.CategorySelectDialog;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.CategoryDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.ImgUploadDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class BlashowCreateActivity extends BaseActivity {

    private final int initialValue = 0;
    public BlashowCreateBinding binding;
    /**
     * -1 means no category has been chosen yet; onStartClick refuses to submit while it stays -1.
     */
    public int categoryId = -1;
    /**
     * Cover image URL, taken from the edited show or replaced by the URL an image upload returns;
     * in create mode it stays null until an upload succeeds.
     */
    public String coverImg;
    public boolean adult, subscriberOnly;
    /**
     * Null in create mode; when non-null it switches bindForm, submitForm and onSuccess to edit
     * behaviour.
     */
    public BlaDetailDto blaDetail;

    /**
     * Stays null until the categories request succeeds, so the category dialog gets null if it is
     * opened before then.
     */
    public ArrayList<CategoryDto> categories;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_blashow_create);
        blaDetail = (BlaDetailDto) getIntent().getSerializableExtra("data");

        bindForm();
        fetchCategories();
    }

    /**
     * Length counter for descriptionInput, whose text is sent as "title": typing "Hello" shows "5
     * /20". It only reports the length and does not limit the input.
     */
    public TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.guideText.setText(s.length() + " /20");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void bindForm() {
        // The watcher is attached before the setText calls below, so the counter already shows the
        // prefilled title's length in both modes.
        binding.descriptionInput.addTextChangedListener(titleWatcher);

        // Create mode prefills the user's nickname plus an example title and example greetings,
        // then stops, leaving categoryId, coverImg and both flags at their defaults.
        if (blaDetail == null) {
            binding.descriptionInput.setText(PreferenceUtil.getNickname(context) + getString(R.string.blashow_title_example));
            binding.linkInput.setText(R.string.welcome_comment_example);
            binding.titleInput.setText(R.string.exit_comment_example);
            return;
        }

        categoryId = blaDetail.getCategoryId();
        coverImg = blaDetail.getCoverImg();
        adult = blaDetail.isAdult();
        // The server's "y"/"n" string becomes a boolean here and is turned back into "y"/"n" in
        // submitForm.
        subscriberOnly = blaDetail.getSubscriber_only().equals("y");
        ((RequestBuilder) com.bumptech.glide.Glide.with(this)
                .load(blaDetail.getCoverImg())
                .centerCrop())
                .into(binding.closeImage);

        // The inputs' names don't match their content: descriptionInput holds the title, linkInput
        // the start greeting and titleInput the end greeting, the same mapping submitForm uses.
        binding.descriptionInput.setText(blaDetail.getTitle());
        binding.linkInput.setText(blaDetail.getStartGreeting());
        binding.titleInput.setText(blaDetail.getEndGreeting());
        binding.submitButton.setText(R.string.modify_action);
        binding.submitButton.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_30);

        StringBuilder sb = new StringBuilder();
        // Tags are joined with a space after each and the last space is removed, e.g.
        // ["fun","chat"] gives "fun chat " and then "fun chat". The emptiness check matters
        // because deleteCharAt(-1) on an empty builder would throw.
        if (!blaDetail.getTags().isEmpty()) {
            for (String tag : blaDetail.getTags()) sb.append(tag + " ");

            sb.deleteCharAt(sb.length() - 1);
            binding.hashTagInput.setText(sb.toString());
        }

    }

    private void fetchBlaDetail(String id) {
        sendRequest(ApiClient.getApiService().authenticate(id));
    }

    /**
     * Sends the file as multipart part "img" with kind "blashow"; the image/upload branch of
     * onSuccess stores the returned URL in coverImg.
     */
    private void uploadImage(File file) {
        Map<String, RequestBody> data = new HashMap<>();
        data.put("kind", ApiClient.createTextBody("blashow"));

        sendRequest(ApiClient.getApiService().uploadImage(ApiClient.createFilePart("img", file), data));
    }

    /**
     * Builds the body for both create and update; the request sent at the end depends only on
     * whether blaDetail is null.
     */
    private void submitForm() {
        Map<String, Object> data = new HashMap<>();
        data.put("kind", "show");
        data.put("title", binding.descriptionInput.getText().toString().trim());
        // category_id is sent as a string, e.g. 3 becomes "3".
        data.put("category_id", categoryId + "");
        data.put("start_greeting",  binding.linkInput.getText().toString().trim());
        data.put("end_greeting",  binding.titleInput.getText().toString().trim());

        // The hashtag field returns tags without '#', so each gets one: ["fun","chat"] is sent as
        // ["#fun","#chat"]. The "tags" key is left out when there are no tags.
        if (binding.hashTagInput.getInsertTag().length > 0) {
            String[] tags = binding.hashTagInput.getInsertTag();
            String[] tagsWithHash = new String[tags.length];
            for (int i = 0; i < tags.length; i++) {
                tagsWithHash[i] = "#" + tags[i];
            }
            data.put("tags", tagsWithHash);
        }

        // coverImg is still null here in create mode if no image was uploaded.
        data.put("cover_img", coverImg);

        data.put("adult", adult);
        data.put("subscriber_only", subscriberOnly ? "y" : "n");

        Logger2.logVerbose("#json : " + new GsonBuilder().create().toJson(data));

        // Create posts the map, while edit sends it with the show's id; onSuccess tells the two
        // replies apart by URL and HTTP method.
        if (blaDetail == null)
            sendRequest(ApiClient.getApiService().createBla(new HashMap<>(data)));
        else {
            sendRequest(ApiClient.getApiService().updateBla(blaDetail.getId(), new HashMap<>(data)));
        }
    }

    private void fetchCategories() {
        sendRequest(ApiClient.getApiService().getCategories());
    }

    @Override
    public void onError(String url, retrofit2.Call call, ErrorDto error) {
        super.onError(url, call, error);
    }

    @Override
    public void onSuccess(String url, retrofit2.Call call, Object response) {
        super.onSuccess(url, call, response);

        // Edit-mode URL suffix, e.g. id 42 gives "blas/42". In create mode it is empty and every
        // URL ends with "", so only the PUT check in that branch keeps it from matching other
        // calls.
        String blaUrl = blaDetail == null ? "" : "blas/{id}".replace("{id}", blaDetail.getId() + "");
        // A PUT to "blas/42" does not end with "blas", so it skips the create branch and reaches
        // the edit branch below.
        if (url.endsWith("categories")) {
            categories = (ArrayList<CategoryDto>) response;
        } else if (url.endsWith("image/upload")) {
            ImgUploadDto imgDto = (ImgUploadDto) response;
            coverImg = imgDto.getImgUrl();
        } else if (url.endsWith("blas")) {
            BlaDetailDto blaDetailDto = (BlaDetailDto) response;

            // After creation it returns to MainActivity, clearing activities above it and reusing
            // an existing instance, and passes the host screen class as "move" and the new id as
            // "bla_id".
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("move", BlashowHostActivity.class);
            intent.putExtra("bla_id", blaDetailDto.getId());
            startActivity(intent);
        } else if (url.endsWith(blaUrl) && call.request().method().equals("PUT")) {
            BlaDetailDto blaDetailDto = (BlaDetailDto) response;
            // After an edit, the updated DTO goes back under "data", the same key this activity
            // reads its input from, before the activity closes.
            Intent intent = new Intent();
            intent.putExtra("data", blaDetailDto);
            setResult(RESULT_OK, intent);
            finish();
        } else if (url.endsWith("auth")) {

            UserDto userDto = (UserDto) response;
            GlobalApplication.getInstance().setAuth(userDto.isAuth());

        }
    }

    /**
     * Accepts only MIME types containing jpeg, png or gif, then reads the size column and allows
     * at most 10 MB. 10,485,760 bytes gives exactly 10.0 and passes, and one byte more fails.
     */
    private boolean isValidImage(Uri uri) {
        String mimeType = getContentResolver().getType(uri);
        if (!mimeType.contains("jpeg") && !mimeType.contains("png") && !mimeType.contains("gif"))
            return false;

        Cursor returnCursor = getContentResolver().query(uri, null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();

        String name = returnCursor.getString(nameIndex);
        long size = returnCursor.getLong(sizeIndex);
        return size / 1024. / 1024. <= 10;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the gallery pick started by onBgSettingClick.
        if (resultCode == RESULT_OK && requestCode == 0) {
            if (data.getData() == null) return;

            // A valid image is previewed before its upload starts; an invalid one shows an alert
            // and is neither previewed nor uploaded.
            if (isValidImage(data.getData())) {
                com.bumptech.glide.Glide.with(this)
                        .load(data.getData())
                        .into(binding.closeImage);
            } else {
                AlertDialogs.showAlert(context, getString(R.string.upload_image_file_alert_msg), null);
                return;
            }

            // The content URI is turned into a file path because uploadImage takes a File.
            String path = UriUtils.getPathFromUri(context, data.getData());
            File file = new File(path);
            Logger2.logVerbose("#file : " + file);
            uploadImage(file);
        }
    }

    public void onCloseClick(View view) {
        finish();
    }

    public void onCategoryClick(View view) {
        int[] loc = new int[2];
        // The tapped view's on-screen y position is passed to the dialog together with the current
        // selection.
        view.getLocationOnScreen(loc);
        CategorySelectDialog dialog = new CategorySelectDialog(this, categories, categoryId, loc[1]);
        dialog.setListener(new CategorySelectDialog.CategorySelectListener() {
            @Override
            public void onCategorySelected(CategoryDto category) {
                // Stores the chosen id for submitForm and shows the category's name in titleText.
                categoryId = category.getId();
                binding.titleText.setText(category.getName());
            }
        });
        dialog.show();
    }

    public void onStartClick(View view) {
        // Checks the category first, then a non-blank title, so each tap shows at most one
        // message.
        if (categoryId == -1) {
            showMessage(getString(R.string.category_not_select_msg));
            return;
        }

        if (binding.descriptionInput.getText().toString().trim().length() == 0) {
            showMessage(getString(R.string.title_not_input_msg));
            return;
        }

        submitForm();
    }

    public void onOptionClick(View view) {
        // Toggles the panel of extra inputs; the arrow image is turned 180 degrees while the panel
        // is open.
        if (binding.inputLayout.getVisibility() != View.VISIBLE) {
            binding.inputLayout.setVisibility(View.VISIBLE);
            binding.addImage.setRotation(180);
        } else {
            binding.inputLayout.setVisibility(View.GONE);
            binding.addImage.setRotation(0);
        }
    }

    public void onBgSettingClick(View view) {
        // Starts a gallery pick with request code 0, the code onActivityResult checks for.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");

        startActivityForResult(intent, 0);
    }

    public void onSettingClick(View view) {
        // The dialog starts from the current flags. Its callback writes the choices back, using
        // the qualified this because the parameters shadow the fields.
        BlaShowSettingsDialog dialog = new BlaShowSettingsDialog(context, adult, subscriberOnly, blaDetail);
        dialog.setListener(new BlaShowSettingsDialog.ShowSettingsListener() {
            @Override
            public void onSettingsChanged(boolean adult, boolean subscriberOnly) {
                BlashowCreateActivity.this.adult = adult;
                BlashowCreateActivity.this.subscriberOnly = subscriberOnly;
            }
        });

        dialog.show();
    }
}
