/*
 * Maps a paged JSON response onto Java objects through Gson's @SerializedName field mapping: a
 * Page block with counters and a list of Results, where each Results record links a SponsorUser
 * and a User by nested objects and by numeric ids. Gson fills the private fields by reflection,
 * and the getters and setters expose them afterwards. Every class uses the same value semantics:
 * equals compares every declared field through its getter, with canEqual as a type gate, and
 * hashCode folds the same fields with the multiplier 59. The outer equals and hashCode cascade
 * into the list, each Results, and both user objects, so comparing two responses compares the
 * whole tree.
 */
package en.blablaenm.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;

import java.util.ArrayList;

public class MyhomeMyCookieSendedDto extends BaseDto {

    /**
     * When the JSON has no "page" key, Gson leaves this null, and equals, hashCode and toString
     * all handle null without throwing.
     */
    @SerializedName("page")
    private Page page;
    /**
     * Gson builds this as an ArrayList of Results. A missing key leaves null, while an empty JSON
     * array gives an empty list. The two are not equal to each other: equals sees null on one side
     * and a list on the other.
     */
    @SerializedName("results")
    private ArrayList<Results> results;

    /**
     * Checks run from cheapest to costliest: identity, type, the canEqual gate, then page, then
     * the whole results list.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MyhomeMyCookieSendedDto)) return false;
        final MyhomeMyCookieSendedDto other = (MyhomeMyCookieSendedDto) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual. Such a subclass can refuse a plain instance even though the
        // instanceof test above passes.
        if (!other.canEqual((Object) this)) return false;
        final Object this$page = this.getPage();
        final Object other$page = other.getPage();
        // Two nulls count as equal, and one null against a non-null counts as unequal. Only when
        // both are non-null is Page.equals called, so no NullPointerException can occur here.
        if (this$page == null ? other$page != null : !this$page.equals(other$page)) return false;
        final Object this$results = this.getResults();
        final Object other$results = other.getResults();
        // ArrayList.equals compares element by element in order through Results.equals. The same
        // records in a different order, or one extra record, make the responses unequal.
        if (this$results == null ? other$results != null : !this$results.equals(other$results)) return false;
        return true;
    }

    /**
     * Called only from the other side's equals. Any MyhomeMyCookieSendedDto, including a subclass
     * that does not override this, is accepted as a peer.
     */
    @Override
    public boolean canEqual(final Object other) {
        return other instanceof MyhomeMyCookieSendedDto;
    }

    /**
     * Example with both fields null: result starts at 1, then 1*59+43=102, then 102*59+43=6061.
     * The same two fields as in equals are used, so equal objects always hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $page = this.getPage();
        // A null field contributes the constant 43 in place of a hash. The value still advances
        // the multiply-and-add chain, so the position of a null still affects the result.
        result = result * PRIME + ($page == null ? 43 : $page.hashCode());
        final Object $results = this.getResults();
        result = result * PRIME + ($results == null ? 43 : $results.hashCode());
        return result;
    }

    /**
     * Returns the stored Page object itself. Changes made through it alter this DTO's equals and
     * hashCode results.
     */
    public Page getPage() {
        return this.page;
    }

    /**
     * Hands out the stored list, not a copy. Adding or removing through it changes this object,
     * and with it its hash if it already sits in a hash-based collection.
     */
    public ArrayList<Results> getResults() {
        return this.results;
    }

    /**
     * Stores the reference as given with no null check. A null page is allowed and handled by
     * equals and hashCode.
     */
    public void setPage(final Page page) {
        this.page = page;
    }

    /**
     * Keeps the caller's list instance, so later changes the caller makes to that list show
     * through this DTO.
     */
    public void setResults(final ArrayList<Results> results) {
        this.results = results;
    }

    /**
     * String concatenation turns a null page or list into the text null. A non-null list prints
     * each Results in turn, which includes the full text of both nested user objects.
     */
    public String toString() {
        return "MyhomeMyCookieSendedDto(page=" + this.getPage() + ", results=" + this.getResults() + ")";
    }

    /**
     * Receives the "sponsor_user" object of each Results entry. It carries the same JSON keys as
     * User except email, and has its own equals and hashCode covering all of its fields.
     */
    public static class SponsorUser {
        /**
         * An explicit public no-argument constructor gives Gson a constructor to call before it
         * sets the fields.
         */
        public SponsorUser() {
        }

