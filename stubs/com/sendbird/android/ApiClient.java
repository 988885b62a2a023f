// Stand-in for the Sendbird Chat SDK v3's internal ApiClient: the one request the tree's MessageQuery makes,
// answered by ChatHub (the stand-in of Sendbird's server) with the JSON the server would send.
package com.sendbird.android;

import com.google.gson.JsonElement;

import java.util.Collection;

final class ApiClient {
    private static final ApiClient instance = new ApiClient();

    private ApiClient() {
    }

    static ApiClient getInstance() {
        return instance;
    }

    /** {"messages": [...]}: up to prevLimit messages sent before ts (at ts too if inclusive). */
    JsonElement getMessageList(boolean isGroupChannel, String channelUrl, long messageId, long ts, int prevLimit, int nextLimit,
                               boolean inclusive, boolean reverse, String messageType, String customType,
                               Collection<String> senderUserIds, Collection<String> excludedMessageIds,
                               boolean includeReplies, boolean includeMetaArray, boolean includeParentMessageText,
                               boolean includeReactions, boolean includeThreadInfo, boolean includeEmojis) throws SendBirdException {
        SendBird.userId();
        // Group channels fail as not found, and nextLimit and the include flags go unused;
        // Sendbird's server honours both.
        if (isGroupChannel) {
            throw ChatHub.notFound();
        }
        return ChatHub.messageList(channelUrl, ts, prevLimit, inclusive, reverse, messageType, customType, senderUserIds, excludedMessageIds);
    }
}
