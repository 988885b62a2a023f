/*
 * Collects the remaining profile details after sign-up: a nickname checked against the server
 * while it is typed, an optional gender and at least one category picked from a three-column grid.
 * onCreate builds the grid and the watchers, then requests the category list. Every edit resets
 * nicknameAvailable and, from two trimmed characters on, sends a check whose call is kept in
 * nicknameCheckCall. onSuccess routes each response by its method suffix: it fills the grid,
 * updates availability only for the latest check, or saves the nickname and opens WelcomeActivity
 * after the update.
 */
package en.blablaenm.blabla.ui.myhome;

import androidx.annotation.Nullable;
import app.of.ActivityAddInputBinding;
import app.of.RecyclerMyhomeUserUpdateItemCategoryBinding;
import androidx.databinding.DataBindingUtil;
import org.jetbrains.annotations.NotNull;
import app.prefs.PreferenceUtil;
import abx.util2.DimensionUtils;
import app.callbacks.GridItemDecoration;
import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.CategoryDto;
import en.blablaenm.blabla.dto.CheckDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 유저가 추가입력해야할 섹션들
public class AddInputActivity extends BaseActivity
{
    public ActivityAddInputBinding binding;
    public BindingListAdapter categoryAdapter;
    /**
     * Last category list from the server; it is assigned in onSuccess and handed to the adapter.
     */
    public ArrayList<CategoryDto> categories;

    /**
     * Cleared on every edit and set only by the response to the latest check_nickname request;
     * starts false, so onReadyClick refuses to submit until that response reports the nickname free.
     */
    public boolean nicknameAvailable;
    /**
     * Identity of the newest nickname check. onSuccess compares a reply's call to it by reference,
     * so an older request that finishes late is dropped. It stays null while the text is shorter
     * than two characters.
     */
    private retrofit2.Call nicknameCheckCall;
    /**
     * Selected categories keyed by id, so each category is stored at most once. The keys become
     * category_ids in submitUserUpdate, and cell highlighting in onItemBind depends on membership
     * here.
     */
    public HashMap<Integer, CategoryDto> selectedCategories = new HashMap<>();

    /**
     * Runs after each edit. It discards any pending check result by clearing nicknameCheckCall and
     * availability, then starts a new check only for two or more trimmed characters. For example,
     * " a " trims to "a", so no request is sent and onReadyClick keeps refusing.
     */
    private void searchIfLongEnough()
    {
        String keyword = binding.editText.getText().toString().trim();

        nicknameAvailable = false;
        nicknameCheckCall = null;

        if (keyword.length() >= 2)
        {
            searchCategories(keyword);
        }
    }

