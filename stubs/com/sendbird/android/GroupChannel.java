// Stand-in for com.sendbird.android.GroupChannel of the Sendbird Chat SDK v3. The app uses open channels only;
// it names this type in a channel-handler callback, and ChatHub keeps no group channels.
package com.sendbird.android;

public class GroupChannel extends BaseChannel {
    GroupChannel(String url) {
        super(url);
    }

    @Override
    public ChannelType getType() {
        return ChannelType.GROUP;
    }
}
