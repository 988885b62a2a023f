/*
 * Holds a paged JSON response as read by Gson, whose @SerializedName keys map the snake_case JSON
 * names onto these camelCase fields. The root pairs a Page of three counters with a list of
 * Results entries. Each Results entry carries its own author as a WriteUser and a list of Comment
 * entries, and each Comment carries a WriteUser but no further list, so the tree ends there. Every
 * type has plain getters and setters with no checks, plus value-based equals, hashCode and
 * toString that walk down the tree, so comparing, hashing or printing the root touches every
 * nested entry and author.
 */
package en.blablaenm.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;

import java.util.List;

/**
 * Root of the tree. Both fields stay null until they are set or filled by deserialization, and
 * every method here handles that null without throwing.
 */
public class MyhomeFanBoardCommentsDto extends BaseDto {

    /**
     * Paging counters for the response. A missing "page" key leaves this null, and equals and
     * hashCode treat null as a value of its own.
     */
    @SerializedName("page")
    private MyhomeFanBoardCommentsDto.Page page;
    /**
     * Entries in JSON array order. That order is part of equality, because List.equals compares
     * element by element at each index.
     */
    @SerializedName("results")
    private List<MyhomeFanBoardCommentsDto.Results> results;

    /**
     * Overrides the hook declared by BaseDto. equals calls it on the other object, so a subclass
     * that narrows canEqual is not judged equal to a plain instance, and the relation stays
     * symmetric.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof MyhomeFanBoardCommentsDto;
    }

    /**
     * Compares only page and results and does not call super.equals, so any state held in BaseDto
     * has no effect on the result. Two roots whose page and results are both null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MyhomeFanBoardCommentsDto)) {
            return false;
        } else {
            MyhomeFanBoardCommentsDto other = (MyhomeFanBoardCommentsDto) o;
            // Asked of the other object rather than this one. If other is a subclass whose
            // canEqual rejects this class, the answer is false from both sides.
            if (!other.canEqual(this)) {
                return false;
            } else {
                MyhomeFanBoardCommentsDto.Page page = this.getPage();
                MyhomeFanBoardCommentsDto.Page otherPage = other.getPage();
                // A null page matches only another null page; otherwise Page.equals compares its
                // three counters.
                if (page == null) {
                    if (otherPage != null) {
                        return false;
                    }
                } else if (!page.equals(otherPage)) {
                    return false;
                }

                // Raw List types are used, but each element is still compared through
                // Results.equals. Two lists match only when they have the same size and equal
                // entries at every index.
                List results = this.getResults();
                List otherResults = other.getResults();
                if (results == null) {
                    // This is the last check, so its outcome is the result. A null list equals
                    // only a null list, and an empty list is not equal to null.
                    return otherResults == null;
                } else return results.equals(otherResults);
            }
        }
    }

    /**
     * Returns the held instance itself, so changes made through it show up in this object's equals
     * and hashCode.
     */
    public MyhomeFanBoardCommentsDto.Page getPage() {
        return this.page;
    }

    /**
     * Returns the stored list, not a copy. Adding to it or removing from it changes this object's
     * equality and hash.
     */
    public List<MyhomeFanBoardCommentsDto.Results> getResults() {
        return this.results;
    }

    /**
     * Folds the two fields with multiplier 59 and uses 43 for null, so equal roots give equal
     * hashes. With both fields null: 1*59+43 = 102, then 102*59+43 = 6061. Int arithmetic wraps on
     * overflow, so large or negative results are normal.
     */
    @Override
    public int hashCode() {
        int result = 1;
        MyhomeFanBoardCommentsDto.Page page = this.getPage();
        result = result * 59 + (page == null ? 43 : page.hashCode());
        List results = this.getResults();
        result = result * 59 + (results == null ? 43 : results.hashCode());
        return result;
    }

    /**
     * Stores the reference without checks. Null is accepted and is later treated as a distinct
     * value by equals and hashCode.
     */
    public void setPage(MyhomeFanBoardCommentsDto.Page page) {
        this.page = page;
    }

    /**
     * Keeps the caller's list itself, so changes the caller makes to that list later are seen
     * here.
     */
    public void setResults(List<MyhomeFanBoardCommentsDto.Results> results) {
        this.results = results;
    }

