/*
 * Groups the RecyclerView holders used by BlaMessageAdapter, one per row layout, and the MsgDto
 * that describes each row. Every holder binds its data-binding class to the inflated root view in
 * its constructor, so the adapter reaches child views through the public binding field; the
 * binding type must match the layout onCreateViewHolder inflates for that holder. MsgDto carries
 * the view type the adapter reports and whichever of message text, kind, JSON data and Sendbird
 * message the row's branch reads.
 */
package app.blabla.chat;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import org.jetbrains.annotations.Nullable;
import app.of.ItemHourNoticeBinding;
import app.of.ItemBlaMsgSubscribeBinding;
import app.of.ItemBlaMsgForceEndBinding;
import app.of.ItemBlaMsgSponsorBinding;
import app.of.ItemMsgFreezeBinding;
import app.of.LikeMsgBinding;
import app.of.NoticeMsgBinding;
import app.of.BlaMsgBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.BaseMessage;

import lombok.Data;

import org.json.JSONObject;

/**
 * Only a namespace for the nested static holder classes and the row DTO.
 */
public class MessageHolders {

    /**
     * Holder for notice rows; the adapter sets either a fixed warning string or the DTO's message.
     */
    public static class NoticeHolder extends RecyclerView.ViewHolder {

        public NoticeMsgBinding binding;

        public NoticeHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches to an already inflated view, so the view passed in
            // must come from the matching layout.
            binding = DataBindingUtil.bind(itemView);
        }

    }

    /**
     * Shared by own and other chat messages; both fill the same avatar, nickname, badge and text
     * views.
     */
    public static class MsgHolder extends RecyclerView.ViewHolder {

        public BlaMsgBinding binding;

        public MsgHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    /**
     * Holder for like rows with an avatar, a text line and an animated icon.
     */
    public static class LikeHolder extends RecyclerView.ViewHolder {

        public LikeMsgBinding binding;

        public LikeHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    /**
     * Holder for freeze and freeze-off rows, which swap icon and background by kind.
     */
    public static class FreezeHolder extends RecyclerView.ViewHolder {

        public ItemMsgFreezeBinding binding;

        public FreezeHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holder for sponsor rows with sender and optional recipient sections.
     */
    public static class SponsorHolder extends RecyclerView.ViewHolder {

        public ItemBlaMsgSponsorBinding binding;

        public SponsorHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holder for the force-end row, whose text is only a string resource.
     */
    public static class ForceEndHolder extends RecyclerView.ViewHolder {


        public ItemBlaMsgForceEndBinding binding;

        public ForceEndHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holder for subscription rows with the subscriber's avatar and a styled title.
     */
    public static class SubscribeHolder extends RecyclerView.ViewHolder {

        public ItemBlaMsgSubscribeBinding binding;

        public SubscribeHolder(@NonNull @Nullable View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holder for the two-hour notice row showing the DTO's message.
     */
    public static class TwoHourNoticeHolder extends RecyclerView.ViewHolder {

        public ItemHourNoticeBinding binding;

        public TwoHourNoticeHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Data public static class MsgDto {

        /**
         * Must be one of the BlaMessageAdapter TYPE_ values, since it selects both the layout and
         * the bind branch.
         */
        public int viewType;
        public String message;
        /**
         * Sub-kind read by some branches, for example "freeze" or "freeze-off" for freeze rows.
         */
        public String kind;
        /**
         * Payload whose nested "user", "data", "from" and "to" objects feed the like, sponsor,
         * subscribe and role-badge logic.
         */
        public JSONObject data;
        /**
         * Sendbird message used by other users' chat rows and freeze rows for sender and text.
         */
        public BaseMessage baseMessage;

        @Override
        public String toString() {
            return "BlashowViewHolder.MsgDto(view_type=" + getViewType() + ", msg=" + getMessage() + ", kind=" + getKind()
                    + ", data=" + getData() + ", baseMessage=" + getBaseMessage() + ")";
        }

    }
}