    private void hideKeyboard()
    {
        // getCurrentFocus() returns null when no view has focus; the resulting exception is caught
        // and only printed.
        try
        {
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds the grid adapter and attaches the nickname watcher and the touch handler that hides
     * the keyboard. It reads binding views, so it must run after setContentView, and each run adds
     * another text watcher.
     */
    private void setupCategoryList()
    {
        (categoryAdapter = new BindingListAdapter<CategoryDto,RecyclerMyhomeUserUpdateItemCategoryBinding>(R.layout.recycler_myhome_user_update_item_category, 0)
        {
            @Override
            @NotNull
            public BindingViewHolder<RecyclerMyhomeUserUpdateItemCategoryBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType)
            {
                // Makes each cell fill its grid column's width and take its content's height.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BindingViewHolder<RecyclerMyhomeUserUpdateItemCategoryBinding> viewHolder = super.onCreateViewHolder(parent, viewType);
                viewHolder.itemView.setLayoutParams(layoutParams);
                return viewHolder;
            }
        }).setOnItemBindListener(new BindingListAdapter.OnItemBindListener()
        {
            @Override
            public void onItemBind(@NotNull BindingViewHolder<?> holder, @NotNull List<?> items, int position)
            {
                CategoryDto category = (CategoryDto)items.get(position);

                RecyclerMyhomeUserUpdateItemCategoryBinding itemBinding = (RecyclerMyhomeUserUpdateItemCategoryBinding)holder.getBinding();

                // The highlight depends only on membership in selectedCategories, so a recycled
                // cell shows the right state for the category it now holds.
                CategoryDto item = selectedCategories.get(category.getId());

                if (item != null)
                {
                    itemBinding.selectionView.setBackgroundResource(R.drawable.circle_13c5bf_70percent);

                    Glide.with(context).load(category.getImg()).circleCrop().into(itemBinding.iconImage);
                    itemBinding.labelText.setText(category.getName());
                }
                else
                {
                    itemBinding.selectionView.setBackgroundResource(R.drawable.circle_000000_50percent);

                    Glide.with(context).load(category.getImg()).circleCrop().into(itemBinding.iconImage);
                    itemBinding.labelText.setText(category.getName());
                }

                itemBinding.iconImage.setOnClickListener(new View.OnClickListener()
                {
                    // Per-bind toggle that starts true each time the cell is bound. The first tap
                    // after a bind therefore adds the category, and later taps alternate between
                    // remove and add.
                    public boolean selected = true;

                    @Override
                    public void onClick(View v)
                    {
                        if (selected)
                        {
                            // 화면상에 표시된 카테고리를 선택된 목록에 추가한다.
                            CategoryDto existing = selectedCategories.get(category.getId());

                            // When the id is already present, the stored instance is kept.
                            if (existing == null)
                            {
                                selectedCategories.put(category.getId(), category);
                            }

                            itemBinding.selectionView.setBackgroundResource(R.drawable.circle_13c5bf_70percent);
                            selected = false;
                        }
                        else
                        {
                            // 화면상에 표시된 카테고리를 선택된 목록에서 제거한다.
                            CategoryDto existing = selectedCategories.get(category.getId());

                            if (existing != null)
                            {
                                selectedCategories.remove(category.getId());
                            }

                            itemBinding.selectionView.setBackgroundResource(R.drawable.circle_000000_50percent);
                            selected = true;
                        }
                    }
                });
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        // Removing the existing decoration first stops the spacing from stacking if setup runs
        // again; only index 0 is removed.
        if (binding.recyclerView.getItemDecorationCount() > 0)
        {
            binding.recyclerView.removeItemDecorationAt(0);
        }

        // Three columns to match the GridLayoutManager span count, with 13dp spacing converted to
        // pixels.
        binding.recyclerView.addItemDecoration(new GridItemDecoration(3, DimensionUtils.dpToPx(getResources(), 13.0F), false));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(categoryAdapter);


        // 닉네임을 입력할때마다 중복여부를 확인한다.
        binding.editText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Fires on every change, so each keystroke may send a check; stale replies are
                // filtered in onSuccess.
                searchIfLongEnough();
            }
        });

        // 화면의 아무곳이나 터치했을때 키보드를 닫기 위해 처리한다.
        binding.scrollView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                hideKeyboard();

                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // after the keyboard is hidden.
                return false;
            }
        });
    }

    // 카테고리 목록을 가져옵니다.
    private void loadCategories()
    {
        // The result comes back through onSuccess under a method ending in "categories" and
        // replaces the grid items.
        sendRequest(ApiClient.getApiService().getCategories());
    }

    // 닉네임의 중복여부를 확인합니다.
    private void searchCategories(String keyword)
    {
        setShowProgress(false);
        // The call is stored in the same statement that sends it, so the reference is already in
        // place when its reply is handled.
        sendRequest(nicknameCheckCall = ApiClient.getApiService().postUserCheckNickname(keyword));
    }

    // 사용자의 정보를 추가기입한다.
    private void submitUserUpdate()
    {
        // Builds the update body. Example: with radioButton1 checked and categories 4 and 9
        // selected, params hold the nickname, gender "man" and category_ids containing 4 and 9.
        HashMap<String,Object> params = new HashMap<>();

        // 사용자의 닉네임을 설정합니다.
        params.put("nickname", binding.editText.getText().toString());

        // 사용자의 성별을 설정합니다.
        String gender = null;

        // radioButton1 maps to "man" and radioButton3 to "woman". In any other state the gender
        // key is left out rather than sent as null.
        if (binding.radioButton1.isChecked())
        {
            gender = "man";
        }
        else if (binding.radioButton3.isChecked())
        {
            gender = "woman";
        }

        if (gender != null)
        {
            params.put("gender", gender);
        }

        // 사용자의 카테고리를 설정합니다.
        ArrayList<Integer> categoryIds = new ArrayList<>();

        // The id order follows HashMap iteration, not the order the user tapped.
        for (int categoryId : selectedCategories.keySet())
        {
            categoryIds.add(categoryId);
        }

        params.put("category_ids", categoryIds);

        // The reply arrives in onSuccess under a method ending in "users/update".
        sendRequest(ApiClient.getApiService().updateProfile(params));
    }

    @Override
    public void onError(String method, retrofit2.Call call, ErrorDto error)
    {
        super.onError(method, call, error);
    }

    /*
    Listeners
     */

    public void onCloseClick(View target)
    {
        // Leaves without submitting: WelcomeActivity receives the nickname already stored in
        // preferences, and this activity is not finished.
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra("data", PreferenceUtil.getNickname(context));
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_input);

        // This must come before loadCategories, because the categories reply is pushed into
        // categoryAdapter.
        setupCategoryList();
        loadCategories();
    }

    /**
     * Back is consumed with no action, so the screen is left through the close or ready flow.
     */
    @Override
    public void onBackPressed()
    {
    }

    public void onReadyClick(View target)
    {
        // The checks run in this order, so a missing nickname is reported before missing
        // categories. nicknameAvailable is true only after the newest check reported the name as
        // not a duplicate.
        if (!nicknameAvailable)
        {
            showMessage(getString(R.string.nickname_not_input));
            return;
        }

        if (selectedCategories.size() == 0)
        {
            showMessage(getString(R.string.category_not_select));
            return;
        }

        submitUserUpdate();
    }

    @Override
    public void onSuccess(String method, retrofit2.Call call, Object response)
    {
        super.onSuccess(method, call, response);

        if (method.endsWith("categories"))
        {
            categories = (ArrayList<CategoryDto>)response;
            categoryAdapter.replaceItems(categories);
        }
        else if (method.endsWith("users/check_nickname"))
        {
            // The reference comparison drops replies from superseded checks. Example: typing "ab"
            // then "abc" sends two checks; if the "ab" reply arrives last, it is ignored and the
            // "abc" result stands.
            if (call != nicknameCheckCall)
            {
                return;
            }

            CheckDto check = (CheckDto)response;

            if (check.isDuplicate())
            {
                // 닉네임이 중복이면 중복표시를 현시한다.
                binding.textView.setVisibility(View.VISIBLE);
                nicknameAvailable = false;
            }
            else
            {
                // 닉네임이 중복아니면 중복표시를 감춘다.
                binding.textView.setVisibility(View.INVISIBLE);
                nicknameAvailable = true;
            }
        }
        else if (method.endsWith("users/update"))
        {
            // 사용자닉네임을 저장한다.
            UserDto user = (UserDto)response;
            // The saved nickname comes from the server's response, while WelcomeActivity receives
            // the trimmed field text.
            PreferenceUtil.setNickname(context, user.getNickname());

            // 환영화면으로 이동한다.
            Intent intent = new Intent(context, WelcomeActivity.class);
            intent.putExtra("data", binding.editText.getText().toString().trim());
            startActivity(intent);
        }
    }
}
