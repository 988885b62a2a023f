/*
 * Lists the users of one chat in a dialog and lets a host remove users. onCreate builds the list
 * with ChatUserBinder as the row binder, then loads users through NetworkDialog's execute; results
 * arrive in onSuccess, keyed by endpoint. The loaded users are reordered: current user first, then
 * managers, then the other users, then guest nicknames as bare rows. A successful force exit
 * triggers a full reload.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.of.DialogBlaUserListBinding;
import app.of.ItemBlaUserListBinding;
import app.ui.dialog.NetworkDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ChatUsersDto;
import en.blablaenm.blabla.dto.ChatUsersDto.User;
import en.blablaenm.blabla.dto.ChatUsersDto.Users;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;

public class ChatUserListDialog extends NetworkDialog {
    public BindingListAdapter adapter;
    public DialogBlaUserListBinding binding;
    /**
     * Kept separately because the row binder and click listeners read it for Glide, string lookups
     * and alert dialogs.
     */
    public Context dialogContext;

    public int chatId;
    /**
     * Read by ChatUserBinder to choose between showing the force-exit button and the follow
     * control.
     */
    public boolean isHost;
    /**
     * Only its id is used, to find the viewer's own entry among the loaded users.
     */
    public UserShotDto currentUser;

    public ChatUserListDialog(@NonNull Context context, int chatId, boolean isHost, UserShotDto currentUser) {
        super(context);
        dialogContext = context;
        this.chatId = chatId;
        this.isHost = isHost;
        this.currentUser = currentUser;
    }

    // lets the row listeners reach the private forceExit
    public static void requestForceExit(ChatUserListDialog dialog, int userId) {
        dialog.forceExit(userId);
    }

    //==============================================================================================
    // MARK: setup
    //==============================================================================================

    private void setupList() {

        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter = new BindingListAdapter<Users, ItemBlaUserListBinding>(R.layout.item_bla_user_list, 0) {
            @NotNull
            @Override
            public BindingViewHolder<ItemBlaUserListBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                // Rows are given full width and wrap-content height explicitly, replacing whatever
                // layout params the inflated holder had.
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BindingViewHolder<ItemBlaUserListBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(lp);

                return holder;
            }
        };
        adapter.setOnItemBindListener(new ChatUserBinder(this));

        LinearLayoutManagerWrapper llManager = new LinearLayoutManagerWrapper(dialogContext);
        binding.userList.setLayoutManager(llManager);
        binding.userList.setAdapter(adapter);
    }

    private void loadUsers() {

        // Asks for users sorted by id in descending order; onSuccess then moves the viewer and
        // managers to the front.
        execute(ApiClient.getApiService().getChatUsers(chatId, "id", "DESC"));
    }

    //==============================================================================================
    // MARK: force exit
    //==============================================================================================

    private void forceExit(int userId) {
        // The result is handled in onSuccess under the force_exit endpoint, which reloads the
        // list.
        execute(ApiClient.getApiService().forceExitBlaUser(chatId, userId));
    }

    //==============================================================================================
    // MARK: system
    //==============================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBlaUserListBinding.inflateView(LayoutInflater.from(dialogContext));
        setContentView(binding.getRoot());
        // setupList must run before loadUsers, because onSuccess writes into the adapter that
        // setupList creates.
        setupList();
        loadUsers();
    }

    @Override
    public void onError(String endPoint, Call apiCall, ErrorDto error) {
        super.onError(endPoint, apiCall, error);
    }

    @Override
    public void onSuccess(String endPoint, Call apiCall, Object result) {
        super.onSuccess(endPoint, apiCall, result);

        if (endPoint.endsWith("chats/users")) {

            ChatUsersDto user = (ChatUsersDto) result;

            ArrayList<Users> manager = (ArrayList<Users>) user.getManagers();
            ArrayList<Users> users = (ArrayList<Users>) user.getUsers();
            ArrayList<String> guests = (ArrayList<String>) user.getGuests();

            Users currentUserToUsers = null;
            // An explicit Iterator lets entries be removed while walking the list without a
            // ConcurrentModificationException.
            Iterator<Users> iterator = users.iterator();

            while (iterator.hasNext()) {
                Users itemU = iterator.next();

                // The viewer's own entry is taken out so it can be re-added at the front;
                // force-exited users are dropped.
                if (currentUser.getId() == itemU.getUser().getId()) {
                    iterator.remove();
                    currentUserToUsers = itemU;
                } else if (itemU.isForceExit()) {
                    iterator.remove();
                }
            }

            if (currentUserToUsers != null) {
                users.add(0, currentUserToUsers);
            }

            if (!manager.isEmpty()) {
                // Managers go right after the first entry. Example: users [me, u1] and managers
                // [m1, m2] give [me, m1, m2, u1]. If users is empty, min(1, 0) = 0 inserts them at
                // the start, so a manager becomes index 0, the row the binder styles as host.
                users.addAll(Math.min(1, users.size()), manager);
            }

            if (!guests.isEmpty()) {
                // Guests come only as nicknames, so each one gets a fresh Users/User pair carrying
                // just the nickname, appended at the end.
                for (String nickName : guests) {
                    Users guest = new Users();
                    User guestUser = new User();
                    guestUser.setNickname(nickName);
                    guest.setUser(guestUser);
                    users.add(guest);
                }
            }

            adapter.replaceItems((ArrayList<Users>) users);
        } else if (endPoint.endsWith("bla_users/force_exit")) {
            // Reloads after a successful force exit so the list is rebuilt from fresh server data.
            loadUsers();
        }
    }
}
