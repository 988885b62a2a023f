/*
 * Lets the user tick chat members to make them co-hosts, with a nickname search box over the list
 * passed in. The adapter shows either resultList or a filtered copy of it. selectedIds survives
 * every filter change, so a tick made under one search stays when the text is cleared. The confirm
 * button checks the selection against a limit that includes currentManagerCount, then
 * requestHostUsers posts the ids. On the bla_users/host success reply, the listener (if set) gets
 * selectedIds and the dialog closes.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.of.DialogCohostPickSelectBinding;
import app.of.ItemManagerPickSelectBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlasJoinUserDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HostPickDialog extends NetworkDialog {

    public int blaId;
    public BindingListAdapter userAdapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<BlasJoinUserDto.Results> resultList;
    /**
     * Ids ticked so far, kept without duplicates; sent as user_ids and handed to the listener.
     */
    public ArrayList<Integer> selectedIds = new ArrayList<>();
    /**
     * Count supplied by the caller that adds to the selection in the limit of 4.
     */
    public int currentManagerCount;
    public DialogCohostPickSelectBinding binding;
    public UserSelectListener selectListener;

    public HostPickDialog(@NonNull Context context, int blaId, ArrayList<BlasJoinUserDto.Results> resultList, int currentManagerCount) {
        super(context);
        this.blaId = blaId;
        this.resultList = resultList;
        this.currentManagerCount = currentManagerCount;
    }

    public void setSelectListener(UserSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogCohostPickSelectBinding.inflateView(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        initViews();
    }

    private void initViews() {
        binding.textView0.setText(HtmlCompat.fromHtml(context.getString(R.string.cohost_pick_info_msg), HtmlCompat.FROM_HTML_MODE_COMPACT));

        binding.imageView0.setOnClickListener(v -> dismiss());
        binding.imageView1.setOnClickListener(v -> binding.editText0.setText(""));

        binding.editText0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text shows the full list again; otherwise the untrimmed text is
                // the search keyword.
                if (s.toString().trim().length() > 0) {
                    filterUsers(s.toString());
                } else {
                    userAdapter.replaceItems(resultList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        userAdapter = new BindingListAdapter<BlasJoinUserDto.Results, ItemManagerPickSelectBinding>(R.layout.item_manager_pick_select, 0) {
            @Nullable
            @Override
            public BindingViewHolder<ItemManagerPickSelectBinding> onCreateViewHolder(@Nullable ViewGroup parent, int viewType) {
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BindingViewHolder<ItemManagerPickSelectBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(lp);
                return holder;
            }
        };

        userAdapter.setOnItemBindListener(new BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@Nullable BindingViewHolder<?> holder, @Nullable List<?> list, int position) {
                UserShotDto user = ((BlasJoinUserDto.Results) list.get(position)).getUser();
                ItemManagerPickSelectBinding binding = (ItemManagerPickSelectBinding) holder.getBinding();

                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(user.getImg()).circleCrop())
                        .placeholder(R.drawable.img_profile_default))
                        .error(R.drawable.img_profile_default))
                        .into(binding.imageView);
                binding.subtitleTextView.setText(user.getNickname());
                binding.titleTextView.setText("(" + user.getCode() + ")");

                // Detach the listener so restoring the checked state does not change the selection
                binding.checkBox.setOnCheckedChangeListener(null);
                binding.checkBox.setChecked(selectedIds.contains(user.getId()));
                binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Guarded so an id never enters the list twice.
                            if (!selectedIds.contains(user.getId())) {
                                selectedIds.add(user.getId());
                            }
                        } else {
                            // Integer.valueOf selects remove(Object); a plain int would be taken
                            // as an index.
                            selectedIds.remove(Integer.valueOf(user.getId()));
                        }
                        // Rebinds every row so each checkbox matches selectedIds.
                        userAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        layoutManager = new LinearLayoutManagerWrapper(context);
        binding.recyclerView0.setLayoutManager(layoutManager);
        binding.recyclerView0.setAdapter(userAdapter);
        userAdapter.replaceItems(resultList);

        binding.button0.setOnClickListener(v -> dismiss());
        binding.button1.setOnClickListener(v -> {
            if (selectedIds.isEmpty()) {
                AlertDialogs.showAlert(context, context.getString(R.string.pick_not_select_msg), null);
            } else if (currentManagerCount + selectedIds.size() > 4) {
                AlertDialogs.showCancelableAlert(context, context.getString(R.string.cohost_pick_limit_msg), null);
            } else {
                requestHostUsers();
            }
        });
    }

    /**
     * Case-insensitive substring match on nickname over the full resultList, so each keyword
     * change starts again from all members.
     */
    private void filterUsers(String keyword) {
        ArrayList<BlasJoinUserDto.Results> filtered = new ArrayList<>();
        for (BlasJoinUserDto.Results item : resultList) {
            if (item.getUser().getNickname().toLowerCase().contains(keyword.toLowerCase())) {
                filtered.add(item);
            }
        }
        userAdapter.replaceItems(filtered);
    }

    private void requestHostUsers() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bla_id", blaId);
        // Puts the selectedIds list itself in the request.
        params.put("user_ids", selectedIds);
        params.put("host", true);

        execute(ApiClient.getApiService().postBlaUserHost(params));
    }

    @Override
    public void onSuccess(String url, retrofit2.Call call, Object responseBody) {
        super.onSuccess(url, call, responseBody);

        if (url.endsWith("bla_users/host")) {
            // The listener is optional; the dialog closes after success either way.
            if (selectListener != null) {
                selectListener.onUsersSelected(selectedIds);
            }
            dismiss();
        }
    }

    @Override
    public void onError(String url, retrofit2.Call call, ErrorDto dto) {
        super.onError(url, call, dto);
    }

    public interface UserSelectListener {
        void onUsersSelected(ArrayList<Integer> selectedIds);
    }
}
