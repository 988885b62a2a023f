/*
 * Shows the signed-in user's home screen: a profile header, a comment editor that one button
 * switches on and off, and six tabs that each put a child fragment into frameLayout. The header is
 * first filled from the user cached in GlobalApplication. A GET to users/me then refreshes it, and
 * onSuccess tells responses apart by URL suffix and HTTP method and stores the returned user back
 * in the cache. The opening tab comes from the "move_tab" argument, and "move_sub_tab" is passed
 * on to the cookie and subscription fragments. The settings result (request 800) and dialogs
 * dismissed with id 101 or 102 reload the user.
 */
package en.blablaenm.blabla.ui.myhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.callbacks.BaseFragment;
import app.of.FragmentMyhomeBinding;
import androidx.databinding.DataBindingUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.myhome.CoverImageDialog;
import en.blablaenm.blabla.dialog.myhome.ProfileImageDialog;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;

import java.util.HashMap;

import retrofit2.Call;

public class MyHomeFragment extends BaseFragment {

    /**
     * Tab numbers that selectTab and bindUserProfile turn into clicks: 0 clicks textView6, 1
     * textView0, 2 textView3, 3 textView4, 4 textView2 and 5 textView8.
     */
    public static final int TAB_0 = 0;
    public static final int TAB_1 = 1;
    public static final int TAB_2 = 2;
    public static final int TAB_3 = 3;
    public static final int TAB_4 = 4;
    public static final int TAB_5 = 5;

    public FragmentMyhomeBinding binding;

    /**
     * -1 means no tab was asked for, and bindUserProfile turns it into TAB_0. moveSubTab stays -1
     * when absent and is passed on unchanged.
     */
    public int moveTab = -1;
    public int moveSubTab = -1;

    @Override
    public void onSelected(int position) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 800 is the request code used when onClick starts the settings activity. Only RESULT_OK
        // reloads the user.
        if (requestCode == 800) {
            if (resultCode == Activity.RESULT_OK) {
                loadUserInfo();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt falls back to -1 when the key is missing, keeping the "not requested"
            // meaning.
            moveTab = getArguments().getInt("move_tab", -1);
            moveSubTab = getArguments().getInt("move_sub_tab", -1);
        }
    }

    private void loadUserInfo() {

        // The reply arrives in onSuccess or onError, which match it by the URL ending in users/me
        // and the GET method.
        sendRequest(ApiClient.getApiService().getMe());
    }

    private void postComment(String comment) {

        // Only the comment key is sent. The reply is handled by the users/update POST branch of
        // onSuccess.
        HashMap<String,Object> param = new HashMap<>();
        param.put("comment", comment);
        sendRequest(ApiClient.getApiService().updateProfile(param));
    }


    public void bindUserProfile() {

        // The cached user gives an immediate header before the network reply. Glide's placeholder
        // and error drawables cover a missing or failed image URL.
        UserDto userDto = GlobalApplication.getCurrentUser();
        if (userDto != null) {
            Glide.with(activity).load(userDto.getCoverImg()).centerCrop().placeholder(R.drawable.my_cover_default).error(R.drawable.my_cover_default).into(binding.imageView0);
            Glide.with(activity).load(userDto.getImg()).placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.circleImageView0);
            if (userDto.is_bestcrew()) {
                binding.imageView2.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the badge's space, so the header layout does not shift.
                binding.imageView2.setVisibility(View.INVISIBLE);
            }
            binding.textView7.setText(userDto.getNickname());
            binding.textView5.setText(userDto.getCode());
            if (userDto.getComment() != null && !userDto.getComment().isEmpty()) {
                binding.textView1.setText(userDto.getComment());
                // Prefills the editor so an edit starts from the current comment. With no comment
                // the editor keeps whatever text it already had.
                binding.editText0.setText(userDto.getComment());
            } else {
                binding.textView1.setText(R.string.comment_none_text);
            }
        }

