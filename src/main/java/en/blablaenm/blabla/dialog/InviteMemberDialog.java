/*
 * Shows a dialog where the user picks followers or followings to invite to the bla in blaDetail,
 * then posts the chosen user ids. Switching tabs clears the search text, the select-all box and
 * the selection, then requests that tab's list. onSuccess tells the replies apart by the end of
 * the request URL and stores the list in allMembers. selectedMembers is the shared selection read
 * by both lists, the select-all box and the invite button. Every change to the selection goes
 * through updateSelectionView so that all four stay in step.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import app.callbacks.BindingAdapters;
import app.of.DialogBlaPartyInviteBinding;
import app.of.ItemInviteAddBinding;
import app.of.ItemManagerPickSelectBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;
import org.jetbrains.annotations.NotNull;
import app.prefs.PreferenceUtil;
import abx.util2.Logger2;
import abx.util2.StringUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.FollowDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 친구 초대 요청 팝업
public class InviteMemberDialog extends NetworkDialog {
    public final int TAB_FOLLOWERS = 0;
    public final int TAB_FOLLOWINGS = 1;

    public DialogBlaPartyInviteBinding binding;

    public BlaDetailDto blaDetail;

    /**
     * Replaced as a whole by each followers/followings reply; filtering never changes it, it only
     * builds a new list from it.
     */
    public ArrayList<FollowDto.Results> allMembers = new ArrayList<>(); // All followers/followings
    /**
     * Kept in the order members were picked. Lookups use contains and remove, so whether two
     * results count as the same person depends on FollowDto.Results equality.
     */
    public ArrayList<FollowDto.Results> selectedMembers = new ArrayList<>(); // selected members

    public BindingAdapters.BindingListAdapter selectAdapter; // 친구들 목록
    public BindingAdapters.BindingListAdapter inviteAdapter; // 초대 친구들 목록

    public InviteMemberDialog(@NonNull Context context, BlaDetailDto blaDetailDto) {
        super(context);
        this.blaDetail = blaDetailDto;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogBlaPartyInviteBinding.inflateView(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        setupViews();

        // Simulates a tap on the followers tab so the dialog opens on that tab and starts its
        // first load. This must come after setupViews, because that is where the click listener is
        // attached.
        binding.linearLayout0.performClick();
    }

    private void setupViews() {
        // 닫기
        binding.imageView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 링크 복사
        binding.textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleShareOption(0);
            }
        });

        binding.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleShareOption(1);
            }
        });

        binding.linearLayout0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights this tab's label and shows its underline, hides the other tab's, then
                // reloads the list.
                binding.textView0.setSelected(true);
                binding.view0.setVisibility(View.VISIBLE);
                binding.textView1.setSelected(false);
                binding.view1.setVisibility(View.GONE);

                loadFollowers();
            }
        });

        binding.linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.textView0.setSelected(false);
                binding.view0.setVisibility(View.GONE);
                binding.textView1.setSelected(true);
                binding.view1.setVisibility(View.VISIBLE);

                loadFollowings();
            }
        });

        // 입력창 xxx 단추
        binding.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editText0.setText("");
            }
        });

        // 전체선택
        binding.checkBox0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Rebuilds the selection from scratch: checked copies every loaded member,
                // including ones hidden by the search filter, and unchecked empties it. Unchecking
                // done in code, by a tab load or by updateSelectionView, also lands here.
                selectedMembers.clear();

                if (isChecked) {
                    for (FollowDto.Results member : allMembers) {
                        selectedMembers.add(member);
                    }
                }

                updateSelectionView();
            }
        });

        // 검색글자로 팔로워들 필터렬
        binding.editText0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text made only of spaces counts as empty and restores the full list. Otherwise
                // the untrimmed text is filtered, so " ab" matches only names that contain the
                // space as well.
                if (s.toString().trim().length() > 0) {
                    filterMembers(s.toString());
                } else {
                    selectAdapter.replaceItems(allMembers);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 팔로워/팔로잉 찾기, 선택 초대
        (selectAdapter = new BindingAdapters.BindingListAdapter<FollowDto.Results, ItemManagerPickSelectBinding>(R.layout.item_manager_pick_select, 0) {
            @Override
            @NotNull
            public BindingAdapters.BindingViewHolder<ItemManagerPickSelectBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                // Rows stretch to the list width, and their height follows their content.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                BindingAdapters.BindingViewHolder<ItemManagerPickSelectBinding> viewHolder = super.onCreateViewHolder(parent, viewType);
                viewHolder.itemView.setLayoutParams(layoutParams);

                return viewHolder;
            }
        }).setOnItemBindListener(new BindingAdapters.BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@NotNull BindingAdapters.BindingViewHolder<?> viewHolder, @NotNull List<?> itemList, int position) {
                FollowDto.Results member = (FollowDto.Results) itemList.get(position);
                ItemManagerPickSelectBinding itemBinding = (ItemManagerPickSelectBinding) viewHolder.getBinding();

                Glide.with(InviteMemberDialog.this.context).load(member.getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(itemBinding.imageView);
                itemBinding.subtitleTextView.setText(member.getNickname());
                itemBinding.titleTextView.setText("(" + member.getCode() + ")");

                // The old listener is removed before setChecked. Otherwise restoring a recycled
                // row's state would fire the previous member's listener and change the selection.
                itemBinding.checkBox.setOnCheckedChangeListener(null);
                // The checked state comes from selectedMembers and not from the row, so it
                // survives scrolling and filtering.
                itemBinding.checkBox.setChecked(selectedMembers.contains(member));
                itemBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Keeps at most one entry per member, even if it was already added by
                            // select-all.
                            if (!selectedMembers.contains(member)) {
                                selectedMembers.add(member);
                            }
                        } else {
                            selectedMembers.remove(member);
                        }

                        // Rebinds every row of this list as well as the strip of chosen members.
                        updateSelectionView();
                    }
                });
            }
        });

        LinearLayoutManagerWrapper layoutManager1 = new LinearLayoutManagerWrapper(context);
        binding.recyclerView0.setLayoutManager(layoutManager1);
        binding.recyclerView0.setAdapter(selectAdapter);
        // Starts from the empty list; the real one arrives in onSuccess.
        selectAdapter.replaceItems(allMembers);

        // 선택한 팔로워들 나타내기
        (inviteAdapter = new BindingAdapters.BindingListAdapter<FollowDto.Results, ItemInviteAddBinding>(R.layout.item_invite_add, 0) {
            @Override
            @NotNull
            public BindingAdapters.BindingViewHolder<ItemInviteAddBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                // Wrap-content width lets the chosen members sit side by side in the horizontal
                // strip.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                BindingAdapters.BindingViewHolder<ItemInviteAddBinding> viewHolder = super.onCreateViewHolder(parent, viewType);
                viewHolder.itemView.setLayoutParams(layoutParams);

                return viewHolder;
            }
        }).setOnItemBindListener(new BindingAdapters.BindingListAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(@NotNull BindingAdapters.BindingViewHolder<?> viewHolder, @NotNull List<?> itemList, int position) {
                FollowDto.Results member = (FollowDto.Results) itemList.get(position);
                ItemInviteAddBinding itemBinding = (ItemInviteAddBinding) viewHolder.getBinding();

                Glide.with(InviteMemberDialog.this.context).load(member.getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(itemBinding.imageView);
                itemBinding.titleTextView.setText(member.getNickname());

                itemBinding.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Also unchecks this member's row in the candidate list, because
                        // updateSelectionView rebinds those rows from selectedMembers.
                        selectedMembers.remove(member);

                        updateSelectionView();
                    }
                });
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManagerWrapper(context);
        layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView1.setLayoutManager(layoutManager2);
        binding.recyclerView1.setAdapter(inviteAdapter);
        inviteAdapter.replaceItems(selectedMembers);

        // 초대친구들 초대하기
        binding.button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen, an alert is shown and no request is sent.
                if (selectedMembers.isEmpty()) {
                    AlertDialogs.showAlert(context, context.getString(R.string.invite_member_not_select_msg), null);
                } else {
                    sendInvites();
                }
            }
        });
    }

    private void handleShareOption(int type) {
        Logger2.logVerbose("#invite_link : " + blaDetail.getInvite_link());

        // Type 0 copies the bla's invite link to the clipboard and confirms with a toast.
        switch (type) {
            case 0:
                StringUtils.copyToClipboard(context, blaDetail.getInvite_link());
                showToast(context.getString(R.string.link_copy_msg));

                break;
        }
    }

    private void loadFollowers() {
        // Clearing the text fires onTextChanged, which puts allMembers back in the list until the
        // new reply arrives. Unchecking select-all and clearing the selection reset the invite
        // strip and the button count.
        binding.editText0.setText("");
        binding.checkBox0.setChecked(false);
        selectedMembers.clear();
        updateSelectionView();

        String token = PreferenceUtil.getToken(context);
        // The reply is handled in onSuccess under the follows/followers/ suffix.
        execute(ApiClient.getApiService().getFollowers(1, 1000));
    }

    private void loadFollowings() {
        binding.editText0.setText("");
        binding.checkBox0.setChecked(false);
        selectedMembers.clear();
        updateSelectionView();

        String token = PreferenceUtil.getToken(context);
        // The reply is handled in onSuccess under the follows/followings/ suffix.
        execute(ApiClient.getApiService().getFollowings(1, 1000));
    }

    private void filterMembers(String query) {
        // Case-insensitive substring match on nickname or code. For example, "Kim" matches the
        // nickname "kimchi" or the code "KIM01".
        ArrayList<FollowDto.Results> filteredList = new ArrayList<>();

        for (FollowDto.Results member : allMembers) {
            if (member.getNickname().toLowerCase().contains(query.toLowerCase())
                    || member.getCode().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(member);
            }
        }

        selectAdapter.replaceItems(filteredList);
    }

    private void updateSelectionView() {
        // Rebinds every candidate row so that its checkbox shows the current selectedMembers.
        selectAdapter.notifyDataSetChanged();
        inviteAdapter.replaceItems(selectedMembers);

        // The button shows the selection count; three chosen members format select_cnt_invite with
        // 3.
        String inviteString = String.format(context.getString(R.string.select_cnt_invite), selectedMembers.size());
        binding.button0.setText(inviteString);

        // When the last member is removed, select-all is unchecked too. If it was checked, its
        // listener clears the already empty selection and runs this method once more.
        if (selectedMembers.isEmpty()) {
            binding.checkBox0.setChecked(false);
            binding.recyclerView1.setVisibility(View.GONE);
        } else {
            binding.recyclerView1.setVisibility(View.VISIBLE);
        }
    }

    private void sendInvites() {
        // The request body holds bla_id and user_ids, the ids of the selected members in the order
        // they were picked.
        HashMap<String, Object> body = new HashMap<>();
        body.put("bla_id", blaDetail.getId());

        ArrayList<Integer> selUsers = new ArrayList<>();

        for (FollowDto.Results member : selectedMembers) {
            selUsers.add(member.getId());
        }

        body.put("user_ids", selUsers);

        execute(ApiClient.getApiService().postBlaInvite(new HashMap<>(body)));
    }

    @Override
    public void onSuccess(String url, retrofit2.Call call, Object posts) {
        super.onSuccess(url, call, posts);

        // Both follow lists replace allMembers and show it unfiltered; the search text was already
        // cleared by the tab load.
        if (url.endsWith("follows/followers/")) {
            FollowDto response = (FollowDto) posts;

            ArrayList<FollowDto.Results> results = (ArrayList<FollowDto.Results>) response.getResults();
            allMembers = results;

            selectAdapter.replaceItems(allMembers);
        } else if (url.endsWith("follows/followings/")) {
            FollowDto response = (FollowDto) posts;

            ArrayList<FollowDto.Results> results = (ArrayList<FollowDto.Results>) response.getResults();
            allMembers = results;

            selectAdapter.replaceItems(allMembers);
        } else if (url.endsWith("bla_invites")) {
            // The count still matches what was sent, because the selection is not cleared before
            // this reply arrives.
            String selCount = String.format(context.getString(R.string.select_cnt_invite_success_msg), selectedMembers.size());

            showToast(selCount);
            dismiss();
        }
    }

    @Override
    public void onError(String url, retrofit2.Call call, ErrorDto error) {
        super.onError(url, call, error);
    }
}