        /**
         * A primitive boolean, so a missing key reads as false. Absence cannot be told apart from
         * an explicit false.
         */
        @SerializedName("me")
        private boolean me;
        /**
         * Primitive ints, here and below, default to 0 when the key is absent. A zero count
         * therefore may mean either a real zero or no data.
         */
        @SerializedName("bla_party_seconds")
        private int blaPartySeconds;
        @SerializedName("bla_show_seconds")
        private int blaShowSeconds;
        @SerializedName("chat_count")
        private int chatCount;
        @SerializedName("party_chat_count")
        private int partyChatCount;
        @SerializedName("show_chat_count")
        private int showChatCount;
        @SerializedName("comment")
        private String comment;
        @SerializedName("cookie_received")
        private int cookieReceived;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("suspend_reason")
        private String suspendReason;
        @SerializedName("connect")
        private boolean connect;
        /**
         * Kept as the raw JSON text and not parsed. Comparisons are textual, so two strings for
         * the same instant written in different formats are unequal.
         */
        @SerializedName("live_at")
        private String liveAt;
        @SerializedName("live")
        private boolean live;
        @SerializedName("sponsor_count")
        private int sponsorCount;
        @SerializedName("follower_count")
        private int followerCount;
        @SerializedName("follow_count")
        private int followCount;
        @SerializedName("friend_count")
        private int friendCount;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("img")
        private String img;
        @SerializedName("child")
        private String child;
        @SerializedName("gender")
        private String gender;
        @SerializedName("code")
        private String code;
        @SerializedName("nickname")
        private String nickname;
        /**
         * This id is compared by equals like any other field. Two objects with the same id but any
         * other differing field are unequal.
         */
        @SerializedName("id")
        private int id;