    /**
     * Builds the text through the nested toString methods, so the output grows with every entry,
     * comment and author. Null fields print as "null".
     */
    @Override
    public String toString() {
        return "MyhomeFanBoardCommentsDto(page=" + this.getPage() + ", results=" + this.getResults() + ")";
    }

    /**
     * Profile and counter values of one author, attached to each Results and Comment entry.
     * Numeric and flag fields are primitives, so a key missing from the JSON leaves 0 or false
     * rather than null, while the String fields stay null.
     */
    public static class WriteUser {

        /**
         * First field compared by equals and first folded into hashCode, where true adds 79 and
         * false adds 97.
         */
        @SerializedName("me")
        private boolean me;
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
         * Kept as the raw JSON string and never parsed here, so equality needs an exact text
         * match, not an equal point in time.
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
        private boolean child;
        @SerializedName("gender")
        private String gender;
        @SerializedName("code")
        private String code;
        @SerializedName("nickname")
        private String nickname;
        /**
         * Compared last by equals, after every other field. Two objects with the same id but any
         * other difference are therefore unequal.
         */
        @SerializedName("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof WriteUser;
        }

        /**
         * Compares every field in declaration order and returns false at the first difference.
         * Primitives use != and Strings use a null-safe equals. Nothing special-cases id, so two
         * copies of the same user that differ in one counter compare unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof WriteUser)) {
                return false;
            } else {
                MyhomeFanBoardCommentsDto.WriteUser other = (MyhomeFanBoardCommentsDto.WriteUser) o;
                // Checked before any field, so a subclass that narrows canEqual is refused even
                // when every field matches.
                if (!other.canEqual(this)) {
                    return false;
                } else if (this.isMe() != other.isMe()) {
                    return false;
                } else if (this.getBlaPartySeconds() != other.getBlaPartySeconds()) {
                    return false;
                } else if (this.getBlaShowSeconds() != other.getBlaShowSeconds()) {
                    return false;
                } else if (this.getChatCount() != other.getChatCount()) {
                    return false;
                } else if (this.getPartyChatCount() != other.getPartyChatCount()) {
                    return false;
                } else if (this.getShowChatCount() != other.getShowChatCount()) {
                    return false;
                } else {
                    // String fields reuse the value/otherValue pair. null matches only null;
                    // otherwise String.equals applies, which is case-sensitive, so "a" and "A"
                    // differ.
                    String value = this.getComment();
                    String otherValue = other.getComment();
                    if (value == null) {
                        if (otherValue != null) {
                            return false;
                        }
                    } else if (!value.equals(otherValue)) {
                        return false;
                    }

                    // Reached only once comment has matched. Primitive and String checks are
                    // interleaved to follow declaration order, and hashCode uses the same order.
                    if (this.getCookieReceived() != other.getCookieReceived()) {
                        return false;
                    } else if (this.getCookie() != other.getCookie()) {
                        return false;
                    } else {
                        value = this.getSuspendReason();
                        otherValue = other.getSuspendReason();
                        if (value == null) {
                            if (otherValue != null) {
                                return false;
                            }
                        } else if (!value.equals(otherValue)) {
                            return false;
                        }

                        if (this.isConnect() != other.isConnect()) {
                            return false;
                        } else {
                            value = this.getLiveAt();
                            otherValue = other.getLiveAt();
                            if (value == null) {
                                if (otherValue != null) {
                                    return false;
                                }
                            } else if (!value.equals(otherValue)) {
                                return false;
                            }

                            if (this.isLive() != other.isLive()) {
                                return false;
                            } else if (this.getSponsorCount() != other.getSponsorCount()) {
                                return false;
                            } else if (this.getFollowerCount() != other.getFollowerCount()) {
                                return false;
                            } else if (this.getFollowCount() != other.getFollowCount()) {
                                return false;
                            } else if (this.getFriendCount() != other.getFriendCount()) {
                                return false;
                            } else {
                                value = this.getCoverImg();
                                otherValue = other.getCoverImg();
                                if (value == null) {
                                    if (otherValue != null) {
                                        return false;
                                    }
                                } else if (!value.equals(otherValue)) {
                                    return false;
                                }

                                value = this.getImg();
                                otherValue = other.getImg();
                                if (value == null) {
                                    if (otherValue != null) {
                                        return false;
                                    }
                                } else if (!value.equals(otherValue)) {
                                    return false;
                                }

                                if (this.isChild() != other.isChild()) {
                                    return false;
                                } else {
                                    value = this.getGender();
                                    otherValue = other.getGender();
                                    if (value == null) {
                                        if (otherValue != null) {
                                            return false;
                                        }
                                    } else if (!value.equals(otherValue)) {
                                        return false;
                                    }

                                    value = this.getCode();
                                    otherValue = other.getCode();
                                    if (value == null) {
                                        if (otherValue != null) {
                                            return false;
                                        }
                                    } else if (!value.equals(otherValue)) {
                                        return false;
                                    }

                                    value = this.getNickname();
                                    otherValue = other.getNickname();
                                    if (value == null) {
                                        if (otherValue != null) {
                                            return false;
                                        }
                                    } else if (!value.equals(otherValue)) {
                                        return false;
                                    }

                                    // id is the final check. Reaching the true branch means all
                                    // earlier fields matched.
                                    if (this.getId() != other.getId()) {
                                        return false;
                                    } else {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Getters here return the stored values directly, with no defaults or conversion applied.
         */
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
         * Mixes every field, in the same order as equals, with multiplier 59. Ints add their
         * value, booleans add 79 for true and 97 for false, and Strings add their hash or 43 for
         * null. Example for the first step: me=true gives 1*59+79 = 138, and me=false gives
         * 1*59+97 = 156. Overflow wraps silently.
         */
        @Override
        public int hashCode() {
            // The starting value of 1 is held in a byte and widens to int in the first
            // multiplication.
            byte base = 1;
            int result = base * 59 + (this.isMe() ? 79 : 97);
            result = result * 59 + this.getBlaPartySeconds();
            result = result * 59 + this.getBlaShowSeconds();
            result = result * 59 + this.getChatCount();
            result = result * 59 + this.getPartyChatCount();
            result = result * 59 + this.getShowChatCount();
            String value = this.getComment();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getCookieReceived();
            result = result * 59 + this.getCookie();
            value = this.getSuspendReason();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + (this.isConnect() ? 79 : 97);
            value = this.getLiveAt();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + (this.isLive() ? 79 : 97);
            result = result * 59 + this.getSponsorCount();
            result = result * 59 + this.getFollowerCount();
            result = result * 59 + this.getFollowCount();
            result = result * 59 + this.getFriendCount();
            value = this.getCoverImg();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getImg();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + (this.isChild() ? 79 : 97);
            value = this.getGender();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getCode();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getNickname();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            // id enters last. Two users that differ only in id have hashes that differ by exactly
            // the difference of their ids (modulo 2^32), because all earlier steps are identical.
            result = result * 59 + this.getId();
            return result;
        }

