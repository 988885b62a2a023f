/*
 * Lets a signed-in user view and edit their profile: nickname, password, gender and chosen
 * categories, with email, linked provider, member code, birth date and verification status filled
 * in from the server. Opening the screen starts a chain of requests: the profile load fills the
 * form, then fetches the user's own categories into selectedCategories, and that answer in turn
 * fetches the full category list for the three-column grid, so each cell can be marked when bound.
 * onSuccess and onError route every response by URL suffix and HTTP method, using sendRequest from
 * the base activity. The nickname check, password watcher and gender taps set flags that onSave
 * reads later, sending the password and the profile as separate requests.
 */
package en.blablaenm.blabla.ui.myhome;

import androidx.annotation.Nullable;
import app.callbacks.GridItemDecoration;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.callbacks.BindingAdapters.BindingListAdapter;
import androidx.databinding.DataBindingUtil;
import app.ui.dialog.AlertDialogs;
import app.of.RecyclerMyhomeUserUpdateItemCategoryBinding;
import app.of.UpdateUserBinding;
import org.jetbrains.annotations.NotNull;
import app.prefs.PreferenceUtil;
import abx.util2.DateUtils;
import abx.util2.DimensionUtils;
import abx.util2.StringUtils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.AuthDialog;
import en.blablaenm.blabla.dto.CategoryDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.myhome.MyhomeCheckNicknameDto;
import en.blablaenm.blabla.http.ApiClient;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class MyhomeMyBlaBlaUpdateUserActivity extends BaseActivity implements BindingListAdapter.OnItemBindListener {

    /**
     * False while the nickname is still inside its one-day lock after the last change; set by each
     * profile load and read by both the check button and onSave.
     */
    public boolean nicknameEditable = true;
    /**
     * Result of the latest server nickname check; onSave trusts it only together with
     * checkedNickname, since the user may edit the text after checking.
     */
    public boolean nicknameAvailable = false;
    /**
     * Text sent in the most recent check, stored when the request goes out rather than when the
     * answer arrives.
     */
    private String checkedNickname;

    /**
     * Kept in step with the password field by the watcher in initViews; onSave sends a new
     * password only while this is true.
     */
    public boolean passwordValid = false;

    /**
     * Set once a loaded profile reports verification, after which identification taps are ignored;
     * nothing shown here sets it back to false.
     */
    public boolean authenticated = false;
    /**
     * After a profile load or any gender tap exactly one of these three is true; onSave maps them
     * to man, woman or the text null.
     */
    public boolean male = false;
    public boolean female = false;
    public boolean noSex = false;

    public int yearIndex = 0;
    public int monthIndex = 0;
    public int dayIndex = 0;

    /**
     * Null until the first profile GET succeeds; onSave does nothing before then.
     */
    public UserDto userInfo;
    public Calendar birthCalendar;
    public UpdateUserBinding binding;
    public List<String> yearList;
    public List<String> monthList;
    public List<String> dayList;
    public ArrayAdapter<String> yearAdapter;

    public ArrayAdapter<String> monthAdapter;

    public ArrayAdapter<String> dayAdapter;

    public String[] yearItems;
    public String[] monthItems;
    public String[] dayItems;

    public ArrayList<CategoryDto> categories;

    public BindingListAdapter categoryAdapter;

    /**
     * The user's chosen categories keyed by category id, so adding the same one twice keeps a
     * single entry; the key set becomes category_ids on save.
     */
    public HashMap<Integer, CategoryDto> selectedCategories = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myhome_myblabla_update_user);
        initViews();
    }
    @Override
    public void onBackPressed() {
        // The caller gets RESULT_OK whether or not anything was saved, both here and from the
        // close button.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    public void onCloseClick(View view) {
        setResult(RESULT_OK);
        finish();
    }

    // Remote

    private void loadSelectedCategories() {
        // Called from the users/categories success branch, so it runs only after
        // selectedCategories has been refilled.
        sendRequest(ApiClient.getApiService().getCategories());
    }

    private void loadUser() {
        sendRequest(ApiClient.getApiService().getMe());
    }

    private void loadCategories() {
        // Requests the user's own categories; called at the end of each profile load.
        sendRequest(ApiClient.getApiService().getUserCategories());
    }

    private void checkNickname(String nickname) {
        HashMap<String, String> map = new HashMap<>();
        map.put("nickname", nickname);
        // Stored before sending so onSave can tell whether the field still holds the exact text
        // that was checked.
        checkedNickname = nickname;
        sendRequest(ApiClient.getApiService().checkNickname(map));
    }

    private void updatePassword(String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("password", password);
        // The password goes as a one-key map; a failure is shown by the onError branch for URLs
        // ending in password.
        sendRequest(ApiClient.getApiService().updatePassword(map));
    }

    private void updateUser(HashMap<String, Object> map) {
        sendRequest(ApiClient.getApiService().updateProfile(map));
    }



    /**
     * Builds the fixed parts of the form and starts the profile load last, so the watcher and grid
     * adapter exist before any response arrives.
     */
    private void initViews() {
        yearList = new ArrayList<>();
        monthList = new ArrayList<>();
        dayList = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();

        int endYear = calendar.get(Calendar.YEAR);

        // Years run newest first, from the current year Y down to 1901, giving Y minus 1900
        // entries.
        for (int year = endYear; year >= 1901; year--) {
            yearList.add(Integer.toString(year));
        }

        // Months are the strings 1 to 12, the same numbering the profile load shows after adding
        // one to Calendar.MONTH.
        for (int month = 1; month < 13; month++) {
            monthList.add(Integer.toString(month));
        }

        yearItems = yearList.toArray(new String[0]);
        monthItems = monthList.toArray(new String[0]);

        yearAdapter =
                new ArrayAdapter<>(this, R.layout.spinner_myhome_myblabla_user_update_dropdown, yearItems);
        yearAdapter.setDropDownViewResource(R.layout.spinner_myhome_myblabla_user_update_dropdown);

        monthAdapter =
                new ArrayAdapter<>(this, R.layout.spinner_myhome_myblabla_user_update_dropdown, monthItems);
        monthAdapter.setDropDownViewResource(R.layout.spinner_myhome_myblabla_user_update_dropdown);



        binding.editTextSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads and trims the field itself, so outer spaces don't affect validity, while
                // onSave sends the untrimmed text; an invalid value shows the password alert.
                String password = binding.editTextSecond.getText().toString().trim();
                if (StringUtils.isValidPassword(password) == false) {
                    binding.textViewThirteenth.setVisibility(View.VISIBLE);
                    binding.textViewThirteenth.setText(getString(R.string.password_alert));
                    passwordValid = false;
                } else {
                    binding.textViewThirteenth.setVisibility(View.GONE);
                    passwordValid = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Binds each CategoryDto into a grid cell; onItemBind, reached through this activity as
        // listener, decides the cell's look and click behaviour.
        categoryAdapter = new BindingListAdapter<CategoryDto, RecyclerMyhomeUserUpdateItemCategoryBinding>(
                R.layout.recycler_myhome_user_update_item_category, 0) {

            @Override
            @NotNull
            public BindingViewHolder<RecyclerMyhomeUserUpdateItemCategoryBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                // Each cell fills its column's width and wraps its height, replacing the layout
                // params of the inflated view.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BindingViewHolder<RecyclerMyhomeUserUpdateItemCategoryBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(layoutParams);
                return holder;
            }
        };
        categoryAdapter.setOnItemBindListener(this);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        // Any existing first decoration is dropped before one is added, so the grid never carries
        // two spacing decorations.
        int itemDecorationCount = binding.recyclerView.getItemDecorationCount();
        if(itemDecorationCount > 0)
            binding.recyclerView.removeItemDecorationAt(0);

        // Three matches the GridLayoutManager span count; the 13 dp gap is converted to pixels for
        // the current screen.
        binding.recyclerView.addItemDecoration(new GridItemDecoration(3, DimensionUtils.dpToPx(getResources(), 13.0F), false));
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(categoryAdapter);


        loadUser();
    }

    public void onNickNameCheck(View view) {

        // A locked nickname can't be checked; the button shows the lock alert in red instead.
        if (nicknameEditable == true) {
            String nickname = binding.editTextFirst.getText().toString().trim();
            // Names shorter than two characters after trimming are refused here without a request.
            if (nickname.length() >= 2)
                checkNickname(nickname);
            else
                showMessage(getString(R.string.nickname_not_input));

        } else {
            binding.textViewTwelfth.setTextColor(Color.parseColor("#e13321"));
            binding.textViewTwelfth.setVisibility(View.VISIBLE);
            binding.textViewTwelfth.setText(getString(R.string.nickname_check_alert));
        }
    }

    public void onMaleSelected(View view) {
        male = true;
        female = false;
        noSex = false;

        // Despite the names, maleDrawable holds the on image and femaleDrawable the off image;
        // imageViewNinth, imageViewEighth and imageViewTenth stand for male, female and no gender,
        // and only the chosen one gets the on image.
        BitmapDrawable maleDrawable = (BitmapDrawable) context.getDrawable(R.drawable.radio_on);
        BitmapDrawable femaleDrawable = (BitmapDrawable) context.getDrawable(R.drawable.radio_off);

        binding.imageViewNinth.setImageDrawable(maleDrawable);
        binding.imageViewEighth.setImageDrawable(femaleDrawable);
        binding.imageViewTenth.setImageDrawable(femaleDrawable);

    }

    public void onFemaleSelected(View view) {
        male = false;
        female = true;
        noSex = false;


        // Same on/off pair as in onMaleSelected; here imageViewEighth, the female option, gets the
        // on image.
        BitmapDrawable maleDrawable = (BitmapDrawable) context.getDrawable(R.drawable.radio_on);
        BitmapDrawable femaleDrawable = (BitmapDrawable) context.getDrawable(R.drawable.radio_off);

        binding.imageViewNinth.setImageDrawable(femaleDrawable);
        binding.imageViewEighth.setImageDrawable(maleDrawable);
        binding.imageViewTenth.setImageDrawable(femaleDrawable);
    }

    public void onNoSexSelected(View view) {
        male = false;
        female = false;
        noSex = true;

        // Same pair again; imageViewTenth, the no-gender option, gets the on image.
        BitmapDrawable maleDrawable = (BitmapDrawable) context.getDrawable(R.drawable.radio_on);
        BitmapDrawable femaleDrawable = (BitmapDrawable) context.getDrawable(R.drawable.radio_off);

        binding.imageViewNinth.setImageDrawable(femaleDrawable);
        binding.imageViewEighth.setImageDrawable(femaleDrawable);
        binding.imageViewTenth.setImageDrawable(maleDrawable);
    }

    public void onPwdVisibleClick(View view) {
        // A non-null transformation means the text is masked; clearing it shows the text plain,
        // and the eye icon follows that state.
        if (binding.editTextSecond.getTransformationMethod() != null) {
            binding.imageViewSeventh.setBackgroundResource(R.drawable.icon_eye_on);
            binding.editTextSecond.setTransformationMethod(null);
            // The cursor is placed after the last character after each switch so typing continues
            // at the end.
            binding.editTextSecond.setSelection(binding.editTextSecond.getText().length());
        } else {
            binding.imageViewSeventh.setBackgroundResource(R.drawable.icon_eye_off);
            binding.editTextSecond.setTransformationMethod(new PasswordTransformationMethod());
            binding.editTextSecond.setSelection(binding.editTextSecond.getText().length());
        }
    }

    public void onSave(View view) {
        // Saving before the profile has loaded is ignored, since the nickname comparison needs
        // userInfo.
        if (userInfo == null) return;
        HashMap<String, Object> map = new HashMap<>();
        // A nickname is sent only when three things hold: it differs from the loaded one, the
        // one-day lock has passed, and the last server check, made on this same text, reported it
        // free. Otherwise the key is left out.
        if (!userInfo.getNickname().equals(binding.editTextFirst.getText().toString().trim())) {
            if (nicknameEditable == true && nicknameAvailable
                    && binding.editTextFirst.getText().toString().trim().equals(checkedNickname)) {
                map.put("nickname", binding.editTextFirst.getText().toString().trim());
            }
        }

        if (male) {
            map.put("gender", "man");
        } else if (female) {
            map.put("gender", "woman");
        } else {
            // With neither male nor female set, the literal string null is sent, not a Java null.
            map.put("gender", "null");
        }

        // HashMap key order is unspecified, so the order of ids in the array can differ between
        // saves.
        Set<Integer> keys = selectedCategories.keySet();
        map.put("category_ids", keys.toArray(new Integer[keys.size()]));

        // An empty field leaves the password untouched; a non-empty but invalid one is skipped
        // without a message while the profile still saves.
        if (binding.editTextSecond.getText().toString() != null && binding.editTextSecond.getText().toString().length() > 0) {
            if (passwordValid == true) {
                updatePassword(binding.editTextSecond.getText().toString());
            }
        }
        // Profile and password go as two separate requests; only the profile update has a success
        // branch below, which reloads the form.
        updateUser(map);
    }

    public void onWithdrawClick(View view) {
        Intent withdrawActivity = new Intent(context, WithdrawActivity.class);
        startActivity(withdrawActivity);
    }

    /** Identity verification: the page's certification goes to the server, and the profile reload shows it. */
    public void onIdentificationClick(View view) {
        // Once the profile is verified the button does nothing.
        if (authenticated) return;
        AuthDialog authDialog = new AuthDialog(context);
        // The value the dialog hands back goes straight to authenticate; the auth success branch
        // then reloads the profile.
        authDialog.setCallback(impUid -> sendRequest(ApiClient.getApiService().authenticate(impUid)));
        authDialog.show();
    }

    public void onBirthYearsClick(View view) {

    }

    public void onBirthMonthsClick(View view) {

    }

    public void onBirthDaysClick(View view) {

    }

    @Override
    public void onSuccess(String url, Call call, Object response) {
        super.onSuccess(url, call, response);
        // Branch order matters: a URL ending in users/categories also ends in categories, so the
        // GET users/categories branch must come before the plain categories one.
        String method = call.request().method();
        if (url.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
            UserDto item = (UserDto) response;
            userInfo = item;
            // The fresh profile is published app-wide and its nickname cached in preferences.
            GlobalApplication.setCurrentUser(this.userInfo);

            PreferenceUtil.setNickname(context, userInfo.getNickname());

            // Email
            binding.textViewEleventh.setText(userInfo.getEmail());

            BitmapDrawable socialIcon = null;
            // Known providers pick an icon and label; a null or unknown provider leaves socialIcon
            // null, which hides the icon view below.
            if (userInfo.getSocial() != null) {
                if (userInfo.getSocial().equals("kakao")) {
                    socialIcon = (BitmapDrawable) context.getDrawable(R.drawable.icon_kakao);
                    binding.textViewTenth.setText(getString(R.string.kakao_account_linked));
                } else if (userInfo.getSocial().equals("naver")) {
                    socialIcon = (BitmapDrawable) context.getDrawable(R.drawable.icon_naver);
                    binding.textViewTenth.setText(getString(R.string.naver_account_linked));
                } else if (userInfo.getSocial().equals("google")) {
                    socialIcon = (BitmapDrawable) context.getDrawable(R.drawable.icon_google);
                    binding.textViewTenth.setText(getString(R.string.google_account_linked));
                } else if (userInfo.getSocial().equals("facebook")) {
                    socialIcon = (BitmapDrawable) context.getDrawable(R.drawable.icon_facebook);
                    binding.textViewTenth.setText(getString(R.string.facebook_account_linked));
                } else if (userInfo.getSocial().equals("apple")) {
                    socialIcon = (BitmapDrawable) context.getDrawable(R.drawable.icon_apple);
                    binding.textViewTenth.setText(getString(R.string.apple_account_linked));
                } else if (userInfo.getSocial().equals("twitter")) {
                    socialIcon = (BitmapDrawable) context.getDrawable(R.drawable.icon_twitter);
                    binding.textViewTenth.setText(getString(R.string.twitter_account_linked));
                }
            }

            // The label is hidden whatever the provider, so only the icon shows.
            binding.textViewTenth.setVisibility(View.GONE);

            if (socialIcon != null) {
                binding.imageViewSixth.setImageDrawable(socialIcon);
            } else {
                binding.textViewTenth.setText("");
                binding.imageViewSixth.setVisibility(View.GONE);
            }

            binding.textViewNinth.setText("ID : " + userInfo.getCode());

            // 생년
            birthCalendar = DateUtils.parseCalendar(userInfo.getBirth());
            // Each spinner gets a one-item adapter with the stored value, so it displays the birth
            // date but offers no other choice; spinnerThird, spinnerSecond and spinnerFirst hold
            // year, month and day.
            String[] year = new String[]{Integer.toString(birthCalendar.get(Calendar.YEAR))};
            // Calendar.MONTH counts from zero, so a March birth date gives 2 and is shown as 3.
            String[] month = new String[]{Integer.toString(birthCalendar.get(Calendar.MONTH) + 1)};
            String[] day = new String[]{Integer.toString(birthCalendar.get(Calendar.DAY_OF_MONTH))};


            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_myhome_myblabla_user_update_dropdown, year);
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_myhome_myblabla_user_update_dropdown);
            binding.spinnerThird.setAdapter(spinnerAdapter);

            ArrayAdapter<String> spinnerAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_myhome_myblabla_user_update_dropdown, month);
            spinnerAdapter2.setDropDownViewResource(R.layout.spinner_myhome_myblabla_user_update_dropdown);
            binding.spinnerSecond.setAdapter(spinnerAdapter2);

            ArrayAdapter<String> spinnerAdapter3 = new ArrayAdapter<>(this, R.layout.spinner_myhome_myblabla_user_update_dropdown, day);
            spinnerAdapter3.setDropDownViewResource(R.layout.spinner_myhome_myblabla_user_update_dropdown);
            binding.spinnerFirst.setAdapter(spinnerAdapter3);

            // Same on/off drawables as the gender tap handlers.
            BitmapDrawable maleDrawable = (BitmapDrawable) context.getDrawable(R.drawable.radio_on);
            BitmapDrawable femaleDrawable = (BitmapDrawable) context.getDrawable(R.drawable.radio_off);

            // the loaded gender is what a save sends unless the user picks another
            male = "man".equalsIgnoreCase(userInfo.getGender());
            female = "woman".equalsIgnoreCase(userInfo.getGender());
            // A null or unrecognised gender counts as no gender, matching the image branch below.
            noSex = !male && !female;

            if (userInfo.getGender() != null) {
                if (userInfo.getGender().equalsIgnoreCase("man")) {
                    binding.imageViewNinth.setImageDrawable(maleDrawable);
                    binding.imageViewEighth.setImageDrawable(femaleDrawable);
                    binding.imageViewTenth.setImageDrawable(femaleDrawable);
                } else if (userInfo.getGender().equalsIgnoreCase("woman")) {
                    binding.imageViewNinth.setImageDrawable(femaleDrawable);
                    binding.imageViewEighth.setImageDrawable(maleDrawable);
                    binding.imageViewTenth.setImageDrawable(femaleDrawable);
                } else {
                    binding.imageViewNinth.setImageDrawable(femaleDrawable);
                    binding.imageViewEighth.setImageDrawable(femaleDrawable);
                    binding.imageViewTenth.setImageDrawable(maleDrawable);
                }
            } else {
                binding.imageViewNinth.setImageDrawable(femaleDrawable);
                binding.imageViewEighth.setImageDrawable(femaleDrawable);
                binding.imageViewTenth.setImageDrawable(maleDrawable);
            }

            // Resetting the field to the saved nickname means a just-checked name must be checked
            // again after a reload.
            binding.editTextFirst.setText(userInfo.getNickname());
            //nickname 체크
            // the nickname stays locked for a day (86400 seconds) after its last change

            if (userInfo.getNicknameUpdatedAt() == null) {
                nicknameEditable = true;
                binding.textViewTwelfth.setVisibility(View.GONE);

            } else if (DateUtils.elapsedSeconds(userInfo.getNicknameUpdatedAt()) > 86400L) {
                // A nickname changed 3600 seconds ago gives 3600, not over 86400, so the else
                // branch locks it and shows the alert; exactly 86400 seconds still counts as
                // locked.
                nicknameEditable = true;
                binding.textViewTwelfth.setVisibility(View.GONE);
            } else {
                binding.textViewTwelfth.setVisibility(View.VISIBLE);
                binding.textViewTwelfth.setText(getString(R.string.nickname_check_alert));
                nicknameEditable = false;
            }

            // Clearing the field fires the password watcher, which may flag it invalid; the alert
            // is then hidden so the emptied field shows no warning.
            binding.editTextSecond.setText("");
            binding.editTextSecond.clearFocus();
            binding.textViewThirteenth.setVisibility(View.GONE);

            // Verification greys the button and sets authenticated; an unverified profile leaves
            // both as they were.
            if (userInfo.isAuth()) {
                binding.textViewSecond.setText(getString(R.string.authenticate_success));
                binding.textViewSecond.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_d1d1d1_radius_30);
                binding.textViewSecond.setTextColor(Color.parseColor("#d1d1d1"));
                authenticated = true;
            }

            // Continues the load chain with the user's own categories.
            loadCategories();
        }
        else if (url.endsWith("users/check_nickname") && method.equalsIgnoreCase("POST")) {
            MyhomeCheckNicknameDto result = (MyhomeCheckNicknameDto) response;
            // A duplicate shows red and blocks the name on save; otherwise teal, and onSave may
            // send the name while the field still matches checkedNickname.
            if (result.isDuplicate() == true) {
                binding.textViewTwelfth.setTextColor(Color.parseColor("#e13321"));
                binding.textViewTwelfth.setVisibility(View.VISIBLE);
                binding.textViewTwelfth.setText(getString(R.string.duplicate_nickname));
                nicknameAvailable = false;
            } else {
                binding.textViewTwelfth.setTextColor(Color.parseColor("#13c5bf"));
                binding.textViewTwelfth.setVisibility(View.VISIBLE);
                binding.textViewTwelfth.setText(getString(R.string.possible_nickname));
                nicknameAvailable = true;
            }
        }
        else if (url.endsWith("users/categories") && method.equalsIgnoreCase("GET")) {
            ArrayList<CategoryDto> list = (ArrayList<CategoryDto>) response;
            CategoryDto dto;

            // The map is rebuilt from scratch, so unsaved local selections are dropped on each
            // reload; entries with equal ids collapse to one.
            selectedCategories.clear();
            for (int i = 0; i < list.size(); i++) {
                dto = list.get(i);
                selectedCategories.put(dto.getId(), dto);
            }

            // The full list is fetched only now, so onItemBind sees a complete selection map when
            // cells are bound.
            loadSelectedCategories();
        }
        else if (url.endsWith("categories")) {
            // The full category list is kept in categories as well as handed to the grid adapter.
            categories = (ArrayList<CategoryDto>) response;
            categoryAdapter.replaceItems(categories);
        }
        else if (url.endsWith("auth")) {
            // A successful verification reloads the profile so the verified state and button style
            // refresh.
            loadUser();
        }
        else if (url.endsWith("users/update")) {
            // The reload also refetches both category lists and clears the password field.
            loadUser();
            AlertDialogs.showAlert(context, getString(R.string.info_modify_success), null);
        }
    }

    @Override
    public void onError(String url, Call call, ErrorDto error) {
        super.onError(url, call, error);
        // Same suffix routing as onSuccess; nickname-check and auth failures have no branch here
        // beyond the base class.
        String method = call.request().method();
        if (url.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
            showMessage(error.getMessage());
        }
        else if(url.endsWith("users/categories") && method.equalsIgnoreCase("GET")) {
            showMessage(error.getMessage());
        }
        else if(url.endsWith("categories")) {
            showMessage(error.getMessage());
        }
        else if(url.endsWith("password")) {
            showMessage(error.getMessage());
        }
        else if(url.endsWith("users/update")) {
            showMessage(error.getMessage());
        }
    }

    @Override
    public void onItemBind(@NotNull final BindingViewHolder<?> holder, @NotNull List<?> items, int position) {
        final CategoryDto category = (CategoryDto) items.get(position);
        // This local binding shadows the activity's field and refers to the cell being bound.
        final RecyclerMyhomeUserUpdateItemCategoryBinding binding = (RecyclerMyhomeUserUpdateItemCategoryBinding) holder.getBinding();

        // Selected categories get the teal background and others the dark one; icon and name load
        // the same way in both cases.
        CategoryDto selectedCategory = selectedCategories.get(category.getId());
        if (selectedCategory != null) {
            binding.selectionView.setBackgroundResource(R.drawable.circle_13c5bf_70percent);
            (Glide.with(this)
                    .load(category.getImg())
                    .circleCrop())
                    .into(binding.iconImage);
            binding.labelText.setText(category.getName());
        } else {
            binding.selectionView.setBackgroundResource(R.drawable.circle_000000_50percent);
            (Glide.with(this)
                    .load(category.getImg())
                    .circleCrop())
                    .into(binding.iconImage);
            binding.labelText.setText(category.getName());
        }

        // A new listener is attached on each bind, so a reused view holder always acts on the
        // category it now shows.
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            // true while the category is not selected, so the next click selects it
            public boolean selected = selectedCategories.get(category.getId()) == null;

            @Override
            public void onClick(View view) {
                // A category in the map at bind time starts with selected false, so the first tap
                // removes it and darkens the cell, and the next tap adds it back.
                if(selected) {
                    // Because the flag is fixed at bind time, these map checks turn put and remove
                    // into no-ops when the map already agrees.
                    if(selectedCategories.get(category.getId()) == null)
                        selectedCategories.put(category.getId(), category);
                    binding.selectionView.setBackgroundResource(R.drawable.circle_13c5bf_70percent);
                    selected = false;
                } else {
                    if(selectedCategories.get(category.getId()) != null)
                        selectedCategories.remove(category.getId());
                    binding.selectionView.setBackgroundResource(R.drawable.circle_000000_50percent);
                    selected = true;
                }
            }
        });
    }
}
