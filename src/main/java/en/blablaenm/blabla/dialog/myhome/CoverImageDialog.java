/*
 * Lets the user pick a gallery image as the home page cover, upload it, and save its URL to the
 * profile. On open, setupViews wires the views and fetches the current user, so the present cover
 * and avatar appear. A picked image is checked for type and size, previewed at once, compressed
 * and uploaded. The upload reply stores the returned URL in coverImageUrl and enables
 * followButton. The okay action then saves that URL, while the clear action saves an empty string.
 * A successful profile update reports UPDATE_RESULT_CODE to the listener and closes the dialog.
 * All replies arrive in onSuccess and onError, told apart by URL ending and HTTP method.
 */
package en.blablaenm.blabla.dialog.myhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.of.DialogMyhomeCoverImageBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkFragment;

import abx.util2.ImageUtils;
import app.util2.UriUtils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyBlablaImageDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.myhome.MyHomeFragment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public class CoverImageDialog extends NetworkFragment {

    /**
     * Passed to the listener after a saved change; ProfileImageDialog uses 101 for its own
     * updates.
     */
    public static final int UPDATE_RESULT_CODE = 102;

    public DialogMyhomeCoverImageBinding binding;
    /**
     * Request code for the gallery pick; onActivityResult accepts a result only when it carries
     * this value.
     */
    public static final int PICK_IMAGE_REQUEST = 200;
    /**
     * Null until an upload succeeds; okay sends whatever it holds at that moment.
     */
    public String coverImageUrl;

    public CoverImageDialog(@NonNull Context context, MyHomeFragment listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Accepts a URI only if its MIME type contains jpeg, png or gif and its reported size is at
     * most 10 MB. The size comes from the SIZE column in the first row of a content query on the
     * URI.
     */
    private boolean isValidImage(Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        String type = contentResolver.getType(uri);
        if (!type.contains("jpeg") && !type.contains("png") && !type.contains("gif")) {
            return false;
        }

        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
        cursor.moveToFirst();
        String name = cursor.getString(nameIndex);
        long fileSize = cursor.getLong(sizeIndex); // Bytes
        // These are binary megabytes: 10,485,760 bytes gives exactly 10.0 and passes, while one
        // byte more gives a value above 10 and fails.
        double fileSizeInMB = fileSize / 1024.0 / 1024.0;
        if (fileSizeInMB > 10) { // 파일 사이즈가 10MB 를 넘지 않게끔 제약
            return false;
        }
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void fetchUserInfo() {
        Call call = ApiClient.getApiService().getMe();
        execute(call);
    }

    private void uploadCoverImage(File imageFile) {
        Map<String, RequestBody> requestBody = new HashMap<>();
        // Retrofit names each part after its map key; the kind part carries the plain text cover.
        requestBody.put("kind", RequestBody.create(MediaType.parse("text/plain"), "cover"));
        // The key closes the name quote and adds a filename, so the part header reads name="img";
        // filename="cover.png" whatever the picked file's real format.
        requestBody.put("img\"; filename=\"cover.png", RequestBody.create(MediaType.parse("image/*"), imageFile));

        Call call = ApiClient.getApiService().uploadMyhomeImage(requestBody);
        execute(call);
    }

    /**
     * Sends only the cover_img field; the clear action passes an empty string here.
     */
    private void updateCoverImageUrl(String url) {
        HashMap<String, Object> dic = new HashMap<>();
        dic.put("cover_img", url);

        Call call = ApiClient.getApiService().updateProfile(dic);
        execute(call);
    }

    /**
     * Runs from onViewCreated after binding exists; the views registered with this are handled by
     * this fragment's onClick.
     */
    private void setupViews() {
        binding.nameText.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.followButton.setOnClickListener(this);
        binding.bannerImage.setOnClickListener(this);

        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // Must equal PICK_IMAGE_REQUEST, or onActivityResult ignores the result.
                startActivityForResult(intent, 200);
            }
        });
        // Loads the current cover and avatar; the reply is handled in onSuccess under users/me.
        fetchUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the result code and the request code must match, so a cancelled pick returns
        // without any change.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_REQUEST) {
            if (data != null && data.getData() != null && data.getData() != null) {
                if (isValidImage(data.getData())) {
                    // The preview appears before the upload, so badgeImage shows the new image
                    // even if the upload later fails.
                    Glide.with(this)
                            .load(data.getData())
                            .centerCrop()
                            .into(binding.badgeImage);
                    // The content URI is turned into a file path, compressed into a new file, and
                    // that file is uploaded.
                    String path = UriUtils.getPathFromUri(context, data.getData());
                    File compressImageFile = ImageUtils.compressImageToFile(context, path);
                    uploadCoverImage(compressImageFile);
                } else {
                    // A rejected image leaves the current preview and coverImageUrl unchanged.
                    AlertDialogs.showAlert(context, getString(R.string.upload_image_file_alert_msg), null);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogMyhomeCoverImageBinding.inflateView(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void onError(String url, Call call, ErrorDto error) {
        super.onError(url, call, error);
        String method = call.request().method();

        // Errors from the profile fetch and the upload show the server message. A failed
        // users/update matches the last branch, which does nothing, so no message appears.
        if (url.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
            showToast(error.getMessage());
        } else if (url.endsWith("image/upload") && method.equalsIgnoreCase("POST")) {
            showToast(error.getMessage());
        } else if (url.endsWith("users/update") && method.equalsIgnoreCase("POST")) {
        }
    }

    @Override
    public void onSuccess(String url, Call call, Object dto) {
        super.onSuccess(url, call, dto);
        String method = call.request().method();

        if (url.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
            UserDto userDto = (UserDto) dto;

            // Each image loads only when its URL is non-empty; otherwise the layout's default
            // stays in place.
            if (userDto.getCoverImg() != null && !userDto.getCoverImg().isEmpty()) {
                Glide.with(fragmentManager)
                        .load(userDto.getCoverImg())
                        .centerCrop()
                        .into(binding.badgeImage);
            }
            if (userDto.getImg() != null && !userDto.getImg().isEmpty()) {
                Glide.with(fragmentManager)
                        .load(userDto.getImg())
                        .into(binding.avatarImage);
            }
        } else if (url.endsWith("image/upload") && method.equalsIgnoreCase("POST")) {
            MyhomeMyBlablaImageDto result = (MyhomeMyBlablaImageDto) dto;

            // Keeps the uploaded URL for the okay action, and switches followButton on with the
            // active background.
            coverImageUrl = result.getUrl();
            binding.followButton.setEnabled(true);
            binding.followButton.setBackground(ContextCompat.getDrawable(fragmentManager, R.drawable.activation_button));

        } else if (url.endsWith("users/update") && method.equalsIgnoreCase("POST")) {
            // Only a saved profile change notifies the listener; cancel and close dismiss without
            // calling it.
            listener.onDismissed(UPDATE_RESULT_CODE);
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel and close fall through to the same dismissal.
        switch (v.getId()) {
            case R.id.cancel_button:
            case R.id.close_button:
                dismiss();
                break;
            case R.id.clear_text:
                updateCoverImageUrl("");
                break;
            case R.id.okay_button:
                updateCoverImageUrl(coverImageUrl);
                break;

        }
    }
}