        public boolean isChild() {
            return this.child;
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

        /**
         * Setters store values as given, with no range checks. Negative counts or seconds are kept
         * as they are.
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
         * Lists every field in declaration order. Strings are included verbatim and null prints as
         * "null".
         */
        @Override
        public String toString() {
            return "MyhomeFanBoardCommentsDto.WriteUser(me=" + this.isMe() + ", blaPartySeconds=" + this.getBlaPartySeconds() + ", blaShowSeconds=" + this.getBlaShowSeconds() + ", chatCount=" + this.getChatCount() + ", partyChatCount=" + this.getPartyChatCount() + ", showChatCount=" + this.getShowChatCount() + ", comment=" + this.getComment() + ", cookieReceived=" + this.getCookieReceived() + ", cookie=" + this.getCookie() + ", suspendReason=" + this.getSuspendReason() + ", connect=" + this.isConnect() + ", liveAt=" + this.getLiveAt() + ", live=" + this.isLive() + ", sponsorCount=" + this.getSponsorCount() + ", followerCount=" + this.getFollowerCount() + ", followCount=" + this.getFollowCount() + ", friendCount=" + this.getFriendCount() + ", coverImg=" + this.getCoverImg() + ", img=" + this.getImg() + ", child=" + this.isChild() + ", gender=" + this.getGender() + ", code=" + this.getCode() + ", nickname=" + this.getNickname() + ", id=" + this.getId() + ")";
        }
    }