        /**
         * Equality requires every one of the declared fields to match. Primitives are compared
         * with !=, and String fields with the null-safe equals pattern.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof MyhomeMyCookieSendedDto.SponsorUser)) return false;
            final MyhomeMyCookieSendedDto.SponsorUser other = (MyhomeMyCookieSendedDto.SponsorUser) o;
            if (!other.canEqual((Object) this)) return false;
            // Boolean and int fields are compared with != because they are primitives, so these
            // checks cannot meet a null.
            if (this.isMe() != other.isMe()) return false;
            if (this.getBlaPartySeconds() != other.getBlaPartySeconds()) return false;
            if (this.getBlaShowSeconds() != other.getBlaShowSeconds()) return false;
            if (this.getChatCount() != other.getChatCount()) return false;
            if (this.getPartyChatCount() != other.getPartyChatCount()) return false;
            if (this.getShowChatCount() != other.getShowChatCount()) return false;
            final Object this$comment = this.getComment();
            final Object other$comment = other.getComment();
            // Null-safe String comparison: both null is equal, exactly one null is unequal,
            // otherwise String.equals decides, which is case-sensitive.
            if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment))
                return false;
            if (this.getCookieReceived() != other.getCookieReceived()) return false;
            if (this.getCookie() != other.getCookie()) return false;
            final Object this$suspendReason = this.getSuspendReason();
            final Object other$suspendReason = other.getSuspendReason();
            if (this$suspendReason == null ? other$suspendReason != null : !this$suspendReason.equals(other$suspendReason))
                return false;
            if (this.isConnect() != other.isConnect()) return false;
            final Object this$liveAt = this.getLiveAt();
            final Object other$liveAt = other.getLiveAt();
            if (this$liveAt == null ? other$liveAt != null : !this$liveAt.equals(other$liveAt)) return false;
            if (this.isLive() != other.isLive()) return false;
            if (this.getSponsorCount() != other.getSponsorCount()) return false;
            if (this.getFollowerCount() != other.getFollowerCount()) return false;
            if (this.getFollowCount() != other.getFollowCount()) return false;
            if (this.getFriendCount() != other.getFriendCount()) return false;
            final Object this$coverImg = this.getCoverImg();
            final Object other$coverImg = other.getCoverImg();
            if (this$coverImg == null ? other$coverImg != null : !this$coverImg.equals(other$coverImg))
                return false;
            final Object this$img = this.getImg();
            final Object other$img = other.getImg();
            if (this$img == null ? other$img != null : !this$img.equals(other$img)) return false;
            final Object this$child = this.getChild();
            final Object other$child = other.getChild();
            if (this$child == null ? other$child != null : !this$child.equals(other$child)) return false;
            final Object this$gender = this.getGender();
            final Object other$gender = other.getGender();
            if (this$gender == null ? other$gender != null : !this$gender.equals(other$gender)) return false;
            final Object this$code = this.getCode();
            final Object other$code = other.getCode();
            if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
            final Object this$nickname = this.getNickname();
            final Object other$nickname = other.getNickname();
            if (this$nickname == null ? other$nickname != null : !this$nickname.equals(other$nickname))
                return false;
            // Compared last, after all the other fields, so two objects that differ only in id
            // still go through every earlier check first.
            if (this.getId() != other.getId()) return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof MyhomeMyCookieSendedDto.SponsorUser;
        }

        /**
         * Folds the same fields in the same order as equals, keeping the rule that equal objects
         * have equal hashes. Adding a field means adding it to equals, hashCode and toString
         * together.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // Booleans contribute 79 for true and 97 for false. With me=true the first step gives
            // 1*59+79=138, while me=false gives 1*59+97=156.
            result = result * PRIME + (this.isMe() ? 79 : 97);
            // Int fields are added directly, and int multiplication wraps on overflow without
            // error. A long chain like this routinely wraps, which is harmless for a hash.
            result = result * PRIME + this.getBlaPartySeconds();
            result = result * PRIME + this.getBlaShowSeconds();
            result = result * PRIME + this.getChatCount();
            result = result * PRIME + this.getPartyChatCount();
            result = result * PRIME + this.getShowChatCount();
            final Object $comment = this.getComment();
            // A null comment adds 43, the same constant the outer class uses for its null fields.
            result = result * PRIME + ($comment == null ? 43 : $comment.hashCode());
            result = result * PRIME + this.getCookieReceived();
            result = result * PRIME + this.getCookie();
            final Object $suspendReason = this.getSuspendReason();
            result = result * PRIME + ($suspendReason == null ? 43 : $suspendReason.hashCode());
            result = result * PRIME + (this.isConnect() ? 79 : 97);
            final Object $liveAt = this.getLiveAt();
            result = result * PRIME + ($liveAt == null ? 43 : $liveAt.hashCode());
            result = result * PRIME + (this.isLive() ? 79 : 97);
            result = result * PRIME + this.getSponsorCount();
            result = result * PRIME + this.getFollowerCount();
            result = result * PRIME + this.getFollowCount();
            result = result * PRIME + this.getFriendCount();
            final Object $coverImg = this.getCoverImg();
            result = result * PRIME + ($coverImg == null ? 43 : $coverImg.hashCode());
            final Object $img = this.getImg();
            result = result * PRIME + ($img == null ? 43 : $img.hashCode());
            final Object $child = this.getChild();
            result = result * PRIME + ($child == null ? 43 : $child.hashCode());
            final Object $gender = this.getGender();
            result = result * PRIME + ($gender == null ? 43 : $gender.hashCode());
            final Object $code = this.getCode();
            result = result * PRIME + ($code == null ? 43 : $code.hashCode());
            final Object $nickname = this.getNickname();
            result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
            // The id is the last term, so it shifts the hash by its own value: two objects that
            // differ only by an id of 5 versus 6 differ by exactly 1 in hashCode.
            result = result * PRIME + this.getId();
            return result;
        }

        public int getBlaPartySeconds() {
            return this.blaPartySeconds;
        }

        public int getBlaShowSeconds() {
            return this.blaShowSeconds;
        }

        public int getChatCount() {
            return this.chatCount;
        }

        public String getChild() {
            return this.child;
        }

        public String getCode() {
            return this.code;
        }

        public String getComment() {
            return this.comment;
        }

        public int getCookie() {
            return this.cookie;
        }

        public int getCookieReceived() {
            return this.cookieReceived;
        }

        public String getCoverImg() {
            return this.coverImg;
        }

        public int getFollowCount() {
            return this.followCount;
        }

        public int getFollowerCount() {
            return this.followerCount;
        }

        public int getFriendCount() {
            return this.friendCount;
        }

        public String getGender() {
            return this.gender;
        }

        public int getId() {
            return this.id;
        }

        public String getImg() {
            return this.img;
        }

        public String getLiveAt() {
            return this.liveAt;
        }

        public String getNickname() {
            return this.nickname;
        }

        public int getPartyChatCount() {
            return this.partyChatCount;
        }

        public int getShowChatCount() {
            return this.showChatCount;
        }

        public int getSponsorCount() {
            return this.sponsorCount;
        }

        public String getSuspendReason() {
            return this.suspendReason;
        }

        public boolean isConnect() {
            return this.connect;
        }

        public boolean isLive() {
            return this.live;
        }

        public boolean isMe() {
            return this.me;
        }

        public void setBlaPartySeconds(final int blaPartySeconds) {
            this.blaPartySeconds = blaPartySeconds;
        }

        public void setBlaShowSeconds(final int blaShowSeconds) {
            this.blaShowSeconds = blaShowSeconds;
        }

        public void setChatCount(final int chatCount) {
            this.chatCount = chatCount;
        }

        public void setChild(final String child) {
            this.child = child;
        }

        public void setCode(final String code) {
            this.code = code;
        }

        public void setComment(final String comment) {
            this.comment = comment;
        }

        public void setConnect(final boolean connect) {
            this.connect = connect;
        }

        public void setCookie(final int cookie) {
            this.cookie = cookie;
        }

        public void setCookieReceived(final int cookieReceived) {
            this.cookieReceived = cookieReceived;
        }

        public void setCoverImg(final String coverImg) {
            this.coverImg = coverImg;
        }

        public void setFollowCount(final int followCount) {
            this.followCount = followCount;
        }

        public void setFollowerCount(final int followerCount) {
            this.followerCount = followerCount;
        }

        public void setFriendCount(final int friendCount) {
            this.friendCount = friendCount;
        }

        public void setGender(final String gender) {
            this.gender = gender;
        }

        public void setId(final int id) {
            this.id = id;
        }

        public void setImg(final String img) {
            this.img = img;
        }

        public void setLive(final boolean live) {
            this.live = live;
        }

        public void setLiveAt(final String liveAt) {
            this.liveAt = liveAt;
        }

        public void setMe(final boolean me) {
            this.me = me;
        }

        public void setNickname(final String nickname) {
            this.nickname = nickname;
        }

        public void setPartyChatCount(final int partyChatCount) {
            this.partyChatCount = partyChatCount;
        }

        public void setShowChatCount(final int showChatCount) {
            this.showChatCount = showChatCount;
        }

        public void setSponsorCount(final int sponsorCount) {
            this.sponsorCount = sponsorCount;
        }

        public void setSuspendReason(final String suspendReason) {
            this.suspendReason = suspendReason;
        }

        /**
         * Lists all fields in declaration order. Null Strings appear as the text null, and the
         * output can be long because every counter is included.
         */
        public String toString() {
            return "MyhomeMyCookieSendedDto.SponsorUser(me=" + this.isMe() + ", blaPartySeconds=" + this.getBlaPartySeconds() + ", blaShowSeconds=" + this.getBlaShowSeconds() + ", chatCount=" + this.getChatCount() + ", partyChatCount=" + this.getPartyChatCount() + ", showChatCount=" + this.getShowChatCount() + ", comment=" + this.getComment() + ", cookieReceived=" + this.getCookieReceived() + ", cookie=" + this.getCookie() + ", suspendReason=" + this.getSuspendReason() + ", connect=" + this.isConnect() + ", liveAt=" + this.getLiveAt() + ", live=" + this.isLive() + ", sponsorCount=" + this.getSponsorCount() + ", followerCount=" + this.getFollowerCount() + ", followCount=" + this.getFollowCount() + ", friendCount=" + this.getFriendCount() + ", coverImg=" + this.getCoverImg() + ", img=" + this.getImg() + ", child=" + this.getChild() + ", gender=" + this.getGender() + ", code=" + this.getCode() + ", nickname=" + this.getNickname() + ", id=" + this.getId() + ")";
        }
    }