        // These clicks go to onClick, which picks its branch by view id.
        binding.textView6.setOnClickListener(this);
        binding.textView0.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
        binding.textView4.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);
        binding.textView8.setOnClickListener(this);

        binding.imageView1.setOnClickListener(this);
        binding.imageView5.setOnClickListener(this);
        binding.imageView6.setOnClickListener(this);

        binding.imageView4.setOnClickListener(new View.OnClickListener() {

            // 코멘트 변경 버튼 눌른 수 카운트
            public int clickCount = 0;

            @Override
            public void onClick(View v) {
                clickCount += 1;

                // 홀수 일때 수정 모드
                if ( (clickCount % 2) != 0 ) {

                    binding.textView1.setVisibility(View.INVISIBLE);
                    binding.editText0.setVisibility(View.VISIBLE);
                    binding.editText0.requestFocus();

                    // 입력된 텍스트 커서 오른쪽 끝으로 이동
                    if (binding.editText0.getText().length() > 0) {
                        binding.editText0.setSelection(binding.editText0.getText().length());
                    }

                } else {
                    // The trimmed text is posted even when it is empty. textView1 shows the new
                    // comment only after the update reply reaches onSuccess.
                    String comment = binding.editText0.getText().toString().trim();
                    postComment(comment);

                    binding.textView1.setVisibility(View.VISIBLE);
                    binding.editText0.setVisibility(View.INVISIBLE);

                    // getCurrentFocus can return null when no view has focus. The resulting
                    // exception is swallowed, and the keyboard is then left as it is.
                    try {
                        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), 0);
                    } catch ( NullPointerException ignored ) {
                    }
                }
            }
        });

        // Fetches a fresh user each time the view is bound, after the cached values are shown.
        loadUserInfo();


        // With no "move_tab" argument the first tab opens.
        if ( moveTab == -1 ) {
            moveTab = TAB_0;
        }

        // performClick runs onClick at once, which commits the child fragment for that tab. Values
        // outside 0 to 5 select nothing.
        switch ( moveTab ) {

            case TAB_0: {
                binding.textView6.performClick();
            } break;

            case TAB_1: {
                binding.textView0.performClick();
            } break;

            case TAB_2: {
                binding.textView3.performClick();
            } break;

            case TAB_3: {
                binding.textView4.performClick();
            } break;

            case TAB_4: {
                binding.textView2.performClick();
            } break;

            case TAB_5: {
                binding.textView8.performClick();
            } break;
        }

    }

    /*****************************************
     * selectTab
     * TAB 강제 선택
     * @Param tab
     ****************************************/
    public void selectTab(int tab) {

        // Uses the same tab-to-view mapping as bindUserProfile and ignores unknown values. It
        // needs the binding, so it only works once the view exists.
        switch ( tab ) {

            case TAB_0: {
                binding.textView6.performClick();
            } break;

            case TAB_1: {
                binding.textView0.performClick();
            } break;

            case TAB_2: {
                binding.textView3.performClick();
            } break;

            case TAB_3: {
                binding.textView4.performClick();
            } break;

            case TAB_4: {
                binding.textView2.performClick();
            } break;

            case TAB_5: {
                binding.textView8.performClick();
            } break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super result is discarded, and the root of this fragment's own binding is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myhome, container, false);
        return binding.getRoot();
    }

    @Override
    public void onError(String url, Call call, ErrorDto error) {
        super.onError(url, call, error);
        // The Retrofit request's HTTP method, together with the URL suffix, tells the endpoints
        // apart. Errors from other URLs are left to super alone.
        String method = call.request().method();

        if ( url.endsWith("users/me") && method.equalsIgnoreCase("GET") ) {

            showToast(error.getMessage());

        } else if ( url.endsWith("users/update") && method.equalsIgnoreCase("POST") ) {

            showToast(error.getMessage());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindUserProfile();
    }

    @Override
    public void onClick(View v) {

        // A transaction is opened on every click, but only the six tab branches commit it.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.profile_img_button:
                // The dialogs get this fragment, and onDismissed reloads the user when the
                // dismissal id is 101 or 102.
                new ProfileImageDialog(context, MyHomeFragment.this).show(activity.getSupportFragmentManager(), "cover");
                break;

            case R.id.cover_img_button:
                new CoverImageDialog(context, MyHomeFragment.this).show(activity.getSupportFragmentManager(), "cover");
                break;

            case R.id.setting_img_button:
                // The request code 800 is what onActivityResult checks before reloading.
                startActivityForResult(new Intent(context, MyhomeMyBlaBlaUpdateUserActivity.class),800);
                break;

            case R.id.myblabla_item:
                // Each tab shows exactly one indicator view: view4 here, view3 for friends, view2
                // for the fan board, view0 for records, view1 for cookies and view5 for
                // subscriptions.
                binding.view4.setVisibility(View.VISIBLE);
                binding.view0.setVisibility(View.GONE);
                binding.view2.setVisibility(View.GONE);
                binding.view3.setVisibility(View.GONE);
                binding.view1.setVisibility(View.GONE);
                binding.view5.setVisibility(View.GONE);

                // replace removes whatever child fragment frameLayout holds, and every tap builds
                // a new instance.
                transaction.replace(R.id.frameLayout, new MyhomeMyBlablaFragment());
                transaction.commit();
                break;

            case R.id.friend_item:
                binding.view4.setVisibility(View.GONE);
                binding.view0.setVisibility(View.GONE);
                binding.view2.setVisibility(View.GONE);
                binding.view3.setVisibility(View.VISIBLE);
                binding.view1.setVisibility(View.GONE);
                binding.view5.setVisibility(View.GONE);

                transaction.replace(R.id.frameLayout, new MyhomeFriendListFragment());
                transaction.commit();
                break;

            case R.id.fanboard_item:
                binding.view4.setVisibility(View.GONE);
                binding.view0.setVisibility(View.GONE);
                binding.view2.setVisibility(View.VISIBLE);
                binding.view3.setVisibility(View.GONE);
                binding.view1.setVisibility(View.GONE);
                binding.view5.setVisibility(View.GONE);

                transaction.replace(R.id.frameLayout, new MyhomeFanBoardFragment());
                transaction.commit();
                break;

            case R.id.blarecord_item:
                binding.view4.setVisibility(View.GONE);
                binding.view0.setVisibility(View.VISIBLE);
                binding.view2.setVisibility(View.GONE);
                binding.view3.setVisibility(View.GONE);
                binding.view1.setVisibility(View.GONE);
                binding.view5.setVisibility(View.GONE);

                transaction.replace(R.id.frameLayout, new BlaRecordListFragment());
                transaction.commit();
                break;

            case R.id.cookie_item: {
                binding.view4.setVisibility(View.GONE);
                binding.view0.setVisibility(View.GONE);
                binding.view2.setVisibility(View.GONE);
                binding.view3.setVisibility(View.GONE);
                binding.view1.setVisibility(View.VISIBLE);
                binding.view5.setVisibility(View.GONE);

                Fragment fragment = new MyCookieFragment();
                Bundle bundle = new Bundle();
                // The child receives moveSubTab under the key "move_tab". The field is never
                // reset, so every later tap on this tab passes the same value.
                bundle.putInt("move_tab", moveSubTab);
                fragment.setArguments(bundle);
                transaction.replace(R.id.frameLayout, fragment);
                transaction.commit();
                break;
            }

            case R.id.subscription_item: {
                binding.view4.setVisibility(View.GONE);
                binding.view0.setVisibility(View.GONE);
                binding.view2.setVisibility(View.GONE);
                binding.view3.setVisibility(View.GONE);
                binding.view1.setVisibility(View.GONE);
                binding.view5.setVisibility(View.VISIBLE);

                Fragment fragment = new MySubscriptionFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("move_tab", moveSubTab);
                fragment.setArguments(bundle);
                transaction.replace(R.id.frameLayout, fragment);
                transaction.commit();
                break;
            }
        }
    }

    @Override
    public void onSuccess(String url, Call call, Object response) {
        super.onSuccess(url, call, response);
        String method = call.request().method();

        if ( url.endsWith("users/me") && method.equalsIgnoreCase("GET") ) {

            // Caching the returned user means the next bindUserProfile shows it straight away.
            UserDto userDto = (UserDto) response;
            GlobalApplication.setCurrentUser(userDto);

            // Unlike bindUserProfile, empty URLs are checked here and the default drawables are
            // loaded directly, not used as placeholders.
            if (userDto.getCoverImg() != null && !userDto.getCoverImg().isEmpty()) {
                Glide.with(activity).load(userDto.getCoverImg()).centerCrop().into(binding.imageView0);
            } else {
                Glide.with(activity).load(R.drawable.my_cover_default).centerCrop().into(binding.imageView0);
            }

            if (userDto.getImg() != null && !userDto.getImg().isEmpty()) {
                Glide.with(activity).load(userDto.getImg()).into(binding.circleImageView0);
            } else {
                Glide.with(activity).load(R.drawable.img_profile_default).into(binding.circleImageView0);
            }
            binding.textView7.setText(userDto.getNickname());
            binding.textView5.setText(userDto.getCode());

            if (userDto.getComment() != null && !userDto.getComment().isEmpty()) {
                binding.textView1.setText(userDto.getComment());
                binding.editText0.setText(userDto.getComment());
            } else {
                binding.textView1.setText(R.string.comment_none_text);
            }
        } else if ( url.endsWith("users/update") && method.equalsIgnoreCase("POST") ) {

            // The update reply replaces the cached user, but only the comment views are refreshed.
            UserDto userDto = (UserDto) response;
            GlobalApplication.setCurrentUser(userDto);

            if (userDto.getComment() != null && !userDto.getComment().isEmpty()) {
                binding.textView1.setText(userDto.getComment());
                binding.editText0.setText(userDto.getComment());
            } else {
                binding.textView1.setText(R.string.comment_none_text);
            }
        }
    }

    @Override
    public void onDismissed(int id) {
        // Dismissals with any other id do nothing.
        if (id == 101 || id == 102) {
            loadUserInfo(); // 유저 정보 새로고침.
        }
    }
}
