/*
 * Lets the user choose a profile picture from a horizontal carousel. Its first entry is the user's
 * own photo, and the other entries are sub characters loaded from the server. onViewCreated
 * records the current sub character code, wires the buttons, builds the snapping carousel and
 * requests the list. The reply prepends the own-photo entry and fills the adapter. Scrolling
 * updates selectedIndex and the info panel, and entry 0 offers an upload whose reply sets
 * profileImageUrl and that entry's image. Apply saves either that URL, clearing the sub character
 * code, or the chosen sub character's code. A successful update reports UPDATE_RESULT_CODE and
 * closes the dialog.
 */
package en.blablaenm.blabla.dialog.myhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.of.ItemMyProfileBinding;
import app.of.ProfileUploadBaseBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkFragment;
import app.callbacks.BindingAdapters;
import app.callbacks.HorizontalSpacingDecoration;
import app.callbacks.PageScrollListener;

import abx.util2.ImageUtils;
import abx.util2.ScreenUtils;
import abx.util2.StringUtils;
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

import androidx.recyclerview.widget.LinearSnapHelper;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyBlablaImageDto;
import en.blablaenm.blabla.dto.myhome.SubCharsDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.myhome.MyHomeFragment;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public class ProfileImageDialog extends NetworkFragment {

    /**
     * Reported to the listener after a saved change; CoverImageDialog uses 102.
     */
    public static final int UPDATE_RESULT_CODE = 101;

    public ProfileUploadBaseBinding binding;
    public static final int PICK_IMAGE_REQUEST = 201;
    /**
     * Reports Integer.MAX_VALUE items whenever the list is non-empty, so carousel positions run
     * far past the list size.
     */
    public BindingAdapters.BindingListAdapter<SubCharsDto.SubChars, ItemMyProfileBinding> subCharsAdapter;
    /**
     * Index 0 holds the own-photo entry, which onSuccess adds before the server's entries.
     */
    public ArrayList<SubCharsDto.SubChars> subChars = new ArrayList<>();
    public LinearLayoutManagerWrapper layoutManager;
    /**
     * List index of the entry under the snap point, taken after the modulo in onPositionChanged;
     * it stays -1 until the first position change.
     */
    public int selectedIndex = -1;
    /**
     * Set from the upload reply; apply on entry 0 is enabled only once this is non-empty.
     */
    public String profileImageUrl;
    /**
     * The current user's sub character code at open. A non-empty value makes entry 0 show the
     * default picture, and an upload clears it.
     */
    public String subCharCode;


    public ProfileImageDialog(@NonNull Context context, MyHomeFragment listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates from the constructor's context without a parent; binding must exist before
        // onViewCreated runs.
        binding = ProfileUploadBaseBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void onError(String url, Call call, ErrorDto error) {
        super.onError(url, call, error);
        String method = call.request().method();

        // A failed users/update falls into the empty branch and shows nothing.
        if (url.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
            showToast(error.getMessage());
        } else if (url.endsWith("image/upload") && method.equalsIgnoreCase("POST")) {
            showToast(error.getMessage());
        } else if (url.endsWith("users/update") && method.equalsIgnoreCase("POST")) {
        }



    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removes the dialog window's own background so only the layout's drawing shows.
        requireDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Read before setupListeners, so onItemBind sees this value when the first items bind.
        subCharCode = GlobalApplication.getCurrentUser().getSub_char_code();
        setupListeners();
        // The list request goes out last; until it returns, the adapter has no items.
        loadSubChars();
    }

    /**
     * Accepts a URI only when its MIME type contains jpeg, png or gif and the SIZE column gives at
     * most 10 MB. For example, a 12 MB PNG fails the size check, while a 3 MB GIF passes.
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
        // Dividing by 1024 twice gives binary megabytes, so the limit is 10,485,760 bytes.
        double fileSizeInMB = fileSize / 1024.0 / 1024.0;
        if (fileSizeInMB > 10) { // 파일 사이즈가 10MB 를 넘지 않게끔 제약
            return false;
        }
        return true;
    }

    private void setupListeners() {
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Opens the gallery; the pick comes back through onActivityResult with PICK_IMAGE_REQUEST.
        binding.uploadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE_REQUEST);
            }
        });

        // Reset goes through updateProfileImage, so it saves an empty image and also clears the
        // sub character code.
        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateProfileImage("");
            }
        });

        binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entry 0 saves the uploaded URL. Any other entry saves only that sub character's
                // code and leaves the image field out.
                if (selectedIndex == 0) {
                    updateProfileImage(profileImageUrl);
                } else {
                    // This local shadows the field; the field keeps the code read at open.
                    String subCharCode = subChars.get(selectedIndex).getSub_char_code();
                    updateSubCharCode(subCharCode);
                }
            }
        });

        (subCharsAdapter = new BindingAdapters.BindingListAdapter<SubCharsDto.SubChars, ItemMyProfileBinding>(R.layout.item_my_profile, 0) {
            @Override
            @org.jetbrains.annotations.NotNull
            public BindingAdapters.BindingViewHolder<ItemMyProfileBinding> onCreateViewHolder(@org.jetbrains.annotations.NotNull ViewGroup parent, int viewType) {
                return super.onCreateViewHolder(parent, viewType);
            }

            // A huge item count lets the carousel loop endlessly
            @Override
            public int getItemCount() {
                // With an empty list it reports 0, so nothing is drawn before the server reply.
                if (subChars.size() > 0) {
                    return Integer.MAX_VALUE;
                } else {
                    return subChars.size();
                }
            }
        }).setOnItemBindListener(new BindingAdapters.BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@org.jetbrains.annotations.NotNull BindingAdapters.BindingViewHolder<?> holder, @org.jetbrains.annotations.NotNull List<?> items, int position) {
                SubCharsDto.SubChars model = (SubCharsDto.SubChars) items.get(position);
                ItemMyProfileBinding binding = (ItemMyProfileBinding) holder.getBinding();

                // Position 0 binds the own-photo entry. It shows the default picture while a sub
                // character code is set; otherwise it loads the entry's image, with the default as
                // placeholder until the load finishes.
                if (position == 0) {
                    if (!StringUtils.isEmpty(subCharCode)) {
                        Glide.with(requireActivity()).load(R.drawable.img_profile_default).placeholder(R.drawable.img_profile_default).circleCrop().into(binding.profileImage);
                    } else {
                        Glide.with(requireActivity()).load(model.getImg()).placeholder(R.drawable.img_profile_default).circleCrop().into(binding.profileImage);
                    }
                } else {
                    Glide.with(requireActivity()).load(model.getImg()).circleCrop().into(binding.profileImage);
                }

                // The entry equal to selectedIndex is drawn full size with the highlighted
                // background; every other entry is shrunk to 80 percent.
                if (position == selectedIndex) {
                    binding.rootLayout.setBackgroundResource(R.drawable.circle_ffffff_stroke_13c5bf);
                    holder.itemView.setScaleX(1f);
                    holder.itemView.setScaleY(1f);
                } else {
                    binding.rootLayout.setBackgroundResource(R.drawable.circle_ececec);
                    holder.itemView.setScaleX(0.8f);
                    holder.itemView.setScaleY(0.8f);
                }
            }
        });

        // Spacing is the first value from ScreenUtils.getScreenSize times roughly one ninetieth,
        // truncated to whole pixels by the int cast.
        final int itemSpacing = (int) (ScreenUtils.getScreenSize(requireActivity())[0] * 0.011111111f);

        layoutManager = new LinearLayoutManagerWrapper(context);
        // 0 is LinearLayoutManager's horizontal orientation.
        layoutManager.setOrientation(0);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The snap helper makes scrolling settle with an item at the centre of the list.
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);

        // Drops an existing decoration first, so running this setup again does not stack the
        // spacing twice.
        if (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }
        binding.recyclerView.addItemDecoration(new HorizontalSpacingDecoration(itemSpacing));

        binding.recyclerView.setAdapter(subCharsAdapter);

        PageScrollListener scrollListener = new PageScrollListener(snapHelper, 1, true, new PageScrollListener.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                // Maps the looped adapter position back to a list index; with 5 entries, position
                // 4999 becomes 4 and 5000 becomes 0.
                position = position % subChars.size();
                SubCharsDto.SubChars subChar = subChars.get(position);

                // Entry 0 shows the upload area and enables apply only after an upload has set
                // profileImageUrl. Other entries show their name and description and can be
                // applied at once.
                if (position == 0) {
                    binding.uploadLayout.setVisibility(View.VISIBLE);
                    binding.subCharInfoLayout.setVisibility(View.INVISIBLE);
                    if (!StringUtils.isEmpty(profileImageUrl)) {
                        binding.applyButton.setEnabled(true);
                    } else {
                        binding.applyButton.setEnabled(false);
                    }
                } else {
                    binding.uploadLayout.setVisibility(View.INVISIBLE);
                    binding.subCharInfoLayout.setVisibility(View.VISIBLE);

                    binding.subCharNameText.setText(subChar.getSub_char_name());
                    binding.subCharDescText.setText(subChar.getSub_char_desc());

                    binding.applyButton.setEnabled(true);

                }
                // Stores the list index and redraws all items, so the highlight and scaling follow
                // the new selection.
                selectedIndex = position;
                subCharsAdapter.notifyDataSetChanged();
            }
        });
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    private void loadSubChars() {
        Call call = ApiClient.getApiService().getSubChars();
        execute(call);
    }

    /**
     * Uses the same multipart shape as the cover upload, with kind set to profile. The key's
     * embedded filename makes the part header read name="img"; filename="profile.png".
     */
    private void uploadProfileImage(File imageFile){
        Map<String, RequestBody> requestBody = new HashMap<>();
        requestBody.put("kind", RequestBody.create(MediaType.parse("text/plain"), "profile"));
        requestBody.put("img\"; filename=\"profile.png", RequestBody.create(MediaType.parse("image/*"), imageFile));

        Call call = ApiClient.getApiService().uploadMyhomeImage(requestBody);
        execute(call);
    }

    /**
     * Sends the image together with an empty sub_char_code, so choosing a photo also clears any
     * sub character; reset passes an empty url.
     */
    private void updateProfileImage(String url){
        HashMap<String, Object> dic = new HashMap<>();
        dic.put("img", url);
        dic.put("sub_char_code", "");

        Call call = ApiClient.getApiService().updateProfile(dic);
        execute(call);
    }

    /**
     * Sends only sub_char_code; the image field is left out of the request.
     */
    private void updateSubCharCode(String subCharCode){
        HashMap<String, Object> dic = new HashMap<>();
        dic.put("sub_char_code", subCharCode);
        Call call = ApiClient.getApiService().updateProfile(dic);
        execute(call);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick with PICK_IMAGE_REQUEST is handled. Nothing is previewed until
        // the upload reply updates entry 0.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_REQUEST) {
            if (data != null && data.getData() != null && data.getData() != null) {
                if (isValidImage(data.getData())) {
                    String path = UriUtils.getPathFromUri(context, data.getData());
                    File compressImageFile = ImageUtils.compressImageToFile(context, path);
                    uploadProfileImage(compressImageFile);
                } else {
                    // A rejected file leaves profileImageUrl and the carousel unchanged.
                    AlertDialogs.showAlert(context, getString(R.string.upload_image_file_alert_msg), null);
                }
            }
        }
    }

    @Override
    public void onSuccess(String url, Call call, Object dto) {
        super.onSuccess(url, call, dto);
        String method = call.request().method();

        if (url.endsWith("image/upload") && method.equalsIgnoreCase("POST")) {
            MyhomeMyBlablaImageDto result = (MyhomeMyBlablaImageDto) dto;
            // Clearing the code makes onItemBind draw the uploaded image on entry 0 instead of the
            // default picture.
            subCharCode = "";
            profileImageUrl = result.getUrl();

            // Entry 0 takes the new URL so the carousel shows it after the redraw, and apply
            // becomes available at once.
            SubCharsDto.SubChars subChar = subChars.get(0);
            subChar.setImg(profileImageUrl);

            binding.applyButton.setEnabled(true);
            subCharsAdapter.notifyDataSetChanged();

        } else if (url.endsWith("users/update") && method.equalsIgnoreCase("POST")) {
            // Only a saved update notifies the listener and closes the dialog.
            listener.onDismissed(UPDATE_RESULT_CODE);
            dismiss();
        } else if (url.endsWith("users/sub_chars")) {
            SubCharsDto result = (SubCharsDto) dto;

            // The own-photo entry has id -1 and the current user's image, and it is added before
            // the server's entries so it sits at index 0.
            SubCharsDto.SubChars meChar = new SubCharsDto.SubChars();
            meChar.setId(-1);
            meChar.setImg(GlobalApplication.getCurrentUser().getImg());
            subChars.add(meChar);
            subChars.addAll((ArrayList<SubCharsDto.SubChars>) result.getSub_chars());
            // With four server entries the list has 5 items, so the scroll below targets position
            // 4999, which the modulo in onPositionChanged maps to index 4.
            subCharsAdapter.replaceItems(subChars);

            // Start deep inside the looped range so the carousel can scroll both ways
            layoutManager.scrollToPositionWithOffset(subChars.size() * 1000 - 1, 0);
        }
    }
}