    /**
     * One top-level entry: its own content and author, plus a list of Comment entries. Apart from
     * that list it has the same fields and JSON keys as Comment. The two classes are unrelated
     * types, so a Results never equals a Comment, even with the same values.
     */
    public static class Results {
        /**
         * Nested Comment entries in JSON order. A missing key leaves null, which equals treats as
         * different from an empty array.
         */
        @SerializedName("comments")
        private List<MyhomeFanBoardCommentsDto.Comment> comments;
        /**
         * Author details read from the nested "write_user" object. writeUserId is a separate key,
         * and nothing here checks that it matches this object's id.
         */
        @SerializedName("write_user")
        private MyhomeFanBoardCommentsDto.WriteUser writeUser;
        @SerializedName("like")
        private boolean like;
        @SerializedName("delete_able")
        private boolean deleteAble;
        @SerializedName("edit_able")
        private boolean editAble;
        @SerializedName("my")
        private boolean my;
        /**
         * Taken as a string straight from JSON. Nothing here derives it from createdAt or the
         * reverse, and both take part in equality.
         */
        @SerializedName("ago")
        private String ago;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("like_count")
        private int likeCount;
        @SerializedName("content")
        private String content;
        /**
         * Read as text, unlike the int ids, so it is compared with String.equals. It is null when
         * the key is absent.
         */
        @SerializedName("parent_id")
        private String parentId;
        @SerializedName("write_user_id")
        private int writeUserId;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof Results;
        }

        /**
         * Checks comments first. That recurses into Comment.equals, and from there into
         * WriteUser.equals, for each element, so the cost grows with the number of nested entries.
         * Later fields stop at the first difference.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Results)) {
                return false;
            } else {
                MyhomeFanBoardCommentsDto.Results other = (MyhomeFanBoardCommentsDto.Results) o;
                if (!other.canEqual(this)) {
                    return false;
                } else {
                    // Raw List again, but element comparison still goes through Comment.equals
                    // index by index.
                    List comments = this.getComments();
                    List otherComments = other.getComments();
                    if (comments == null) {
                        if (otherComments != null) {
                            return false;
                        }
                    } else if (!comments.equals(otherComments)) {
                        return false;
                    }

                    // A null author matches only a null author; otherwise the full WriteUser
                    // field-by-field comparison runs.
                    MyhomeFanBoardCommentsDto.WriteUser writeUser = this.getWriteUser();
                    MyhomeFanBoardCommentsDto.WriteUser otherWriteUser = other.getWriteUser();
                    if (writeUser == null) {
                        if (otherWriteUser != null) {
                            return false;
                        }
                    } else if (!writeUser.equals(otherWriteUser)) {
                        return false;
                    }

                    // The four boolean flags are compared before any of the String fields.
                    if (this.isLike() != other.isLike()) {
                        return false;
                    } else if (this.isDeleteAble() != other.isDeleteAble()) {
                        return false;
                    } else if (this.isEditAble() != other.isEditAble()) {
                        return false;
                    } else if (this.isMy() != other.isMy()) {
                        return false;
                    } else {
                        String value = this.getAgo();
                        String otherValue = other.getAgo();
                        if (value == null) {
                            if (otherValue != null) {
                                return false;
                            }
                        } else if (!value.equals(otherValue)) {
                            return false;
                        }

                        value = this.getCreatedAt();
                        otherValue = other.getCreatedAt();
                        if (value == null) {
                            if (otherValue != null) {
                                return false;
                            }
                        } else if (!value.equals(otherValue)) {
                            return false;
                        }

                        if (this.getLikeCount() != other.getLikeCount()) {
                            return false;
                        } else {
                            value = this.getContent();
                            otherValue = other.getContent();
                            if (value == null) {
                                if (otherValue != null) {
                                    return false;
                                }
                            } else if (!value.equals(otherValue)) {
                                return false;
                            }

                            value = this.getParentId();
                            otherValue = other.getParentId();
                            if (value == null) {
                                if (otherValue != null) {
                                    return false;
                                }
                            } else if (!value.equals(otherValue)) {
                                return false;
                            }

                            // The three int ids close the check. A matching id alone never makes
                            // two entries equal.
                            if (this.getWriteUserId() != other.getWriteUserId()) {
                                return false;
                            } else if (this.getUserId() != other.getUserId()) {
                                return false;
                            } else if (this.getId() != other.getId()) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        public String getAgo() {
            return this.ago;
        }

        public List<MyhomeFanBoardCommentsDto.Comment> getComments() {
            return this.comments;
        }

        public String getContent() {
            return this.content;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        /**
         * The entry's own id, separate from userId and writeUserId. equals compares it last.
         */
        public int getId() {
            return this.id;
        }

