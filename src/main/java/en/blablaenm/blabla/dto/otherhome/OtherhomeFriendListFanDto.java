/*
 * Holds one page of a paged list read from JSON. The @SerializedName annotations mark it for Gson,
 * which maps the snake_case keys onto the private fields. A Page block carries the current, pages
 * and total counters, and a list of Results entries each links a User and a SponsorUser, both as
 * nested objects and as plain numeric ids. Every class here defines value equality, a matching
 * hashCode and a toString over all its own fields. The outer types call the nested types'
 * versions, so comparing, hashing or printing a whole response walks Page, the list, and each
 * entry's User and SponsorUser. No value is checked: missing keys leave ints at 0, booleans false
 * and references null.
 */
package en.blablaenm.blabla.dto.otherhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;

import java.util.List;

/**
 * Top-level response holder with two fields, page and results, either of which may be null.
 * Setters let code build or edit an instance by hand, and no call order is needed among them.
 */
public class OtherhomeFriendListFanDto extends BaseDto {

    /**
     * Paging metadata read from the "page" key. It stays null when the key is absent, and equals
     * and hashCode handle that null case explicitly.
     */
    @SerializedName("page")
    private Page page;
    /**
     * Entries kept in JSON array order. Equality compares them element by element in that order
     * under the List contract, so the same entries in a different order make two dtos unequal.
     */
    @SerializedName("results")
    private List<Results> results;

    /**
     * Short-circuits on identity, rejects anything that is not an OtherhomeFriendListFanDto, then
     * compares page and results. Only the two fields declared in this class take part in the
     * comparison.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OtherhomeFriendListFanDto)) return false;
        final OtherhomeFriendListFanDto other = (OtherhomeFriendListFanDto) o;
        // Asking the other object's canEqual keeps equality symmetric when subclasses exist. A
        // subclass that overrides canEqual to accept only its own type makes both a.equals(b) and
        // b.equals(a) false, instead of one side answering true.
        if (!other.canEqual((Object) this)) return false;
        final Object this$page = this.getPage();
        final Object other$page = other.getPage();
        // Null-safe check: two nulls pass and one null fails. Otherwise Page.equals compares the
        // three counters.
        if (this$page == null ? other$page != null : !this$page.equals(other$page)) return false;
        final Object this$results = this.getResults();
        final Object other$results = other.getResults();
        // Delegates to List.equals, which requires equal sizes and calls Results.equals on each
        // pair at the same index. That in turn compares the nested User and SponsorUser field by
        // field.
        if (this$results == null ? other$results != null : !this$results.equals(other$results))
            return false;
        return true;
    }

    /**
     * Public so that a subclass can override it. This version accepts any instance of this class
     * or of a subclass.
     */
    public boolean canEqual(final Object other) {
        return other instanceof OtherhomeFriendListFanDto;
    }

