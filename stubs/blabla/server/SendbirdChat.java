/*
 * Stand-in for the app's REST server: its client of the chat server (Sendbird's Platform API), here the
 * in-process stand-in com.sendbird.android.ChatHub: each room's open channel, and the admin messages the
 * server posts into it (see Store.ChatHub).
 */
package blabla.server;

import com.sendbird.android.ChatHub;
import com.sendbird.android.SendBirdException;

final class SendbirdChat implements Store.ChatHub {

    @Override
    public void openChannel(String channelUrl) {
        ChatHub.createOpenChannel(channelUrl);
    }

    @Override
    public void metaData(String channelUrl, java.util.Map<String, String> data) {
        try {
            ChatHub.updateMetaData(channelUrl, data);
        } catch (SendBirdException e) {
            // as above
        }
    }

    @Override
    public void adminMessage(String channelUrl, String message, String data) {
        try {
            ChatHub.sendAdminMessage(channelUrl, message, data);
        } catch (SendBirdException e) {
            // a room whose channel is gone (the chat server was reset) hears nothing
        }
    }
}
