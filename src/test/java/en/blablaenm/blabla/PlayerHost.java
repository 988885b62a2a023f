/*
 * streamServedAudio installs a provider that ShadowMediaPlayer asks about each data source,
 * turning a served WAV's header and size into a duration. followService builds the service the app
 * last asked to start. Both work only on sources and intents the app has already handed to
 * Robolectric's shadows.
 */
package en.blablaenm.blabla;

import android.app.Service;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part of playing media under Robolectric: its media player learns a source's length by
 * fetching the file it streams (a WAV, as the stub server serves), and services the app starts are created
 * and started as the system would.
 */
public final class PlayerHost {

    private PlayerHost() {
    }

    /** Lets Robolectric's MediaPlayer stream what the sources' URLs serve; a source that serves no WAV fails to open. */
    public static void streamServedAudio() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                // DataSource keeps its string in a private field, read here by reflection to get
                // the URL to fetch.
                Field field = DataSource.class.getDeclaredField("dataSource");
                field.setAccessible(true);
                try (InputStream in = new URL((String) field.get(source)).openStream()) {
                    byte[] head = in.readNBytes(44);
                    // Only after a full 44-byte header is the rest of the stream read and counted;
                    // that count is the audio data's size in bytes.
                    long data = head.length == 44 ? in.transferTo(java.io.OutputStream.nullOutputStream()) : 0;
                    ByteBuffer b = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
                    if (head.length < 44 || b.getInt(0) != 0x46464952 /* RIFF */ || b.getInt(28) <= 0) return null;
                    // Bytes 28 to 31 of a WAV header hold the byte rate, so the duration in ms is
                    // data*1000/rate. For example, 88200 bytes at 44100 a second gives 2000 ms,
                    // with zero preparation delay.
                    return new ShadowMediaPlayer.MediaInfo((int) (data * 1000 / b.getInt(28)), 0);
                }
            } catch (Exception e) {
                // A URL that cannot be reached or read returns null, like a source that serves no
                // WAV, so the shadow treats the source as failing to open.
                return null;
            }
        });
    }

    /** Creates and starts the service the app started last, as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Service> T followService() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (next == null) throw new AssertionError("no service was started");
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1, as for a service's first start.
        return Robolectric.buildService(type, next).create().startCommand(0, 1).get();
    }
}
