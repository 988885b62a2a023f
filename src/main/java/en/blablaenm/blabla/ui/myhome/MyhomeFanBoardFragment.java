/*
 * Shows the user's own fan board: a paged list of top-level entries, each holding a nested list of
 * replies. On view creation it sets up the views and adapters, requests the current user and page
 * 1 of entries. onSuccess matches each response by URL ending and HTTP method: the user is stored,
 * entry pages replace or extend the list with their replies reversed, and a post or delete reloads
 * page 1. Many static accessors return the same context or call private loaders, so the listener
 * classes can reach them through this fragment.
 */
package en.blablaenm.blabla.ui.myhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.prefs.PreferenceUtil;

import app.callbacks.BaseFragment;
import app.callbacks.MultiBindingAdapters.MultiTypeListAdapter;
import app.callbacks.MultiBindingAdapters.MultiTypeViewHolder;
import app.of.FragmentMyhomeFanBoardBinding;
import app.of.RecyclerMyhomeFanBoardItemBinding;
import app.ui.dialog.AlertDialogs;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentsDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * Writing a top-level entry is disabled here; the message box only shows a notice.
 */
public class MyhomeFanBoardFragment extends BaseFragment {

    /**
     * Id of the last comment deleted through loadBoard; onSuccess builds the delete URL from it to
     * recognise the response.
     */
    private int boardId = -1;

    /**
     * Page number reported by the last list response; the more button asks for the next one.
     */
    public int currentPage;
    /**
     * Page count from the last list response, used to decide whether the more button stays
     * visible.
     */
    public int totalPages;

    public FragmentMyhomeFanBoardBinding binding;
    public UserDto currentUser;
    /**
     * Outer adapter of entries; its subAdapters map, keyed by entry id, holds each entry's reply
     * adapter.
     */
    public MultiTypeListAdapter commentAdapter;
    public int selectedCommentId = -1; // passed to the reply update request

    /**
     * Paging starts at page 1 before any response arrives.
     */
    public MyhomeFanBoardFragment(){
        currentPage = 1;
    }

    // Static accessors used by the listener classes of this screen
    public static Context toastContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    /**
     * Every accessor below returns the same context field; they only differ in which listener
     * calls them.
     */
    public static Context glideContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context replyModifyDialogContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context modifyEditorContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context replyDeleteDialogContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    /**
     * Sends a delete for the given comment id; the page reload happens in onSuccess.
     */
    public static void reloadBoard(MyhomeFanBoardFragment fragment, int id) {
        fragment.loadBoard(id);
    }