    /**
     * Receives the "user" object of each Results entry. It has the same fields as SponsorUser plus
     * email, and the two types are never equal to each other, because each equals checks its own
     * class.
     */
    public static class User {
        /**
         * Public no-argument constructor for Gson to instantiate before it fills the fields.
         */
        public User() {
        }

        @SerializedName("me")
        private boolean me;
        /**
         * The only field SponsorUser lacks. It takes part in equals, hashCode and toString like
         * the rest.
         */
        @SerializedName("email")
        private String email;
        @SerializedName("bla_party_seconds")
        private int blaPartySeconds;
        @SerializedName("bla_show_seconds")
        private int blaShowSeconds;
        @SerializedName("chat_count")
        private int chatCount;
        @SerializedName("party_chat_count")
        private int partyChatCount;
        @SerializedName("show_chat_count")
        private int showChatCount;
        @SerializedName("comment")
        private String comment;
        @SerializedName("cookie_received")
        private int cookieReceived;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("suspend_reason")
        private String suspendReason;
        @SerializedName("connect")
        private boolean connect;
        @SerializedName("live_at")
        private String liveAt;
        @SerializedName("live")
        private boolean live;
        @SerializedName("sponsor_count")
        private int sponsorCount;
        @SerializedName("follower_count")
        private int followerCount;
        @SerializedName("follow_count")
        private int followCount;
        @SerializedName("friend_count")
        private int friendCount;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("img")
        private String img;
        @SerializedName("child")
        private String child;
        @SerializedName("gender")
        private String gender;
        @SerializedName("code")
        private String code;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("id")
        private int id;

