// Stand-in for com.sendbird.android.PreviousMessageListQuery of the Sendbird Chat SDK v3. The paging itself is the
// SDK's code that the tree carries as MessageQuery; this gives it the SDK's public name and callback.
package com.sendbird.android;

import java.util.List;

public class PreviousMessageListQuery extends MessageQuery {
    public interface MessageListQueryResult {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    PreviousMessageListQuery(BaseChannel channel) {
        super(channel);
    }

    /** The next page of older messages, oldest first unless reverse. */
    public synchronized void load(int limit, boolean reverse, MessageListQueryResult handler) {
        fetchMessages(limit, reverse, handler == null ? null : handler::onResult);
    }
}
