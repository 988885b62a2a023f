/*
 * Binds a chat room's message list to a RecyclerView, one row layout per kind of entry. Each
 * MessageHolders.MsgDto reports its own view type, onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder picks its branch by the holder's class to fill it from the
 * DTO's message, kind, JSON data or Sendbird BaseMessage. The room's BlaDetailDto, set through
 * setDetail, supplies the host identity and room kind that several branches read, so it must be
 * set before rows that use it are bound. One shared click listener goes on every profile image,
 * with the user's id and nickname stored as view tags.
 */
package app.blabla.chat;

import abx.util2.StringUtils;
import app.callbacks.NumberFormats;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.User;
import com.sendbird.android.BaseMessageParams;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The TYPE_ constants are the values MsgDto.getViewType returns and onCreateViewHolder switches
 * on; TYPE_MSG and TYPE_MY_MSG share one layout and holder.
 */
public class BlaMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_NOTICE= 0;
    public static final int TYPE_MSG = 1;
    public static final int TYPE_MY_MSG = 2;
    public static final int TYPE_LIKE = 3;
    public static final int TYPE_FREEZE = 4;
    public static final int TYPE_SPONSOR = 5;
    public static final int TYPE_FORCE_END = 6;
    public static final int TYPE_SUBSCRIBE = 7;
    public static final int TYPE_TWO_HOUR_NOTICE = 8;

    /**
     * Room details; the own-message, other-message and sponsor branches dereference it without a
     * null check.
     */
    public BlaDetailDto detail;

    /**
     * Backing list of rows, indexed by adapter position.
     */
    public ArrayList<MessageHolders.MsgDto> items;

    public Context context;

    /**
     * One listener attached to every profile image, so a click handler tells rows apart only
     * through the view tags set during binding.
     */
    public View.OnClickListener clickListener;

    /**
     * The caller's list is kept by reference, so rows the caller adds to it appear after the
     * matching notify call.
     */
    public BlaMessageAdapter(Context context, ArrayList<MessageHolders.MsgDto> items){
        this.items = new ArrayList<>();
        this.context = context;
        // This replaces the empty list made two lines above; the caller's list is the one actually
        // used.
        this.items = items;
    }

    public void setDetail(BlaDetailDto detail) {
        this.detail = detail;
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof MessageHolders.NoticeHolder) {
            MessageHolders.NoticeHolder msgVh = (MessageHolders.NoticeHolder) holder;
            String kind = items.get(position).getKind();
            // A notice whose kind is "waring" shows a fixed string resource instead of its own
            // message text.
            if (kind != null && kind.equals("waring")) {
                msgVh.binding.message.setText(R.string.sendbird_waring_msg);
            } else {
                 msgVh.binding.message.setText(items.get(position).getMessage());
            }
        } else if (holder instanceof MessageHolders.MsgHolder) {
            MessageHolders.MsgHolder msgVh = (MessageHolders.MsgHolder) holder;
            // The holder class cannot tell own and other messages apart, so the view type is read
            // again here.
            if(getItemViewType(position) == TYPE_MY_MSG){
                // Own messages take the avatar, id, nickname and code from the room detail's user
                // rather than from a Sendbird sender; Glide shows the default profile image while
                // loading and on failure.
                RequestBuilder<Drawable> drawableI = com.bumptech.glide.Glide.with(context).load(detail.getUser().getImg()).circleCrop();
                RequestBuilder<Drawable> drawableII = drawableI.placeholder(R.drawable.img_profile_default);
                RequestBuilder<Drawable> drawableIII = drawableII.error(R.drawable.img_profile_default);
                drawableIII.into(msgVh.binding.profileImage);

                msgVh.binding.profileImage.setTag(R.id.USER_ID, detail.getUser().getId());
                msgVh.binding.profileImage.setTag(R.id.NICKNAME, detail.getUser().getNickname());
                msgVh.binding.nicknameText.setText(detail.getUser().getNickname() +
                        "(" + detail.getUser().getCode() + ")");
                msgVh.binding.messageText.setText(items.get(position).getMessage());
            } else {
                BaseMessage msg = items.get(position).getBaseMessage();
                User sender = msg.getSender();

                // Other messages fill the row only when the Sendbird mention type is USERS and a
                // sender exists; otherwise only the click listener below is set.
                if(msg.getMentionType() == BaseMessageParams.MentionType.USERS && msg.getSender() != null){
                    if(sender.getProfileUrl() != null) {
                        com.bumptech.glide.Glide.with(context).load(sender.getProfileUrl()).circleCrop().placeholder(R.drawable.img_profile_default).into(msgVh.binding.profileImage);
                    }

                    // Both badges and the plain background are reset first, since a recycled row
                    // may still show a previous sender's badges.
                    msgVh.binding.badge.setVisibility(View.GONE);
                    msgVh.binding.subscriptionBadge.setVisibility(View.GONE);
                    msgVh.binding.container.setBackgroundResource(R.drawable.round_rect_000000_bla_msg);

                    // The host is found by comparing the room user's code with the Sendbird user
                    // id, so the host badge wins over any role flags in the data.
                    if (detail.getUser().getCode().equals(sender.getUserId())) {
                        msgVh.binding.badge.setVisibility(View.VISIBLE);
                        msgVh.binding.badge.setBackgroundResource(R.drawable.badge_host);
                    } else {
                        JSONObject roleData = items.get(position).getData();
                        if (roleData != null) {
                            // optBoolean yields false for missing keys, so an absent flag simply
                            // shows no badge.
                            boolean isCohost = roleData.optBoolean("isCohost");
                            boolean isManager = roleData.optBoolean("isManager");
                            boolean isFan = roleData.optBoolean("isFan");
                            boolean isSubscribe = roleData.optBoolean("isSubscribe");

                            // Only one role badge shows, chosen in the order cohost, manager, fan;
                            // a sender flagged both manager and fan gets the manager badge.
                            if (isCohost) {
                                msgVh.binding.badge.setVisibility(View.VISIBLE);
                                msgVh.binding.badge.setBackgroundResource(R.drawable.badge_cohost);
                            } else if (isManager) {
                                msgVh.binding.badge.setVisibility(View.VISIBLE);
                                msgVh.binding.badge.setBackgroundResource(R.drawable.badge_manager);
                            } else if (isFan) {
                                msgVh.binding.badge.setVisibility(View.VISIBLE);
                                msgVh.binding.badge.setBackgroundResource(R.drawable.badge_fan);
                            }

                            // The subscription badge and background are set apart from the role
                            // badge, so a fan who subscribes shows both.
                            if (isSubscribe) {
                                msgVh.binding.subscriptionBadge.setVisibility(View.VISIBLE);
                                msgVh.binding.container.setBackgroundResource(R.drawable.round_rect_bla_msg_subscription);
                            }
                        }
                    }


                    // The numeric user id comes from the sender's "id" metadata; an empty value or
                    // unparsable text such as "abc" leaves it 0, while "42" gives 42.
                    int user_id = 0;
                    String userIdStr = sender.getMetaData("id");
                    if(StringUtils.isNotEmpty(userIdStr)){
                        try {
                            user_id = Integer.parseInt(userIdStr);
                        } catch (NumberFormatException e) {
                            user_id = 0;
                        }
                    }

                    // Id, nickname and Sendbird user id are stored as tags on the view that gets
                    // the shared click listener.
                    msgVh.binding.profileImage.setTag(R.id.USER_ID, user_id);
                    msgVh.binding.profileImage.setTag(R.id.NICKNAME, sender.getNickname());
                    msgVh.binding.profileImage.setTag(R.id.USER_CODE, sender.getUserId());

                    msgVh.binding.nicknameText.setText(sender.getNickname() +
                            "(" + sender.getUserId() + ")");
                    msgVh.binding.messageText.setText(msg.getMessage());
                }

            }

            msgVh.binding.profileImage.setOnClickListener(clickListener);


        } else if ( holder instanceof  MessageHolders.LikeHolder ) {
            // Like rows read the liker from the "user" object of the DTO's data; with no data or
            // no such object the row is left as it was.
            MessageHolders.LikeHolder likeVh = (MessageHolders.LikeHolder) holder;
            JSONObject likeData = items.get(position).getData();
            JSONObject target = likeData != null ? likeData.optJSONObject("user") : null;
            if (target == null) {
                return;
            }
            String targetNickname = target.optString("nickname");
            int targetId = target.optInt("user_id");
            String targetImgUrl = target.optString("img");

            RequestBuilder<Drawable> drawableI = com.bumptech.glide.Glide.with(context).load(targetImgUrl).circleCrop();
            RequestBuilder<Drawable> drawableII = drawableI.placeholder(R.drawable.img_profile_default);
            RequestBuilder<Drawable> drawableIII = drawableII.error(R.drawable.img_profile_default);
            drawableIII.into(likeVh.binding.profileImage);

            likeVh.binding.profileImage.setTag(R.id.USER_ID, targetId);
            likeVh.binding.profileImage.setTag(R.id.NICKNAME, targetNickname);
            likeVh.binding.profileImage.setOnClickListener(clickListener);

            // The bold span covers the first nickname-length characters, which lines up with the
            // nickname only while the receive_like_msg format places it first.
            String messageText = String.format(context.getString(R.string.receive_like_msg), targetNickname);
            SpannableStringBuilder str = new SpannableStringBuilder(messageText);
            str.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), 0, targetNickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            likeVh.binding.message.setText(str);

            // The scale animation restarts on every bind, including when a scrolled-off like row
            // comes back into view.
            Animation fadeAnim = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
            likeVh.binding.icon.startAnimation(fadeAnim);

        } else if ( holder instanceof MessageHolders.FreezeHolder ) {
            MessageHolders.FreezeHolder freezeVh = (MessageHolders.FreezeHolder) holder;
            MessageHolders.MsgDto vo = items.get(position);
            BaseMessage msg = items.get(position).getBaseMessage();

            // Only the kinds "freeze" and "freeze-off" change the icon and background; any other
            // kind keeps the recycled ones, though the message text is always replaced.
            if (vo.getKind().equals("freeze")) {
                freezeVh.binding.thumbnail.setBackgroundResource(R.drawable.icon_ice);
                freezeVh.binding.container.setBackgroundResource(R.drawable.round_rect_freeze);
            } else if (vo.getKind().equals("freeze-off")) {
                freezeVh.binding.thumbnail.setBackgroundResource(R.drawable.icon_ice_cancel);
                freezeVh.binding.container.setBackgroundResource(R.drawable.round_rect_000000_bla_msg);
            }

            freezeVh.binding.message.setText(msg.getMessage());
        } else if ( holder instanceof  MessageHolders.SponsorHolder) {
            MessageHolders.SponsorHolder sponsorVh = (MessageHolders.SponsorHolder) holder;
            // Sponsor rows need data.data.from; a missing "data" or "from" object leaves the row
            // unchanged.
            JSONObject sponsorData = items.get(position).getData();
            JSONObject data = sponsorData != null ? sponsorData.optJSONObject("data") : null;
            if (data == null) {
                return;
            }

            JSONObject send = data.optJSONObject("from");
            JSONObject receive = data.optJSONObject("to");
            if (send == null) {
                return;
            }

            // The recipient part shows only in rooms whose kind is "party" and only when a "to"
            // object exists; otherwise its container is hidden.
            if (detail.getKind().equals("party") && receive != null) {
                sponsorVh.binding.container.setVisibility(View.VISIBLE);

                String img1Url = receive.optString("img");
                RequestBuilder<Drawable> drawableI = com.bumptech.glide.Glide.with(context).load(img1Url).circleCrop();
                RequestBuilder<Drawable> drawableII = drawableI.placeholder(R.drawable.img_profile_default);
                RequestBuilder<Drawable> drawableIII = drawableII.error(R.drawable.img_profile_default);
                drawableIII.into(sponsorVh.binding.imageView1);

                String nickname = receive.optString("nickname");

                String messageText = String.format(context.getString(R.string.to), nickname);
                SpannableStringBuilder str = new SpannableStringBuilder(messageText);
                // The bold span is measured from the end of the formatted text, so it stays on the
                // nickname only while the nickname is the last thing in the R.string.to format.
                str.setSpan(new android.text.style.StyleSpan(Typeface.BOLD),
                        messageText.length() - nickname.length(), messageText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sponsorVh.binding.textView2.setText(str);

                // Only "host" and "cohost" set a badge; any other role keeps the background the
                // recycled view already had.
                String role = receive.optString("role");
                if (role.equals("host")) {
                    sponsorVh.binding.imageView0.setBackgroundResource(R.drawable.badge_host);
                } else if (role.equals("cohost")) {
                    sponsorVh.binding.imageView0.setBackgroundResource(R.drawable.badge_cohost);
                }
            } else {
                sponsorVh.binding.container.setVisibility(View.GONE);
            }

            String img2Url = send.optString("img");
            RequestBuilder<Drawable> drawableI = com.bumptech.glide.Glide.with(context).load(img2Url).circleCrop();
            RequestBuilder<Drawable> drawableII = drawableI.placeholder(R.drawable.img_profile_default);
            RequestBuilder<Drawable> drawableIII = drawableII.error(R.drawable.img_profile_default);
            drawableIII.into(sponsorVh.binding.imageView2);

            sponsorVh.binding.textView1.setText(
                    send.optString("nickname")
            );

            // optInt gives 0 when "cookie" is missing, so the row then shows the formatted zero.
            String cookie = NumberFormats.formatInt(data.optInt("cookie"));
            // Each space becomes a non-breaking space, so the line does not wrap inside the
            // message; the swap is one character for one, so the fixed offsets below still index
            // the same characters.
            String text = String.format(
                    context.getString(R.string.sponsor_cookie_msg),
                    cookie
            ).replaceAll(" ", "\u00A0" );

            // the cookie amount starts at a fixed offset of the message template
            SpannableStringBuilder str = new SpannableStringBuilder(text);
            // Bold and colour both cover cookie.length() characters from index 9; a formatted
            // amount five characters long spans 9 to 14, so the template must put the amount at
            // that index.
            str.setSpan(new android.text.style.StyleSpan(Typeface.BOLD),
                    9, 9 + cookie.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new ForegroundColorSpan(Color.parseColor("#f76c5e")),
                    9, 9 + cookie.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sponsorVh.binding.textView0.setText(str);
        } else if ( holder instanceof MessageHolders.ForceEndHolder) {
            MessageHolders.ForceEndHolder forceEndVh = (MessageHolders.ForceEndHolder) holder;

            SpannableStringBuilder spannable = new SpannableStringBuilder(
                    context.getString(R.string.force_end_msg)
            );

            // Colour is applied to the fixed range 17 to 22 of the resource string, so any change
            // to force_end_msg has to keep that range meaningful.
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#e13321")),
                    17, 22,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            forceEndVh.binding.textView.setText(spannable);
        } else if (holder instanceof MessageHolders.SubscribeHolder ) {
            MessageHolders.SubscribeHolder subscribeVh = (MessageHolders.SubscribeHolder) holder;
            JSONObject subscribeData = items.get(position).getData();
            // Subscribe rows need data.data.from; without it the row is left as it was.
            JSONObject subscribeObj = subscribeData != null ? subscribeData.optJSONObject("data") : null;
            if (subscribeObj == null) {
                return;
            }

            JSONObject user = subscribeObj.optJSONObject("from");
            if (user == null) {
                return;
            }

            int targetId = user.optInt("user_id");
            String targetNickname = user.optString("nickname");
            // A subscribe_type of 2 picks the second subscription text; 1, a missing value (0) or
            // any other number falls back to the first.
            int subscribeType = subscribeObj.optInt("subscribe_type");
            String subscriptionText = context.getString(R.string.subscription_item1);
            if (subscribeType == 1) {
                subscriptionText = context.getString(R.string.subscription_item1);
            } else if (subscribeType == 2) {
                subscriptionText = context.getString(R.string.subscription_item2);
            }


            String targetImg = user.optString("img");
            RequestBuilder<Drawable> drawableI = com.bumptech.glide.Glide.with(context).load(targetImg).circleCrop();
            RequestBuilder<Drawable> drawableII = drawableI.placeholder(R.drawable.img_profile_default);
            RequestBuilder<Drawable> drawableIII = drawableII.error(R.drawable.img_profile_default);
            drawableIII.into(subscribeVh.binding.imageView);

            // Spaces become non-breaking spaces one for one, so the offsets below, computed on the
            // unreplaced lengths, still apply.
            String text = String.format(
                    context.getString(R.string.sendbird_subscription_msg),
                    targetNickname,
                    subscriptionText
            ).replaceAll(" ", "\u00A0" );
            // the subscription name follows the nickname at a fixed distance in the template
            SpannableStringBuilder str = new SpannableStringBuilder(text);
            str.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), 0, targetNickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colour span starts 15 characters after the nickname; with a 4-character nickname
            // and a 6-character subscription text it covers 19 to 25, which holds only while the
            // template keeps that spacing.
            str.setSpan(new ForegroundColorSpan(Color.parseColor("#5994ec")),
                    15 + targetNickname.length(), 15 + targetNickname.length() + subscriptionText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            subscribeVh.binding.titleText.setText(str);

            subscribeVh.binding.imageView.setTag(R.id.USER_ID, targetId);
            subscribeVh.binding.imageView.setTag(R.id.NICKNAME, targetNickname);
            subscribeVh.binding.imageView.setOnClickListener(clickListener);

        } else if (holder instanceof MessageHolders.TwoHourNoticeHolder) {
            MessageHolders.TwoHourNoticeHolder twoHourNoticeVh = (MessageHolders.TwoHourNoticeHolder) holder;
            // The two-hour notice shows the DTO's own message text as it is.
            twoHourNoticeVh.binding.text.setText(items.get(position).getMessage());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts are inflated with no parent, so each view gets RecyclerView layout params
        // explicitly; without them the row would have none.
        View view = null;

        if(viewType == TYPE_NOTICE) {
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg_notice, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new MessageHolders.NoticeHolder(view);
        } else if (viewType == TYPE_MSG || viewType == TYPE_MY_MSG) {
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new MessageHolders.MsgHolder(view);
        } else if (viewType == TYPE_LIKE) {
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg_like, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new MessageHolders.LikeHolder(view);
        } else if (viewType == TYPE_FREEZE) {
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg_freeze, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new MessageHolders.FreezeHolder(view);
        } else if (viewType == TYPE_SPONSOR) {
            // Sponsor, force-end, subscribe and two-hour rows wrap their content width, while the
            // earlier types fill the list width.
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg_sponsor, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new MessageHolders.SponsorHolder(view);
        } else if (viewType == TYPE_FORCE_END) {
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg_force_end, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new MessageHolders.ForceEndHolder(view);
        } else if (viewType == TYPE_SUBSCRIBE) {
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg_subscribe, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new MessageHolders.SubscribeHolder(view);
        } else if (viewType == TYPE_TWO_HOUR_NOTICE) {
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg_2hour_notice, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new MessageHolders.TwoHourNoticeHolder(view);
        }


        // Any view type outside 0 to 8 reaches this null return.
        return null;
    }
}