        public int getLikeCount() {
            return this.likeCount;
        }

        public String getParentId() {
            return this.parentId;
        }

        public int getUserId() {
            return this.userId;
        }

        public MyhomeFanBoardCommentsDto.WriteUser getWriteUser() {
            return this.writeUser;
        }

        public int getWriteUserId() {
            return this.writeUserId;
        }

        /**
         * Uses the same scheme as WriteUser.hashCode. comments and writeUser contribute their own
         * full hashes, or 43 when null, so a change anywhere in a nested Comment or author changes
         * this entry's hash. This matters while a Results is stored in a HashSet or used as a
         * HashMap key.
         */
        @Override
        public int hashCode() {
            byte base = 1;
            List comments = this.getComments();
            // An empty list hashes to 1 under the List contract, giving 1*59+1 = 60 here, while a
            // null list gives 1*59+43 = 102.
            int result = base * 59 + (comments == null ? 43 : comments.hashCode());
            MyhomeFanBoardCommentsDto.WriteUser writeUser = this.getWriteUser();
            result = result * 59 + (writeUser == null ? 43 : writeUser.hashCode());
            result = result * 59 + (this.isLike() ? 79 : 97);
            result = result * 59 + (this.isDeleteAble() ? 79 : 97);
            result = result * 59 + (this.isEditAble() ? 79 : 97);
            result = result * 59 + (this.isMy() ? 79 : 97);
            String value = this.getAgo();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getCreatedAt();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getLikeCount();
            value = this.getContent();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getParentId();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getWriteUserId();
            result = result * 59 + this.getUserId();
            result = result * 59 + this.getId();
            return result;
        }

        public boolean isDeleteAble() {
            return this.deleteAble;
        }

        public boolean isEditAble() {
            return this.editAble;
        }

        public boolean isLike() {
            return this.like;
        }

        public boolean isMy() {
            return this.my;
        }

        public void setAgo(String ago) {
            this.ago = ago;
        }

