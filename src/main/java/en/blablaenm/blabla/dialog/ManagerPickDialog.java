/*
 * Shows a checkbox list of the given users so some can be made managers of the bla identified by
 * blaId, with a nickname search box that narrows the rows. Checked ids go into selectedIds, which
 * does not depend on the current filter. A ticked row stays selected while it is filtered out of
 * view. The confirm button validates that list against pickLimit and posts it. onSuccess
 * recognizes that call by its action suffix, hands the same list to the SelectionListener and
 * closes the dialog.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.of.DialogManagerPickSelectBinding;
import app.of.ItemManagerPickSelectBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ChatUsersDto.Users;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManagerPickDialog extends NetworkDialog {
    public DialogManagerPickSelectBinding binding;
    public SelectionListener listener;
    public int blaId;
    /**
     * Full candidate list: it is shown when the search box is blank and is the source that
     * filterByNickname searches.
     */
    public ArrayList<Users> users;
    /**
     * Added to the number of newly picked users on confirm, and the sum may not exceed 3.
     */
    public int pickLimit;

    public BindingListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Ids of currently checked users, kept outside the adapter so selection survives filtering and
     * rebinding; sent as user_ids and handed to the listener.
     */
    public ArrayList<Integer> selectedIds = new ArrayList<>();

    //  ===============================================================
    //  Initialization
    //  ===============================================================

    public ManagerPickDialog(@NonNull Context context, int blaId, ArrayList<Users> users, int pickLimit) {
        super(context);
        this.blaId = blaId;
        this.users = users;
        this.pickLimit = pickLimit;
    }

    private void setupViews() {
        //  List Title
        String string = context.getString(R.string.manager_pick_limit);
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#13c5bf"));
        // Colors characters at index 24 through 28 of the localized title (end index exclusive)
        // with a fixed color, so the resource text must be at least 29 characters long.
        builder.setSpan(colorSpan, 24, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.titleText.setText(builder);

        //  Back Button
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //  Clear Button
        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.input.setText("");
            }
        });

        //  Input Field Text Changed Listener
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty and restores the full list; otherwise the
                // untrimmed text is used as the filter.
                if(s.toString().trim().length() > 0) {
                    filterByNickname(s.toString());
                } else {
                    adapter.replaceItems(users);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //  PickSelect Adapter
        int layoutId = R.layout.item_manager_pick_select;
        // Rows get MATCH_PARENT width and WRAP_CONTENT height on creation so each one spans the
        // list regardless of the inflated layout's own params.
        adapter = new BindingListAdapter<Users, ItemManagerPickSelectBinding>(layoutId, 0) {
            @Nullable
            @Override
            public BindingViewHolder<ItemManagerPickSelectBinding> onCreateViewHolder(@Nullable ViewGroup parent, int viewType) {
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BindingViewHolder<ItemManagerPickSelectBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(params);
                return holder;
            }
        };
        adapter.setOnItemBindListener(new BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@Nullable BindingViewHolder<?> holder, @Nullable List<?> items, int position) {
                Users item = (Users)items.get(position);
                ItemManagerPickSelectBinding binding = (ItemManagerPickSelectBinding)holder.getBinding();

                //  Profile Picture
                Glide.with(context)
                        .load(item.getUser().getImg())
                        .circleCrop()
                        .placeholder(R.drawable.img_profile_default)
                        .error(R.drawable.img_profile_default)
                        .into(binding.imageView);

                //  Nickname
                binding.subtitleTextView.setText(item.getUser().getNickname());

                //  Code
                binding.titleTextView.setText("(" + item.getUser().getCode() + ")");

                //  CheckBox
                binding.checkBox.setOnCheckedChangeListener(null);
                // The listener was cleared just above, so restoring the checked state of a
                // recycled row does not fire the previous row's listener and alter selectedIds.
                binding.checkBox.setChecked(selectedIds.contains(item.getUser().getId()));
                binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked) {
                            // Guard keeps each id in the list at most once.
                            if(!selectedIds.contains(item.getUser().getId())) {
                                selectedIds.add(item.getUser().getId());
                            }
                        } else {
                            // Boxing the id selects remove(Object), so the id is removed by value
                            // rather than treated as an index.
                            selectedIds.remove(Integer.valueOf(item.getUser().getId()));
                        }
                        // Rebinds every visible row so their checkboxes reflect selectedIds again.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
        layoutManager = new LinearLayoutManagerWrapper(context);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        // Initial contents are the full list; later calls come from the search box.
        adapter.replaceItems(users);

        //  Cancel Button
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //  Confirm Button
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  검사
                if(selectedIds.isEmpty()) {
                    AlertDialogs.showAlert(context, context.getString(R.string.pick_not_select_msg), null);
                } else if(pickLimit + selectedIds.size() > 3) {
                    AlertDialogs.showCancelableAlert(context, context.getString(R.string.manager_pick_limit_msg), null);
                } else {
                    // Reached only with at least one pick and pickLimit plus picks at most 3: with
                    // pickLimit 1, two picks give 3 and pass, while three picks give 4 and show
                    // the limit alert.
                    requestSetManagers();
                }
            }
        });
    }

    /**
     * Case-insensitive substring match on nickname over the full list, e.g. "KI" matches "kim" and
     * "Nikita"; a query with leading spaces only matches nicknames containing those spaces.
     */
    private void filterByNickname(String nickname) {
        ArrayList<Users> results = new ArrayList<>();
        for(Users user : users) {
            if(user.getUser().getNickname().toLowerCase().contains(nickname.toLowerCase())) {
                results.add(user);
            }
        }
        adapter.replaceItems(results);
    }

    //  ===============================================================
    //  Server Communication
    //  ===============================================================

    private void requestSetManagers() {
        // One request carries every selected id at once, with manager set to true.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bla_id", blaId);
        params.put("user_ids", selectedIds);
        params.put("manager", true);
        execute(ApiClient.getApiService().postBlaUserManager(params));
    }

    //  ===============================================================
    //  Overrides
    //  ===============================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogManagerPickSelectBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setupViews();
    }

    @Override
    public void onError(String action, retrofit2.Call call, ErrorDto errorDto) {
        super.onError(action, call, errorDto);
    }

    @Override
    public void onSuccess(String action, retrofit2.Call call, Object object) {
        super.onSuccess(action, call, object);
        // Only the manager request's response closes the dialog; other actions fall through to the
        // base class handling alone.
        if(action.endsWith("bla_users/manager")) {
            if(listener != null) {
                // The listener receives the dialog's own selectedIds list, not a copy.
                listener.onSelected(selectedIds);
            }
            dismiss();
        }
    }




    //  ===============================================================
    //  Listeners
    //  ===============================================================

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the ids confirmed after the server accepted them.
     */
    public interface SelectionListener {
        void onSelected(ArrayList<Integer> ids);
    }
}