        /**
         * Same scheme as SponsorUser.equals, with an extra null-safe email check placed right
         * after me.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof MyhomeMyCookieSendedDto.User)) return false;
            final MyhomeMyCookieSendedDto.User other = (MyhomeMyCookieSendedDto.User) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.isMe() != other.isMe()) return false;
            final Object this$email = this.getEmail();
            final Object other$email = other.getEmail();
            // A null email equals only another null email. Otherwise String.equals decides, which
            // is case-sensitive, so addresses that differ only in letter case are unequal.
            if (this$email == null ? other$email != null : !this$email.equals(other$email)) return false;
            if (this.getBlaPartySeconds() != other.getBlaPartySeconds()) return false;
            if (this.getBlaShowSeconds() != other.getBlaShowSeconds()) return false;
            if (this.getChatCount() != other.getChatCount()) return false;
            if (this.getPartyChatCount() != other.getPartyChatCount()) return false;
            if (this.getShowChatCount() != other.getShowChatCount()) return false;
            final Object this$comment = this.getComment();
            final Object other$comment = other.getComment();
            if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment))
                return false;
            if (this.getCookieReceived() != other.getCookieReceived()) return false;
            if (this.getCookie() != other.getCookie()) return false;
            final Object this$suspendReason = this.getSuspendReason();
            final Object other$suspendReason = other.getSuspendReason();
            if (this$suspendReason == null ? other$suspendReason != null : !this$suspendReason.equals(other$suspendReason))
                return false;
            if (this.isConnect() != other.isConnect()) return false;
            final Object this$liveAt = this.getLiveAt();
            final Object other$liveAt = other.getLiveAt();
            if (this$liveAt == null ? other$liveAt != null : !this$liveAt.equals(other$liveAt)) return false;
            if (this.isLive() != other.isLive()) return false;
            if (this.getSponsorCount() != other.getSponsorCount()) return false;
            if (this.getFollowerCount() != other.getFollowerCount()) return false;
            if (this.getFollowCount() != other.getFollowCount()) return false;
            if (this.getFriendCount() != other.getFriendCount()) return false;
            final Object this$coverImg = this.getCoverImg();
            final Object other$coverImg = other.getCoverImg();
            if (this$coverImg == null ? other$coverImg != null : !this$coverImg.equals(other$coverImg))
                return false;
            final Object this$img = this.getImg();
            final Object other$img = other.getImg();
            if (this$img == null ? other$img != null : !this$img.equals(other$img)) return false;
            final Object this$child = this.getChild();
            final Object other$child = other.getChild();
            if (this$child == null ? other$child != null : !this$child.equals(other$child)) return false;
            final Object this$gender = this.getGender();
            final Object other$gender = other.getGender();
            if (this$gender == null ? other$gender != null : !this$gender.equals(other$gender)) return false;
            final Object this$code = this.getCode();
            final Object other$code = other.getCode();
            if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
            final Object this$nickname = this.getNickname();
            final Object other$nickname = other.getNickname();
            if (this$nickname == null ? other$nickname != null : !this$nickname.equals(other$nickname))
                return false;
            if (this.getId() != other.getId()) return false;
            return true;
        }

        /**
         * Only called from equals. Any User accepts any User as a peer.
         */
        public boolean canEqual(final Object other) {
            return other instanceof MyhomeMyCookieSendedDto.User;
        }