        /**
         * Stores the given list reference. Later changes to that list change this entry's equality
         * and hash.
         */
        public void setComments(List<MyhomeFanBoardCommentsDto.Comment> comments) {
            this.comments = comments;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeleteAble(boolean deleteAble) {
            this.deleteAble = deleteAble;
        }

        public void setEditAble(boolean editAble) {
            this.editAble = editAble;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setMy(boolean my) {
            this.my = my;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWriteUser(MyhomeFanBoardCommentsDto.WriteUser writeUser) {
            this.writeUser = writeUser;
        }

        public void setWriteUserId(int writeUserId) {
            this.writeUserId = writeUserId;
        }

        /**
         * Prints comments and writeUser through their own toString, so one entry's text includes
         * every nested comment and each author's full field list.
         */
        @Override
        public String toString() {
            return "MyhomeFanBoardCommentsDto.Results(comments=" + this.getComments() + ", writeUser=" + this.getWriteUser() + ", like=" + this.isLike() + ", deleteAble=" + this.isDeleteAble() + ", editAble=" + this.isEditAble() + ", my=" + this.isMy() + ", ago=" + this.getAgo() + ", createdAt=" + this.getCreatedAt() + ", likeCount=" + this.getLikeCount() + ", content=" + this.getContent() + ", parentId=" + this.getParentId() + ", writeUserId=" + this.getWriteUserId() + ", userId=" + this.getUserId() + ", id=" + this.getId() + ")";
        }
    }

    /**
     * Three paging counters read from "current", "pages" and "total". Nothing here relates current
     * to pages or total, or checks whether any of them is negative.
     */
    public static class Page {
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        @SerializedName("total")
        private int total;

        public boolean canEqual(Object o) {
            return o instanceof MyhomeFanBoardCommentsDto.Page;
        }

        /**
         * Equal when all three counters match. There are no reference fields, so no null handling
         * is needed.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof MyhomeFanBoardCommentsDto.Page)) {
                return false;
            } else {
                MyhomeFanBoardCommentsDto.Page other = (MyhomeFanBoardCommentsDto.Page) o;
                if (!other.canEqual(this)) {
                    return false;
                } else if (this.getCurrent() != other.getCurrent()) {
                    return false;
                } else if (this.getPages() != other.getPages()) {
                    return false;
                } else if (this.getTotal() != other.getTotal()) {
                    return false;
                } else {
                    return true;
                }
            }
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
         * Example: current=1, pages=2, total=3 gives 1*59+1 = 60, then 60*59+2 = 3542, then
         * 3542*59+3 = 208981.
         */
        @Override
        public int hashCode() {
            byte base = 1;
            int result = base * 59 + this.getCurrent();
            result = result * 59 + this.getPages();
            result = result * 59 + this.getTotal();
            return result;
        }

        /**
         * Accepts any int, including zero or negative values, without checks.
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
         * Prints the three counters in declaration order, matching the order used by equals and
         * hashCode.
         */
        @Override
        public String toString() {
            return "MyhomeFanBoardCommentsDto.Page(current=" + this.getCurrent() + ", pages=" + this.getPages() + ", total=" + this.getTotal() + ")";
        }
    }

    /**
     * A nested entry inside Results.comments. It carries the same fields as Results except the
     * list, so the tree ends at this level.
     */
    public static class Comment {
        /**
         * Author of this nested entry. equals compares it in full, just as Results does for its
         * own writeUser.
         */
        @SerializedName("write_user")
        private MyhomeFanBoardCommentsDto.WriteUser writeUser;
        @SerializedName("like")
        private boolean like;
        @SerializedName("delete_able")
        private boolean deleteAble;
        @SerializedName("edit_able")
        private boolean editAble;
        @SerializedName("my")
        private boolean my;
        @SerializedName("ago")
        private String ago;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("like_count")
        private int likeCount;
        @SerializedName("content")
        private String content;
        /**
         * Text key compared with String.equals. Nothing in this class links it to any Results id.
         */
        @SerializedName("parent_id")
        private String parentId;
        @SerializedName("write_user_id")
        private int writeUserId;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof Comment;
        }

        /**
         * Follows the same sequence as Results.equals without the comments list: author first,
         * then the flags, the strings, likeCount and the three ids. It stops at the first
         * difference.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Comment)) {
                return false;
            } else {
                Comment other = (Comment) o;
                if (!other.canEqual(this)) {
                    return false;
                } else {
                    // A null author matches only a null author; otherwise every WriteUser field is
                    // compared.
                    MyhomeFanBoardCommentsDto.WriteUser writeUser = this.getWriteUser();
                    MyhomeFanBoardCommentsDto.WriteUser otherWriteUser = other.getWriteUser();
                    if (writeUser == null) {
                        if (otherWriteUser != null) {
                            return false;
                        }
                    } else if (!writeUser.equals(otherWriteUser)) {
                        return false;
                    }

                    if (this.isLike() != other.isLike()) {
                        return false;
                    } else if (this.isDeleteAble() != other.isDeleteAble()) {
                        return false;
                    } else if (this.isEditAble() != other.isEditAble()) {
                        return false;
                    } else if (this.isMy() != other.isMy()) {
                        return false;
                    } else {
                        String value = this.getAgo();
                        String otherValue = other.getAgo();
                        if (value == null) {
                            if (otherValue != null) {
                                return false;
                            }
                        } else if (!value.equals(otherValue)) {
                            return false;
                        }

                        value = this.getCreatedAt();
                        otherValue = other.getCreatedAt();
                        if (value == null) {
                            if (otherValue != null) {
                                return false;
                            }
                        } else if (!value.equals(otherValue)) {
                            return false;
                        }

                        // likeCount sits between the createdAt and content checks, the same
                        // position it has in hashCode.
                        if (this.getLikeCount() != other.getLikeCount()) {
                            return false;
                        } else {
                            value = this.getContent();
                            otherValue = other.getContent();
                            if (value == null) {
                                if (otherValue != null) {
                                    return false;
                                }
                            } else if (!value.equals(otherValue)) {
                                return false;
                            }

                            value = this.getParentId();
                            otherValue = other.getParentId();
                            if (value == null) {
                                if (otherValue != null) {
                                    return false;
                                }
                            } else if (!value.equals(otherValue)) {
                                return false;
                            }

                            if (this.getWriteUserId() != other.getWriteUserId()) {
                                return false;
                            } else if (this.getUserId() != other.getUserId()) {
                                return false;
                            } else if (this.getId() != other.getId()) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        public String getAgo() {
            return this.ago;
        }

        public String getContent() {
            return this.content;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        public int getId() {
            return this.id;
        }

        public int getLikeCount() {
            return this.likeCount;
        }

        public String getParentId() {
            return this.parentId;
        }

        public int getUserId() {
            return this.userId;
        }

        public MyhomeFanBoardCommentsDto.WriteUser getWriteUser() {
            return this.writeUser;
        }

        public int getWriteUserId() {
            return this.writeUserId;
        }

        /**
         * Starts from the author hash instead of a list but otherwise matches Results.hashCode
         * step for step. With a null author the first value is 1*59+43 = 102.
         */
        @Override
        public int hashCode() {
            byte base = 1;
            MyhomeFanBoardCommentsDto.WriteUser writeUser = this.getWriteUser();
            int result = base * 59 + (writeUser == null ? 43 : writeUser.hashCode());
            result = result * 59 + (this.isLike() ? 79 : 97);
            result = result * 59 + (this.isDeleteAble() ? 79 : 97);
            result = result * 59 + (this.isEditAble() ? 79 : 97);
            result = result * 59 + (this.isMy() ? 79 : 97);
            String value = this.getAgo();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getCreatedAt();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getLikeCount();
            value = this.getContent();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getParentId();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getWriteUserId();
            result = result * 59 + this.getUserId();
            // id is added last, and int overflow wraps without error.
            result = result * 59 + this.getId();
            return result;
        }

        public boolean isDeleteAble() {
            return this.deleteAble;
        }

        public boolean isEditAble() {
            return this.editAble;
        }

        public boolean isLike() {
            return this.like;
        }

        public boolean isMy() {
            return this.my;
        }

        public void setAgo(String ago) {
            this.ago = ago;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeleteAble(boolean deleteAble) {
            this.deleteAble = deleteAble;
        }

        public void setEditAble(boolean editAble) {
            this.editAble = editAble;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setMy(boolean my) {
            this.my = my;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Stores the author reference. Changes made later to that WriteUser alter this Comment's
         * equality and hash.
         */
        public void setWriteUser(MyhomeFanBoardCommentsDto.WriteUser writeUser) {
            this.writeUser = writeUser;
        }

        public void setWriteUserId(int writeUserId) {
            this.writeUserId = writeUserId;
        }

        /**
         * Includes the full WriteUser text, so each printed comment repeats every author field.
         */
        @Override
        public String toString() {
            return "MyhomeFanBoardCommentsDto.Comment(writeUser=" + this.getWriteUser() + ", like=" + this.isLike() + ", deleteAble=" + this.isDeleteAble() + ", editAble=" + this.isEditAble() + ", my=" + this.isMy() + ", ago=" + this.getAgo() + ", createdAt=" + this.getCreatedAt() + ", likeCount=" + this.getLikeCount() + ", content=" + this.getContent() + ", parentId=" + this.getParentId() + ", writeUserId=" + this.getWriteUserId() + ", userId=" + this.getUserId() + ", id=" + this.getId() + ")";
        }
    }
}
