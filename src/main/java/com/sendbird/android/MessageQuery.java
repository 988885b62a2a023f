/*
 * Pages through a channel's messages by timestamp, one request per call. A new query starts with
 * its cursor at Long.MAX_VALUE. Each fetchMessages call runs the API request on TaskExecutor,
 * builds BaseMessage objects from the returned JSON array and lowers timestampCursor to the oldest
 * createdAt seen, so the next call continues from there. The loading flag turns away overlapping
 * calls, and hasNext turns false once a page comes back shorter than the limit. Filters and
 * include flags set through the setters are read only when the background call runs, so changes
 * made while a request is pending may or may not apply to it.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public class MessageQuery {
    /**
     * Read and written only through the synchronized isLoading and setLoading; set true before the
     * task is submitted and cleared in onComplete.
     */
    private boolean loading;

    private BaseChannel channel;
    /**
     * Long.MAX_VALUE means no message has been loaded yet; it only ever decreases.
     */
    private long timestampCursor;
    /**
     * Once false it is never reset, so a finished query cannot be reused.
     */
    private boolean hasNext;
    private int limit;
    private boolean reverse;
    private BaseChannel.MessageTypeFilter messageTypeFilter;
    private String customType;
    private boolean includeReactions;
    private boolean includeReplies;
    private boolean includeThreadInfo;
    private boolean includeMetaArray;
    private boolean includeParentMessage;
    private boolean includeEmojis;
    private Collection<String> userIds;
    /**
     * Held as the caller's list; it is turned into a LinkedHashSet at request time, which drops
     * duplicates and keeps their order.
     */
    private List<String> excludedIds;

    public MessageQuery(BaseChannel channel) {
        this.loading = false;
        this.timestampCursor = Long.MAX_VALUE;
        this.hasNext = true;
        this.limit = 20;
        this.reverse = false;
        this.messageTypeFilter = BaseChannel.MessageTypeFilter.ALL;
        this.includeReplies = false;
        this.includeMetaArray = false;
        this.includeParentMessage = false;
        this.includeReactions = false;
        this.includeThreadInfo = false;
        this.includeEmojis = false;

        this.channel = channel;
    }

    synchronized public boolean isLoading() {
        return loading;
    }

    /**
     * Reuses whatever limit and reverse the last fetchMessages call stored.
     */
    synchronized public void load(MessageQuery.MessageQueryHandler handler) {
        this.fetchMessages(limit, reverse, handler);
    }

    synchronized public void fetchMessages(final int limit, final boolean reverse, final MessageQueryHandler handler) {
        // A second call while one is pending gets the error on the UI thread and leaves cursor,
        // limit and reverse untouched.
        if (isLoading()) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onResult(null, new SendBirdException("Query in progress.", 800170));
                    }
                }
            });

            return;
        }
        // An exhausted query reports an empty list with no error rather than failing.
        if (!hasNext()) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onResult(new ArrayList<BaseMessage>(), null);
                    }
                }
            });

            return;
        }

        // Set here, inside the synchronized method, so a concurrent call sees it before the task
        // starts.
        setLoading(true);

        TaskExecutor.execute(new TaskCallable<List<BaseMessage>>() {
            @Override
            public List<BaseMessage> call() throws Exception {
                // Storing the arguments makes a later load() repeat this page size and direction.
                setLimit(limit);
                setReverse(reverse);

                String apiConditionTypeParam = null;
                // ALL sends no type parameter at all, as does a null filter.
                if (getMessageTypeFilter() != null && getMessageTypeFilter() != BaseChannel.MessageTypeFilter.ALL) {
                    apiConditionTypeParam = getMessageTypeFilter().getValue();
                }

                LinkedHashSet<String> apiExcludedMessageIdsParam = null;
                if (getExcludedIds() != null) {
                    apiExcludedMessageIdsParam = new LinkedHashSet<>(getExcludedIds());
                }

                final com.google.gson.JsonArray messages = ApiClient.getInstance().getMessageList(
                        getChannel() instanceof GroupChannel,
                        getChannel().getUrl(),
                        0L, getTimestampCursor(), getLimit(), 0, false, isReverse(),
                        apiConditionTypeParam, getCustomType(),
                        userIds, apiExcludedMessageIdsParam,
                        isIncludeReplies(), isIncludeMetaArray(), isIncludeParentMessage(), isIncludeReactions(), isIncludeThreadInfo(), isIncludeEmojis()
                ).getAsJsonObject().get("messages").getAsJsonArray();
                final ArrayList<BaseMessage> messageList = new ArrayList<>();
                for (int i = 0; i < messages.size(); i++) {
                    // Entries for which create returns null are skipped and do not move the
                    // cursor.
                    BaseMessage message = BaseMessage.create(messages.get(i), getChannel().getUrl(), getChannel().getType());
                    if (message != null) {
                        messageList.add(message);
                        // the cursor follows the oldest message loaded so far
                        if (message.getCreatedAt() <= getTimestampCursor()) {
                            // Example: with the cursor at Long.MAX_VALUE and messages created at
                            // 500, 300 and 400, the cursor ends at 300.
                            timestampCursor = message.getCreatedAt();
                        }
                    }
                }

                // Counts only parsed messages against the limit argument: with limit 20, a page of
                // 20 where one fails to parse leaves 19, so hasNext becomes false.
                if (messageList.size() < limit) {
                    hasNext = false;
                }

                return messageList;
            }

            @Override
            public void onComplete(List<BaseMessage> messages, SendBirdException e) {
                // Cleared before the handler runs, on success or error, so the handler may start
                // the next page.
                setLoading(false);

                if (handler != null) {
                    handler.onResult(messages, e);
                }
            }

        });
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    public void setUserIds(Collection<String> userIds) {
        // Passed straight to the API call as the user filter.
        this.userIds = CollectionUtils.copy(userIds);
    }

    public void setIncludeReplies(boolean includeReplies) {
        this.includeReplies = includeReplies;
    }

    public void setIncludeThreadInfo(boolean includeThreadInfo) {
        this.includeThreadInfo = includeThreadInfo;
    }

    public void setIncludeMetaArray(boolean includeMetaArray) {
        this.includeMetaArray = includeMetaArray;
    }

    public void setIncludeReactions(boolean includeReactions) {
        this.includeReactions = includeReactions;
    }

    public void setIncludeParentMessage(boolean includeParentMessage) {
        this.includeParentMessage = includeParentMessage;
    }

    /**
     * Overwritten by each fetchMessages call with its own limit.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    synchronized public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setMessageTypeFilter(BaseChannel.MessageTypeFilter messageTypeFilter) {
        this.messageTypeFilter = messageTypeFilter;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public void setExcludedIds(List<String> excludedIds) {
        this.excludedIds = excludedIds;
    }

    public void setIncludeEmojis(boolean includeEmojis) {
        this.includeEmojis = includeEmojis;
    }

    public boolean isIncludeReplies() {
        return includeReplies;
    }

    public boolean isIncludeThreadInfo() {
        return includeThreadInfo;
    }

    public boolean isIncludeMetaArray() {
        return includeMetaArray;
    }

    public boolean isIncludeReactions() {
        return includeReactions;
    }

    public boolean isReverse() {
        return reverse;
    }

    public boolean isIncludeEmojis() {
        return includeEmojis;
    }

    public BaseChannel getChannel() {
        return channel;
    }

    public String getCustomType() {
        return customType;
    }

    /**
     * Not synchronized; it reads the flag the background task sets.
     */
    public boolean hasNext() {
        return hasNext;
    }

    public int getLimit() {
        return limit;
    }

    public long getTimestampCursor() {
        return timestampCursor;
    }

    public BaseChannel.MessageTypeFilter getMessageTypeFilter() {
        return messageTypeFilter;
    }

    public List<String> getExcludedIds() {
        return excludedIds;
    }
    public boolean isIncludeParentMessage() {
        return includeParentMessage;
    }

    /**
     * Gets a list and a null exception on success, or a null list and an exception when a query is
     * already in progress.
     */
    public interface MessageQueryHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }
}