        /**
         * Email is folded second, matching its position in equals, so the hash chain differs from
         * SponsorUser's even when the shared fields hold identical values.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // Example: me=false and email=null give 1*59+97=156, then 156*59+43=9247 before the
            // counters are folded in.
            result = result * PRIME + (this.isMe() ? 79 : 97);
            final Object $email = this.getEmail();
            result = result * PRIME + ($email == null ? 43 : $email.hashCode());
            result = result * PRIME + this.getBlaPartySeconds();
            result = result * PRIME + this.getBlaShowSeconds();
            result = result * PRIME + this.getChatCount();
            result = result * PRIME + this.getPartyChatCount();
            result = result * PRIME + this.getShowChatCount();
            final Object $comment = this.getComment();
            result = result * PRIME + ($comment == null ? 43 : $comment.hashCode());
            result = result * PRIME + this.getCookieReceived();
            result = result * PRIME + this.getCookie();
            final Object $suspendReason = this.getSuspendReason();
            result = result * PRIME + ($suspendReason == null ? 43 : $suspendReason.hashCode());
            result = result * PRIME + (this.isConnect() ? 79 : 97);
            final Object $liveAt = this.getLiveAt();
            result = result * PRIME + ($liveAt == null ? 43 : $liveAt.hashCode());
            result = result * PRIME + (this.isLive() ? 79 : 97);
            result = result * PRIME + this.getSponsorCount();
            result = result * PRIME + this.getFollowerCount();
            result = result * PRIME + this.getFollowCount();
            result = result * PRIME + this.getFriendCount();
            final Object $coverImg = this.getCoverImg();
            result = result * PRIME + ($coverImg == null ? 43 : $coverImg.hashCode());
            final Object $img = this.getImg();
            result = result * PRIME + ($img == null ? 43 : $img.hashCode());
            final Object $child = this.getChild();
            result = result * PRIME + ($child == null ? 43 : $child.hashCode());
            final Object $gender = this.getGender();
            result = result * PRIME + ($gender == null ? 43 : $gender.hashCode());
            final Object $code = this.getCode();
            result = result * PRIME + ($code == null ? 43 : $code.hashCode());
            final Object $nickname = this.getNickname();
            result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
            result = result * PRIME + this.getId();
            return result;
        }

        public int getBlaPartySeconds() {
            return this.blaPartySeconds;
        }

        public int getBlaShowSeconds() {
            return this.blaShowSeconds;
        }

        public int getChatCount() {
            return this.chatCount;
        }

        public String getChild() {
            return this.child;
        }

        public String getCode() {
            return this.code;
        }

        public String getComment() {
            return this.comment;
        }

        public int getCookie() {
            return this.cookie;
        }

        public int getCookieReceived() {
            return this.cookieReceived;
        }

        public String getCoverImg() {
            return this.coverImg;
        }

        /**
         * Returns the stored String as Gson set it. It is null when the JSON carries no "email"
         * key.
         */
        public String getEmail() {
            return this.email;
        }

        public int getFollowCount() {
            return this.followCount;
        }

        public int getFollowerCount() {
            return this.followerCount;
        }

        public int getFriendCount() {
            return this.friendCount;
        }

        public String getGender() {
            return this.gender;
        }

        public int getId() {
            return this.id;
        }

        public String getImg() {
            return this.img;
        }

        public String getLiveAt() {
            return this.liveAt;
        }

        public String getNickname() {
            return this.nickname;
        }

        public int getPartyChatCount() {
            return this.partyChatCount;
        }

        public int getShowChatCount() {
            return this.showChatCount;
        }

        public int getSponsorCount() {
            return this.sponsorCount;
        }

        public String getSuspendReason() {
            return this.suspendReason;
        }

        public boolean isConnect() {
            return this.connect;
        }

        public boolean isLive() {
            return this.live;
        }

        public boolean isMe() {
            return this.me;
        }

        public void setBlaPartySeconds(final int blaPartySeconds) {
            this.blaPartySeconds = blaPartySeconds;
        }

        public void setBlaShowSeconds(final int blaShowSeconds) {
            this.blaShowSeconds = blaShowSeconds;
        }

        public void setChatCount(final int chatCount) {
            this.chatCount = chatCount;
        }

        public void setChild(final String child) {
            this.child = child;
        }

        public void setCode(final String code) {
            this.code = code;
        }

        public void setComment(final String comment) {
            this.comment = comment;
        }

        public void setConnect(final boolean connect) {
            this.connect = connect;
        }

        public void setCookie(final int cookie) {
            this.cookie = cookie;
        }

        public void setCookieReceived(final int cookieReceived) {
            this.cookieReceived = cookieReceived;
        }

        public void setCoverImg(final String coverImg) {
            this.coverImg = coverImg;
        }

        public void setEmail(final String email) {
            this.email = email;
        }

        public void setFollowCount(final int followCount) {
            this.followCount = followCount;
        }

        public void setFollowerCount(final int followerCount) {
            this.followerCount = followerCount;
        }

        public void setFriendCount(final int friendCount) {
            this.friendCount = friendCount;
        }