    public static Context likeDialogContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context replyAvatarContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context replyWriterDialogContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context authContextA(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context authContextB(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context authContextC(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context writerDialogContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context replyModifyContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context replyModifyEditorContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context replyDeleteContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context likeToastContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context resultLayoutContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    /**
     * Loads the given page; page 1 replaces the list, higher pages append to it.
     */
    public static void reloadComments(MyhomeFanBoardFragment fragment, int page) {
        fragment.loadComments(page);
    }

    public static Context commentWriteTokenContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context commentWriteUserContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context resultLikeToastContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context subAdapterContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context commentAvatarContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context commentWriterDialogContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    public static Context commentEditorContext(MyhomeFanBoardFragment fragment) {
        return fragment.context;
    }

    /**
     * boardId must be set before the request so onSuccess can match the delete URL, e.g. id 57
     * gives "board_comments/57".
     */
    private void loadBoard(int id) {
        boardId = id;
        sendRequest(ApiClient.getApiService().deleteMyhomeFanBoardComment(id));
    }

    /**
     * Asks for the stored user's entries, 20 per page.
     */
    private void loadComments(int page) {
        sendRequest(ApiClient.getApiService().getMyhomeFanBoardComments(PreferenceUtil.getUserId(context), page, 20));
    }

    /**
     * The result becomes currentUser, which ReplyToggleClickListener needs before it can open a
     * draft reply.
     */
    private void loadCurrentUser() {
        sendRequest(ApiClient.getApiService().getMe());
    }

    /**
     * Sends an update for a comment through the fragment's own request path.
     */
    private void modifyComment(int boardCommentId, String content) {
        sendRequest(ApiClient.getApiService().putMyhomeFanBoardComment(boardCommentId, PreferenceUtil.getUserId(context), content));
    }

    /**
     * Posts a new top-level entry for the stored user id through the fragment's own request path.
     */
    private void writeComment(String content) {
        sendRequest(ApiClient.getApiService().postOtherhomeFanBoardComment(PreferenceUtil.getUserId(context), content));
    }

    /**
     * Nested scrolling is turned off on both containers so the inner list scrolls with the outer
     * scroll view.
     */
    private void setupViews() {
        binding.scrollView.setNestedScrollingEnabled(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // the editor is not editable here; clicking it only shows a message
        binding.messageInput.setFocusable(false);
        binding.messageInput.setFocusableInTouchMode(false);

        binding.messageInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialogs.showAlert(toastContext(MyhomeFanBoardFragment.this), getString(R.string.fan_board_not_write), null);
            }
        });


        // Entries use one layout; each row gets its reply adapter from ResultBinder when bound.
        commentAdapter = new MultiTypeListAdapter<MyhomeFanBoardCommentsDto.Results, RecyclerMyhomeFanBoardItemBinding>(R.layout.recycler_myhome_fan_board_item, 0, context) {
            @NotNull
            @Override
            public MultiTypeViewHolder<RecyclerMyhomeFanBoardItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                // Rows fill the list's width and wrap their height, whatever layout params the
                // inflated view brought.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                MultiTypeViewHolder<RecyclerMyhomeFanBoardItemBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(params);
                return holder;
            }
        };
        // The map must exist before any bind, since ResultBinder puts each entry's reply adapter
        // in it.
        commentAdapter.subAdapters = new HashMap<>();
        commentAdapter.setOnBindListener(new ResultBinder(this));

        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(commentAdapter);
        // The more button asks for the page after currentPage; it is shown only while pages
        // remain.
        binding.closeButton.setOnClickListener(new View.OnClickListener() { // click : more comments(load next pages element)
            @Override
            public void onClick(View v) {
                reloadComments(MyhomeFanBoardFragment.this, currentPage + 1);
            }
        });
    }




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept because setupViews and onSuccess use it after the view is created.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myhome_fan_board, container, false);
        return binding.getRoot();
    }

    @Override
    public void onError(String endUrl, Call call, ErrorDto dto) {
        // Only a failed GET on the board comments URL shows a toast; other errors are left to the
        // base class.
        super.onError(endUrl, call, dto);
        String method = call.request().method();
        if (endUrl.endsWith("board_comments") && method.equalsIgnoreCase("GET")) {
            showToast(dto.getMessage());
        }
    }

    /**
     * No view in this fragment routes clicks here.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views and adapter must exist before the requests go out, since list responses call into
        // commentAdapter.
        setupViews();
        // network
        loadCurrentUser();
        // Page 1 uses replaceItems, so the list starts from the server's first page.
        loadComments(1);
    }

    @Override
    public void onSuccess(String endUrl, Call call, Object obj) {
        super.onSuccess(endUrl, call, obj);

        String method = call.request().method();

        // Rebuilt on each response from the current boardId; before any delete it is
        // "board_comments/-1".
        String boardCommentUrl = "board_comments/{id}".replace("{id}", Integer.toString(boardId));
        if (endUrl.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
            currentUser = (UserDto)obj;
        } else if (endUrl.endsWith("board_comments/list") && method.equalsIgnoreCase("GET")) {
            MyhomeFanBoardCommentsDto dto = (MyhomeFanBoardCommentsDto)obj;

            // The response holds the page's entries and a page block with the current page and
            // page count.
            ArrayList<MyhomeFanBoardCommentsDto.Results> results = (ArrayList<MyhomeFanBoardCommentsDto.Results>)dto.getResults();
            MyhomeFanBoardCommentsDto.Page page = dto.getPage();

            currentPage = page.getCurrent();
            totalPages = page.getPages();

            // Each entry's replies are reversed in a new list, e.g. [a, b, c] becomes [c, b, a]; a
            // null or empty list is left as it is.
            for (int i=0; i<results.size(); i++){
                MyhomeFanBoardCommentsDto.Results result =  results.get(i);
                ArrayList<MyhomeFanBoardCommentsDto.Comment> commentAll = (ArrayList<MyhomeFanBoardCommentsDto.Comment>) result.getComments();
                // 답글 순서를 뒤집어 새 리스트에 담는다.
                ArrayList<MyhomeFanBoardCommentsDto.Comment> comments = new ArrayList<>();
                if(commentAll != null && commentAll.size()>0){
                    for(int j= (commentAll.size()-1) ;j>=0;j--){
                        comments.add(commentAll.get(j));
                    }
                    result.setComments(comments);
                }
            }

            // Page 1 replaces the list, so a reload after a post or delete drops pages loaded
            // earlier.
            if (currentPage == 1) { // 1페이지일 때는 결과(Results 배열)를 초기에 담아준다.
                commentAdapter.replaceItems(results);
            } else {
                commentAdapter.appendItems(results);
            }

            // For example, page 2 of 3 keeps the more button visible, and page 3 of 3 hides it.
            if (currentPage < totalPages) { // 아직 결과가 많을 경우 더보기 버튼을 활성화해서 결과를 더 확인할 수 있도록 해준다.
                binding.closeButton.setVisibility(View.VISIBLE);
            } else { // 결과가 없을 경우 더보기 버튼을 사라지게 한다.
                binding.closeButton.setVisibility(View.GONE);
            }
        }else if (endUrl.endsWith("board_comments") && method.equalsIgnoreCase("POST")) {
            // After a successful post the list reloads from page 1.
            loadComments(1);
        }else if(endUrl.endsWith(boardCommentUrl) && method.equalsIgnoreCase("DELETE")){
            // The delete response is matched by the comment id remembered in boardId, and the list
            // reloads from page 1.
            loadComments(1);
        }

    }//OnSuccess
}