    /**
     * Folds each field into an accumulator as result * 59 + fieldHash, starting from 1, with 43
     * used for a null field. For example, with both fields null the result is 1*59+43 = 102, then
     * 102*59+43 = 6061. It covers exactly the fields equals compares, so equal objects always hash
     * alike; a field added to one method must be added to the other.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $page = this.getPage();
        // A non-null page contributes Page.hashCode, for example 209062 for current=1, pages=3,
        // total=25, as traced in that method.
        result = result * PRIME + ($page == null ? 43 : $page.hashCode());
        final Object $results = this.getResults();
        // List.hashCode mixes every Results hash in order. The value changes if the list is
        // reordered or edited, which matters once the dto sits in a hash-based collection.
        result = result * PRIME + ($results == null ? 43 : $results.hashCode());
        return result;
    }

    public Page getPage() {
        return this.page;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through the returned list show up
     * in this dto's equals, hashCode and toString.
     */
    public List<Results> getResults() {
        return this.results;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    /**
     * Stores the caller's list reference as given. Later edits to that list therefore change this
     * dto as well.
     */
    public void setResults(List<Results> results) {
        this.results = results;
    }

    /**
     * Builds the text from Page.toString and the list's own toString. That prints every Results
     * entry with its nested User and SponsorUser, so the output grows with the number of entries.
     */
    public String toString() {
        return "OtherhomeFriendListFanDto(page=" + this.getPage() + ", results=" + this.getResults() + ")";
    }

    /**
     * One side of a Results entry, read from the "user" key. Counters are ints, flags are
     * booleans, and the text values code, comment, cover_img, gender, img, live_at, nickname and
     * suspend_reason are Strings kept exactly as received; nothing here parses live_at or checks
     * gender or code against any set of values.
     */
    public static class User {
        @SerializedName("bla_party_seconds")
        private int blaPartySeconds;
        @SerializedName("bla_show_seconds")
        private int blaShowSeconds;
        @SerializedName("chat_count")
        private int chatCount;
        @SerializedName("child")
        private boolean child;
        @SerializedName("code")
        private String code;
        @SerializedName("comment")
        private String comment;
        @SerializedName("connect")
        private boolean connect;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("cookie_received")
        private int cookieReceived;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("follow_count")
        private int followCount;
        @SerializedName("follower_count")
        private int followerCount;
        @SerializedName("following")
        private boolean following;
        @SerializedName("friend_count")
        private int friendCount;
        @SerializedName("gender")
        private String gender;
        /**
         * A primitive int, so an absent "id" reads as 0 and cannot be told apart from a real id of
         * 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("img")
        private String img;
        @SerializedName("live")
        private boolean live;
        @SerializedName("live_at")
        private String liveAt;
        @SerializedName("me")
        private boolean me;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("party_chat_count")
        private int partyChatCount;
        @SerializedName("show_chat_count")
        private int showChatCount;
        @SerializedName("sponsor_count")
        private int sponsorCount;
        @SerializedName("suspend_reason")
        private String suspendReason;

        /**
         * Compares all 25 fields: primitives with != and Strings with the null-safe pattern. The
         * order differs from declaration order, which changes only which mismatch exits first, not
         * the result.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof User)) return false;
            final User other = (User) o;
            // Same symmetry guard as the outer class: the other object must also accept this one
            // through its canEqual.
            if (!other.canEqual((Object) this)) return false;
            // Cheap primitive checks run first, and the method exits on the first difference.
            if (this.isFollowing() != other.isFollowing()) return false;
            if (this.isMe() != other.isMe()) return false;
            if (this.getBlaPartySeconds() != other.getBlaPartySeconds()) return false;
            if (this.getBlaShowSeconds() != other.getBlaShowSeconds()) return false;
            if (this.getChatCount() != other.getChatCount()) return false;
            if (this.getPartyChatCount() != other.getPartyChatCount()) return false;
            if (this.getShowChatCount() != other.getShowChatCount()) return false;
            final Object this$comment = this.getComment();
            final Object other$comment = other.getComment();
            // String.equals is case-sensitive, so the same text in a different letter case makes
            // the users unequal; two null comments count as equal.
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
            if (this$liveAt == null ? other$liveAt != null : !this$liveAt.equals(other$liveAt))
                return false;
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
            if (this.isChild() != other.isChild()) return false;
            final Object this$gender = this.getGender();
            final Object other$gender = other.getGender();
            if (this$gender == null ? other$gender != null : !this$gender.equals(other$gender))
                return false;
            final Object this$code = this.getCode();
            final Object other$code = other.getCode();
            if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
            final Object this$nickname = this.getNickname();
            final Object other$nickname = other.getNickname();
            if (this$nickname == null ? other$nickname != null : !this$nickname.equals(other$nickname))
                return false;
            // id is only one of the 25 compared fields. Two users with the same id but any other
            // differing value are still unequal, so this is whole-value equality, not identity by
            // id.
            if (this.getId() != other.getId()) return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof User;
        }

        /**
         * Uses the same 59-multiplier fold and the same field order as equals. Booleans add 79
         * when true and 97 when false, ints add their value, and Strings add String.hashCode or 43
         * when null. For example, following=true then me=false gives 1*59+79 = 138, then 138*59+97
         * = 8239.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + (this.isFollowing() ? 79 : 97);
            result = result * PRIME + (this.isMe() ? 79 : 97);
            // Large counters make the running product overflow. Java int arithmetic wraps, so the
            // result is still deterministic and consistent with equals.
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
            result = result * PRIME + (this.isChild() ? 79 : 97);
            final Object $gender = this.getGender();
            result = result * PRIME + ($gender == null ? 43 : $gender.hashCode());
            final Object $code = this.getCode();
            result = result * PRIME + ($code == null ? 43 : $code.hashCode());
            final Object $nickname = this.getNickname();
            result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
            // id is folded in last, so it is the only field whose value is added without a further
            // multiplication by 59.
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

        /**
         * Boolean fields use is-prefixed getters while their setters use the set prefix.
         * JavaBeans-style tools pair the two into one property such as child or live.
         */
        public boolean isChild() {
            return this.child;
        }

        public boolean isConnect() {
            return this.connect;
        }

        public boolean isFollowing() {
            return this.following;
        }

        public boolean isLive() {
            return this.live;
        }

        public boolean isMe() {
            return this.me;
        }

        /**
         * The setters assign without any range or null check. Negative counts or seconds and null
         * Strings are stored as given, and equals and hashCode already handle the null Strings.
         */
        public void setBlaPartySeconds(int blaPartySeconds) {
            this.blaPartySeconds = blaPartySeconds;
        }

        public void setBlaShowSeconds(int blaShowSeconds) {
            this.blaShowSeconds = blaShowSeconds;
        }

        public void setChatCount(int chatCount) {
            this.chatCount = chatCount;
        }

        public void setChild(boolean child) {
            this.child = child;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setConnect(boolean connect) {
            this.connect = connect;
        }

        public void setCookie(int cookie) {
            this.cookie = cookie;
        }

        public void setCookieReceived(int cookieReceived) {
            this.cookieReceived = cookieReceived;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }

        public void setFollowerCount(int followerCount) {
            this.followerCount = followerCount;
        }

        public void setFollowing(boolean following) {
            this.following = following;
        }

        public void setFriendCount(int friendCount) {
            this.friendCount = friendCount;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLive(boolean live) {
            this.live = live;
        }

        public void setLiveAt(String liveAt) {
            this.liveAt = liveAt;
        }

        public void setMe(boolean me) {
            this.me = me;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPartyChatCount(int partyChatCount) {
            this.partyChatCount = partyChatCount;
        }

        public void setShowChatCount(int showChatCount) {
            this.showChatCount = showChatCount;
        }

        public void setSponsorCount(int sponsorCount) {
            this.sponsorCount = sponsorCount;
        }

        public void setSuspendReason(String suspendReason) {
            this.suspendReason = suspendReason;
        }

        /**
         * Lists the fields in the order equals compares them, not in declaration order. Null
         * Strings print as the text null.
         */
        public String toString() {
            return "OtherhomeFriendListFanDto.User(following=" + this.isFollowing() + ", me=" + this.isMe() + ", blaPartySeconds=" + this.getBlaPartySeconds() + ", blaShowSeconds=" + this.getBlaShowSeconds() + ", chatCount=" + this.getChatCount() + ", partyChatCount=" + this.getPartyChatCount() + ", showChatCount=" + this.getShowChatCount() + ", comment=" + this.getComment() + ", cookieReceived=" + this.getCookieReceived() + ", cookie=" + this.getCookie() + ", suspendReason=" + this.getSuspendReason() + ", connect=" + this.isConnect() + ", liveAt=" + this.getLiveAt() + ", live=" + this.isLive() + ", sponsorCount=" + this.getSponsorCount() + ", followerCount=" + this.getFollowerCount() + ", followCount=" + this.getFollowCount() + ", friendCount=" + this.getFriendCount() + ", coverImg=" + this.getCoverImg() + ", img=" + this.getImg() + ", child=" + this.isChild() + ", gender=" + this.getGender() + ", code=" + this.getCode() + ", nickname=" + this.getNickname() + ", id=" + this.getId() + ")";
        }
    }

    /**
     * The other side of a Results entry, read from "sponsor_user". It declares the same 25 fields
     * as User plus email, and the two classes share no supertype, so a User never equals a
     * SponsorUser with identical values: each equals rejects the other type through instanceof.
     */
    public static class SponsorUser {
        @SerializedName("bla_party_seconds")
        private int blaPartySeconds;
        @SerializedName("bla_show_seconds")
        private int blaShowSeconds;
        @SerializedName("chat_count")
        private int chatCount;
        @SerializedName("child")
        private boolean child;
        @SerializedName("code")
        private String code;
        @SerializedName("comment")
        private String comment;
        @SerializedName("connect")
        private boolean connect;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("cookie_received")
        private int cookieReceived;
        @SerializedName("cover_img")
        private String coverImg;
        /**
         * The only field SponsorUser has beyond User's. It takes part in equals, hashCode and
         * toString like every other field.
         */
        @SerializedName("email")
        private String email;
        @SerializedName("follow_count")
        private int followCount;
        @SerializedName("follower_count")
        private int followerCount;
        @SerializedName("following")
        private boolean following;
        @SerializedName("friend_count")
        private int friendCount;
        @SerializedName("gender")
        private String gender;
        @SerializedName("id")
        private int id;
        @SerializedName("img")
        private String img;
        @SerializedName("live")
        private boolean live;
        @SerializedName("live_at")
        private String liveAt;
        @SerializedName("me")
        private boolean me;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("party_chat_count")
        private int partyChatCount;
        @SerializedName("show_chat_count")
        private int showChatCount;
        @SerializedName("sponsor_count")
        private int sponsorCount;
        @SerializedName("suspend_reason")
        private String suspendReason;

        /**
         * Runs the same checks as User.equals, with email compared third, right after following
         * and me; all 26 fields are covered.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof SponsorUser)) return false;
            final SponsorUser other = (SponsorUser) o;
            // The symmetry guard again: the other object's canEqual must accept this instance
            // before any field is compared.
            if (!other.canEqual((Object) this)) return false;
            if (this.isFollowing() != other.isFollowing()) return false;
            if (this.isMe() != other.isMe()) return false;
            final Object this$email = this.getEmail();
            final Object other$email = other.getEmail();
            // Email strings are compared exactly, so a difference in letter case alone makes two
            // sponsor users unequal.
            if (this$email == null ? other$email != null : !this$email.equals(other$email))
                return false;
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
            if (this$liveAt == null ? other$liveAt != null : !this$liveAt.equals(other$liveAt))
                return false;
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
            if (this.isChild() != other.isChild()) return false;
            final Object this$gender = this.getGender();
            final Object other$gender = other.getGender();
            if (this$gender == null ? other$gender != null : !this$gender.equals(other$gender))
                return false;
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

        public boolean canEqual(final Object other) {
            return other instanceof SponsorUser;
        }

        /**
         * Same fold as User.hashCode with email inserted third. Each later step multiplies its
         * contribution by 59 again, and a null email adds 43 at that step.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + (this.isFollowing() ? 79 : 97);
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
            result = result * PRIME + (this.isChild() ? 79 : 97);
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
         * Returns the raw text read from the "email" key, or null when the key was absent.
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

        public boolean isChild() {
            return this.child;
        }

        public boolean isConnect() {
            return this.connect;
        }

        public boolean isFollowing() {
            return this.following;
        }

        public boolean isLive() {
            return this.live;
        }

        public boolean isMe() {
            return this.me;
        }

        public void setBlaPartySeconds(int blaPartySeconds) {
            this.blaPartySeconds = blaPartySeconds;
        }

        public void setBlaShowSeconds(int blaShowSeconds) {
            this.blaShowSeconds = blaShowSeconds;
        }

        public void setChatCount(int chatCount) {
            this.chatCount = chatCount;
        }

        public void setChild(boolean child) {
            this.child = child;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setConnect(boolean connect) {
            this.connect = connect;
        }

        public void setCookie(int cookie) {
            this.cookie = cookie;
        }

        public void setCookieReceived(int cookieReceived) {
            this.cookieReceived = cookieReceived;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }

        public void setFollowerCount(int followerCount) {
            this.followerCount = followerCount;
        }

        public void setFollowing(boolean following) {
            this.following = following;
        }

        public void setFriendCount(int friendCount) {
            this.friendCount = friendCount;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLive(boolean live) {
            this.live = live;
        }

        public void setLiveAt(String liveAt) {
            this.liveAt = liveAt;
        }

        public void setMe(boolean me) {
            this.me = me;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPartyChatCount(int partyChatCount) {
            this.partyChatCount = partyChatCount;
        }

        public void setShowChatCount(int showChatCount) {
            this.showChatCount = showChatCount;
        }

        public void setSponsorCount(int sponsorCount) {
            this.sponsorCount = sponsorCount;
        }

        public void setSuspendReason(String suspendReason) {
            this.suspendReason = suspendReason;
        }

        /**
         * The printed text holds every field, email included, in the equals order.
         */
        public String toString() {
            return "OtherhomeFriendListFanDto.SponsorUser(following=" + this.isFollowing() + ", me=" + this.isMe() + ", email=" + this.getEmail() + ", blaPartySeconds=" + this.getBlaPartySeconds() + ", blaShowSeconds=" + this.getBlaShowSeconds() + ", chatCount=" + this.getChatCount() + ", partyChatCount=" + this.getPartyChatCount() + ", showChatCount=" + this.getShowChatCount() + ", comment=" + this.getComment() + ", cookieReceived=" + this.getCookieReceived() + ", cookie=" + this.getCookie() + ", suspendReason=" + this.getSuspendReason() + ", connect=" + this.isConnect() + ", liveAt=" + this.getLiveAt() + ", live=" + this.isLive() + ", sponsorCount=" + this.getSponsorCount() + ", followerCount=" + this.getFollowerCount() + ", followCount=" + this.getFollowCount() + ", friendCount=" + this.getFriendCount() + ", coverImg=" + this.getCoverImg() + ", img=" + this.getImg() + ", child=" + this.isChild() + ", gender=" + this.getGender() + ", code=" + this.getCode() + ", nickname=" + this.getNickname() + ", id=" + this.getId() + ")";
        }
    }

    /**
     * One list entry linking a User and a SponsorUser, plus a count, a created_at string and its
     * own id. Each link appears twice, as a nested object and as a plain id, and nothing here
     * checks that userId matches user.getId() or sponsorUserId matches sponsorUser.getId(). Either
     * object may be null while its id field holds 0 or any other value.
     */
    public static class Results {
        /**
         * A plain int from "count" that reads 0 when absent. Nothing relates it to the nested
         * users' counters.
         */
        @SerializedName("count")
        private int count;
        /**
         * Raw text from "created_at". It is never parsed, and equality compares it as a String, so
         * the same instant written in two formats counts as different.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("id")
        private int id;
        /**
         * Nested object from "sponsor_user". When present, its full field set takes part in this
         * entry's equals and hashCode.
         */
        @SerializedName("sponsor_user")
        private SponsorUser sponsorUser;
        @SerializedName("sponsor_user_id")
        private int sponsorUserId;
        /**
         * Nested object from "user", handled the same way as sponsorUser.
         */
        @SerializedName("user")
        private User user;
        @SerializedName("user_id")
        private int userId;

        /**
         * Compares sponsorUser and user through their own full equals first, then createdAt, then
         * the four ints. A difference in any single nested field makes the entries unequal.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Results)) return false;
            final Results other = (Results) o;
            // Same symmetry guard as the other classes, applied before the nested objects are
            // compared.
            if (!other.canEqual((Object) this)) return false;
            final Object this$sponsorUser = this.getSponsorUser();
            final Object other$sponsorUser = other.getSponsorUser();
            if (this$sponsorUser == null ? other$sponsorUser != null : !this$sponsorUser.equals(other$sponsorUser))
                return false;
            final Object this$user = this.getUser();
            final Object other$user = other.getUser();
            if (this$user == null ? other$user != null : !this$user.equals(other$user)) return false;
            final Object this$createdAt = this.getCreatedAt();
            final Object other$createdAt = other.getCreatedAt();
            if (this$createdAt == null ? other$createdAt != null : !this$createdAt.equals(other$createdAt))
                return false;
            if (this.getCount() != other.getCount()) return false;
            if (this.getSponsorUserId() != other.getSponsorUserId()) return false;
            if (this.getUserId() != other.getUserId()) return false;
            if (this.getId() != other.getId()) return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof Results;
        }

        /**
         * Recomputes the nested User and SponsorUser hashes on every call, nothing is cached, so
         * hashing a long results list costs time in proportion to all nested fields. It folds the
         * seven fields with multiplier 59 from a start of 1, using 43 for each null reference.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $sponsorUser = this.getSponsorUser();
            result = result * PRIME + ($sponsorUser == null ? 43 : $sponsorUser.hashCode());
            final Object $user = this.getUser();
            result = result * PRIME + ($user == null ? 43 : $user.hashCode());
            final Object $createdAt = this.getCreatedAt();
            result = result * PRIME + ($createdAt == null ? 43 : $createdAt.hashCode());
            result = result * PRIME + this.getCount();
            result = result * PRIME + this.getSponsorUserId();
            result = result * PRIME + this.getUserId();
            // id is folded in last. Like every other field it must stay in both equals and
            // hashCode for the pair to stay consistent.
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
         * Returns the nested object itself. Edits through it change this entry's equals, hashCode
         * and toString.
         */
        public SponsorUser getSponsorUser() {
            return this.sponsorUser;
        }

        public int getSponsorUserId() {
            return this.sponsorUserId;
        }

        /**
         * Returns the nested User itself. As with getSponsorUser, changes through it alter this
         * entry's equality and hash.
         */
        public User getUser() {
            return this.user;
        }

        public int getUserId() {
            return this.userId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Replacing the nested object does not update sponsorUserId; the two are set
         * independently.
         */
        public void setSponsorUser(SponsorUser sponsorUser) {
            this.sponsorUser = sponsorUser;
        }

        public void setSponsorUserId(int sponsorUserId) {
            this.sponsorUserId = sponsorUserId;
        }

        /**
         * Replacing the nested user does not update userId; keeping them in step is up to the
         * caller.
         */
        public void setUser(User user) {
            this.user = user;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Embeds the full SponsorUser and User text, so one entry prints more than fifty field
         * values.
         */
        public String toString() {
            return "OtherhomeFriendListFanDto.Results(sponsorUser=" + this.getSponsorUser() + ", user=" + this.getUser() + ", createdAt=" + this.getCreatedAt() + ", count=" + this.getCount() + ", sponsorUserId=" + this.getSponsorUserId() + ", userId=" + this.getUserId() + ", id=" + this.getId() + ")";
        }
    }

    /**
     * Paging counters from the "page" key. No relation among them is enforced: current may exceed
     * pages, and all three read 0 when a member is missing.
     */
    public static class Page {
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        @SerializedName("total")
        private int total;

        /**
         * Compares only the three ints, so two Page values with the same counters are equal
         * wherever they came from.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Page)) return false;
            final Page other = (Page) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getCurrent() != other.getCurrent()) return false;
            if (this.getPages() != other.getPages()) return false;
            if (this.getTotal() != other.getTotal()) return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof Page;
        }

        /**
         * Example: current=1, pages=3, total=25 gives 1*59+1 = 60, then 60*59+3 = 3543, then
         * 3543*59+25 = 209062. Swapping current and pages changes the hash because each earlier
         * field is multiplied by 59 again.
         */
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

        /**
         * Stores the value with no bounds check against pages or total.
         */
        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Prints the three counters in declaration order; this text is embedded in the outer
         * class's toString.
         */
        public String toString() {
            return "OtherhomeFriendListFanDto.Page(current=" + this.getCurrent() + ", pages=" + this.getPages() + ", total=" + this.getTotal() + ")";
        }
    }
}