        public void setGender(final String gender) {
            this.gender = gender;
        }

        public void setId(final int id) {
            this.id = id;
        }

        public void setImg(final String img) {
            this.img = img;
        }

        public void setLive(final boolean live) {
            this.live = live;
        }

        public void setLiveAt(final String liveAt) {
            this.liveAt = liveAt;
        }

        public void setMe(final boolean me) {
            this.me = me;
        }

        public void setNickname(final String nickname) {
            this.nickname = nickname;
        }

        public void setPartyChatCount(final int partyChatCount) {
            this.partyChatCount = partyChatCount;
        }

        public void setShowChatCount(final int showChatCount) {
            this.showChatCount = showChatCount;
        }

        public void setSponsorCount(final int sponsorCount) {
            this.sponsorCount = sponsorCount;
        }

        public void setSuspendReason(final String suspendReason) {
            this.suspendReason = suspendReason;
        }

        /**
         * The email value is written out in full, so logging this object, or any Results or outer
         * DTO that contains it, prints the address.
         */
        public String toString() {
            return "MyhomeMyCookieSendedDto.User(me=" + this.isMe() + ", email=" + this.getEmail() + ", blaPartySeconds=" + this.getBlaPartySeconds() + ", blaShowSeconds=" + this.getBlaShowSeconds() + ", chatCount=" + this.getChatCount() + ", partyChatCount=" + this.getPartyChatCount() + ", showChatCount=" + this.getShowChatCount() + ", comment=" + this.getComment() + ", cookieReceived=" + this.getCookieReceived() + ", cookie=" + this.getCookie() + ", suspendReason=" + this.getSuspendReason() + ", connect=" + this.isConnect() + ", liveAt=" + this.getLiveAt() + ", live=" + this.isLive() + ", sponsorCount=" + this.getSponsorCount() + ", followerCount=" + this.getFollowerCount() + ", followCount=" + this.getFollowCount() + ", friendCount=" + this.getFriendCount() + ", coverImg=" + this.getCoverImg() + ", img=" + this.getImg() + ", child=" + this.getChild() + ", gender=" + this.getGender() + ", code=" + this.getCode() + ", nickname=" + this.getNickname() + ", id=" + this.getId() + ")";
        }
    }

    /**
     * One record from the results array. It links two user objects and holds their numeric ids, a
     * count and a created_at string.
     */
    public static class Results {
        /**
         * Public no-argument constructor for Gson, which then sets each annotated field by
         * reflection.
         */
        public Results() {
        }

        /**
         * A nested object that Gson parses with the SponsorUser mapping. It is null if the key is
         * missing, and equals and hashCode handle that case.
         */
        @SerializedName("sponsor_user")
        private SponsorUser sponsorUser;
        /**
         * Parsed with the User mapping, so any "email" key inside this object lands in User.email.
         */
        @SerializedName("user")
        private User user;
        /**
         * Raw timestamp text with no parsing. It takes part in equality and hashing as a plain
         * String.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("count")
        private int count;
        /**
         * Stored separately from sponsorUser. Nothing here checks that it matches
         * sponsorUser.getId(), and both are compared independently in equals.
         */
        @SerializedName("sponsor_user_id")
        private int sponsorUserId;
        /**
         * Likewise kept apart from user.getId(). The two may disagree without any error.
         */
        @SerializedName("user_id")
        private int userId;
        @SerializedName("id")
        private int id;

        /**
         * Recurses into SponsorUser.equals and User.equals, so a single call can compare more than
         * fifty fields across the three objects.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof MyhomeMyCookieSendedDto.Results)) return false;
            final MyhomeMyCookieSendedDto.Results other = (MyhomeMyCookieSendedDto.Results) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$sponsorUser = this.getSponsorUser();
            final Object other$sponsorUser = other.getSponsorUser();
            // Null-safe delegation: two null sponsor users are equal, and otherwise
            // SponsorUser.equals compares all of its fields.
            if (this$sponsorUser == null ? other$sponsorUser != null : !this$sponsorUser.equals(other$sponsorUser))
                return false;
            final Object this$user = this.getUser();
            final Object other$user = other.getUser();
            if (this$user == null ? other$user != null : !this$user.equals(other$user)) return false;
            final Object this$createdAt = this.getCreatedAt();
            final Object other$createdAt = other.getCreatedAt();
            if (this$createdAt == null ? other$createdAt != null : !this$createdAt.equals(other$createdAt))
                return false;
            // The four int fields are compared last with plain !=. Because primitives default to
            // 0, two records that both lack these keys match here.
            if (this.getCount() != other.getCount()) return false;
            if (this.getSponsorUserId() != other.getSponsorUserId()) return false;
            if (this.getUserId() != other.getUserId()) return false;
            if (this.getId() != other.getId()) return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof MyhomeMyCookieSendedDto.Results;
        }

        /**
         * Calls the nested hashCode methods, so its cost grows with the size of both user objects.
         * A null user or sponsor user contributes 43.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $sponsorUser = this.getSponsorUser();
            // When sponsorUser is null the first step is 1*59+43=102. Otherwise the sponsor user's
            // full hash is added here.
            result = result * PRIME + ($sponsorUser == null ? 43 : $sponsorUser.hashCode());
            final Object $user = this.getUser();
            result = result * PRIME + ($user == null ? 43 : $user.hashCode());
            final Object $createdAt = this.getCreatedAt();
            result = result * PRIME + ($createdAt == null ? 43 : $createdAt.hashCode());
            result = result * PRIME + this.getCount();
            result = result * PRIME + this.getSponsorUserId();
            result = result * PRIME + this.getUserId();
            result = result * PRIME + this.getId();
            return result;
        }

        public int getCount() {
            return this.count;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        public int getId() {
            return this.id;
        }

        /**
         * Returns the nested object itself, so changes made through it change this record's
         * equality and hash as well.
         */
        public SponsorUser getSponsorUser() {
            return this.sponsorUser;
        }

        public int getSponsorUserId() {
            return this.sponsorUserId;
        }

        public User getUser() {
            return this.user;
        }

        public int getUserId() {
            return this.userId;
        }

        public void setCount(final int count) {
            this.count = count;
        }

        public void setCreatedAt(final String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(final int id) {
            this.id = id;
        }

        public void setSponsorUser(final SponsorUser sponsorUser) {
            this.sponsorUser = sponsorUser;
        }

        public void setSponsorUserId(final int sponsorUserId) {
            this.sponsorUserId = sponsorUserId;
        }

        public void setUser(final User user) {
            this.user = user;
        }

        public void setUserId(final int userId) {
            this.userId = userId;
        }

        /**
         * Embeds the full toString of both user objects, including the email inside User, which
         * makes this output long.
         */
        public String toString() {
            return "MyhomeMyCookieSendedDto.Results(sponsorUser=" + this.getSponsorUser() + ", user=" + this.getUser() + ", createdAt=" + this.getCreatedAt() + ", count=" + this.getCount() + ", sponsorUserId=" + this.getSponsorUserId() + ", userId=" + this.getUserId() + ", id=" + this.getId() + ")";
        }
    }

    /**
     * Pagination block from the "page" key: three ints that Gson fills and that default to 0 when
     * absent. No consistency between them is checked, for example current against pages.
     */
    public static class Page {
        public Page() {
        }

        /**
         * Taken as given from the JSON. Whether numbering starts at 0 or 1 is not enforced
         * anywhere in this class.
         */
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        /**
         * An int, so a JSON value outside the int range cannot be stored here.
         */
        @SerializedName("total")
        private int total;

        /**
         * Equal only when all three counters match exactly.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof MyhomeMyCookieSendedDto.Page)) return false;
            final MyhomeMyCookieSendedDto.Page other = (MyhomeMyCookieSendedDto.Page) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getCurrent() != other.getCurrent()) return false;
            if (this.getPages() != other.getPages()) return false;
            if (this.getTotal() != other.getTotal()) return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof MyhomeMyCookieSendedDto.Page;
        }

        /**
         * Example: current=1, pages=2, total=3 gives 1*59+1=60, then 60*59+2=3542, then
         * 3542*59+3=208981.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getCurrent();
            result = result * PRIME + this.getPages();
            result = result * PRIME + this.getTotal();
            return result;
        }

        public int getCurrent() {
            return this.current;
        }

        public int getPages() {
            return this.pages;
        }

        public int getTotal() {
            return this.total;
        }

        public void setCurrent(final int current) {
            this.current = current;
        }

        public void setPages(final int pages) {
            this.pages = pages;
        }

        public void setTotal(final int total) {
            this.total = total;
        }

        /**
         * Prints the three counters. The outer toString embeds this text through string
         * concatenation.
         */
        public String toString() {
            return "MyhomeMyCookieSendedDto.Page(current=" + this.getCurrent() + ", pages=" + this.getPages() + ", total=" + this.getTotal() + ")";
        }
    }
}
