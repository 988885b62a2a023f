/*
 * Drives the SDK's cast, conference and call clients end to end against RemonTestServer under
 * Robolectric, then checks their callbacks and states, the offers and logs the server records, and
 * the frames RemonExternalCapturer hands on. Tests build their clients through cast(), call() or
 * conferenceConfig(), which send every REST and log request to the server made in setUp. Callbacks
 * are collected into thread-safe lists and polled with await, which idles the main looper between
 * checks so that work posted there can run. tearDown waits until the server reports no open
 * sockets before closing it, so a test that leaves a client connected fails there after ten
 * seconds.
 */
package com.draroria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.Image;
import android.os.Looper;
import android.view.Surface;

import com.draroria.sdk.core.RemonExternalCapturer;
import com.draroria.sdk.data.CloseType;
import com.draroria.sdk.stat.Stat;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.webrtc.CapturerObserver;
import org.webrtc.JavaI420Buffer;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoFrame;

/**
 * The media SDK against its loopback servers (RemonTestServer) and the org.webrtc stand-in: a cast and its
 * viewer, a conference room, a 1:1 call, statistics and reports, the error paths and an external capturer's images.
 */
@RunWith(RobolectricTestRunner.class)
public class RemonSdkTest {
    /**
     * A new server per test: its restUrl and logUrl feed every builder below, and it records the
     * offers, logs and open sockets that the assertions read.
     */
    private RemonTestServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new RemonTestServer();
        context = RuntimeEnvironment.getApplication();
        // Done in setUp, so every test starts with the camera in place, including tests that only
        // receive.
        addFrontCamera(context);
    }

    @After
    public void tearDown() throws Exception {
        // A client's close finishes asynchronously, so the last close of a test may still be
        // running; waiting here keeps a socket from outliving the server and reaching the next
        // test.
        await("every client's socket closed", () -> server.openSockets() == 0);
        server.close();
    }

    /** The device has a front camera, which the SDK opens for every channel it sends on. */
    static void addFrontCamera(Context context) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        // Only the lens facing is set, so a lookup of a front-facing camera by this key finds id
        // "1".
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(context.getSystemService(CameraManager.class)).addCamera("1", characteristics);
    }

    /** Runs the main looper until the condition holds. */
    static void await(String what, BooleanSupplier condition) {
        // Ten seconds of wall-clock time; the condition is checked before any idling, so a
        // condition that already holds returns without touching the looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            // Runs everything queued on the main looper, then sleeps 5 ms so that work on other
            // threads can move on before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of letting the loop spin on without
                // its pause.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * An audio-only cast client aimed at the test server; the key is a parameter so the error
     * tests can pass a wrong or too-short one.
     */
    private RemonCast.Builder cast(String key) {
        return RemonCast.builder().context(context).serviceId(RemonTestServer.SERVICE_ID).key(key)
                .restUrl(server.restUrl()).logUrl(server.logUrl()).isVideoCall(false);
    }

    /**
     * Like cast(), but always with the valid key.
     */
    private RemonCall.Builder call() {
        return RemonCall.builder().context(context).serviceId(RemonTestServer.SERVICE_ID).key(RemonTestServer.KEY)
                .restUrl(server.restUrl()).logUrl(server.logUrl()).isVideoCall(false);
    }

    /**
     * The conference takes a Config instead of a builder; the fields match cast(): same service,
     * key, servers and audio only.
     */
    private Config conferenceConfig() {
        Config config = new Config();
        config.context = context;
        config.serviceId = RemonTestServer.SERVICE_ID;
        config.key = RemonTestServer.KEY;
        config.restHost = server.restUrl();
        config.logUrl = server.logUrl();
        config.videoCall = false;
        return config;
    }

    @Test
    public void casterCreatesAndViewerJoins() {
        // Receives the channel id that onCreate reports, checked later against the name passed to
        // create.
        AtomicReference<String> created = new AtomicReference<>();
        List<String> events = new CopyOnWriteArrayList<>();
        RemonCast caster = cast(RemonTestServer.KEY).onCreate(created::set)
                .onComplete(() -> events.add("caster connected")).build();
        caster.create("live1");
        await("caster connected", () -> events.contains("caster connected"));

        RemonCast viewer = cast(RemonTestServer.KEY).onJoin(() -> events.add("viewer joined"))
                .onComplete(() -> events.add("viewer connected")).onClose(() -> events.add("viewer closed")).build();
        // The viewer joins by the caster's id only after the caster reports complete, so the
        // channel already exists on the server.
        viewer.join("live1");
        await("viewer connected", () -> events.contains("viewer connected"));

        assertEquals("live1", created.get());
        assertTrue(events.contains("viewer joined"));
        assertEquals(RemonState.COMPLETE, caster.getState());
        assertEquals(RemonState.COMPLETE, viewer.getState());
        // The single STUN url of the init reply is read as a one-url list.
        assertEquals("stun:127.0.0.1:3478", viewer.getIceServers().get(0).getUrls().get(0));
        // The caster's audio reaches the viewer through the media server; the viewer sends none.
        assertEquals(1, viewer.getMediaManager().getRemoteStream().audioTracks.size());
        assertEquals(1, caster.getMediaManager().getLocalStream().audioTracks.size());
        // The viewer only receives, so it has no local stream at all, not an empty one.
        assertTrue(viewer.getMediaManager().getLocalStream() == null);

        // Only the caster closes; the viewer's onClose comes through the server, which is why the
        // viewer ends with CloseType.OTHER and the caster with MINE.
        caster.close();
        await("viewer closed by the caster's close", () -> events.contains("viewer closed"));
        assertEquals(CloseType.MINE, caster.getCloseType());
        assertEquals(CloseType.OTHER, viewer.getCloseType());
        assertEquals(RemonState.CLOSE, viewer.getState());
    }

    @Test
    public void castSendsStereoMusicAudio() {
        List<String> events = new CopyOnWriteArrayList<>();
        RemonCast caster = cast(RemonTestServer.KEY).onComplete(() -> events.add("connected")).build();
        caster.create("music");
        await("caster connected", () -> events.contains("connected"));
        // offers() lists the SDPs in the order the server got them; with a single client, index 0
        // is the caster's.
        String offer = server.offers().get(0);
        // Payload 111 must carry the music settings: 32000 bit/s average, stereo, constant bitrate
        // and a 20 ms minimum packet time; a=sendonly below matches a caster that only sends.
        assertTrue(offer, offer.contains("a=fmtp:111 maxaveragebitrate=32000;stereo=1;cbr=1;minptime=20"));
        assertTrue(offer, offer.contains("a=sendonly"));
        caster.close();
        // Both checks, so the test ends only once the close has fully run and not just once the
        // state has changed.
        await("closed", () -> caster.getState() == RemonState.CLOSE && !caster.isClosing());
    }

    @Test
    public void conferenceParticipantsJoinAndOneLeaves() {
        List<String> events = new CopyOnWriteArrayList<>();
        // create returns an object whose on(...) handlers are registered by event name; the lambda
        // passed as third argument is called with the local participant.
        RemonConference first = new RemonConference();
        first.create("room1", conferenceConfig(), me -> events.add("first publishes"))
                .on("onRoomCreated", p -> events.add("first in room"))
                .on("onUserJoined", p -> events.add("first sees join " + p.id))
                .on("onUserStreamConnected", p -> events.add("first receives " + p.id))
                .on("onUserLeft", p -> events.add("first sees leave " + p.id));
        await("first in room", () -> events.contains("first in room"));

        RemonConference second = new RemonConference();
        second.create("room1", conferenceConfig(), me -> events.add("second publishes"))
                .on("onRoomCreated", p -> events.add("second in room"))
                .on("onUserStreamConnected", p -> events.add("second receives " + p.id));
        // Read once first is in the room, before the second participant exists.
        String firstId = first.me.id;
        // The ':' check runs first, so the event strings are only built from second's id once that
        // id contains one.
        await("each receives the other", () -> second.me.id.contains(":")
                && events.contains("first receives " + second.me.id) && events.contains("second receives " + firstId));
        // Read after the wait, when the id has the form the events were reported with.
        String secondId = second.me.id;
        assertTrue(events.contains("first sees join " + secondId));
        // The list holds only the remote participant, so one entry for a room of two.
        assertEquals(1, first.getParticipants().size());
        assertNotNull(second.getParticipant(firstId));

        second.leave();
        await("second left", () -> events.contains("first sees leave " + secondId));
        assertTrue(first.getParticipants().isEmpty());
        // Kept in a local so the final wait can still read the participant after leave.
        RemonParticipant me = first.me;
        assertEquals(RemonState.COMPLETE, me.getState());
        first.leave();
        await("first closed", () -> me.getState() == RemonState.CLOSE && !me.isClosing());
    }

    @Test
    public void oneToOneCall() {
        List<String> events = new CopyOnWriteArrayList<>();
        AtomicReference<CloseType> firstClosed = new AtomicReference<>();
        // onConnect reports the channel id while the first client waits alone; onClose receives
        // the CloseType, asserted at the end.
        RemonCall first = call().onConnect(id -> events.add("first in " + id)).onComplete(() -> events.add("first connected"))
                .onMessage(m -> events.add("first got " + m)).onClose(firstClosed::set).build();
        first.connect("call1");
        await("first waits in the channel", () -> events.contains("first in call1"));

        // The second client connects to the same channel, which completes the call for both sides.
        RemonCall second = call().onComplete(() -> events.add("second connected")).build();
        second.connect("call1");
        await("both connected", () -> events.contains("first connected") && events.contains("second connected"));
        // Each side gets exactly one remote audio track from the other.
        assertEquals(1, first.getMediaManager().getRemoteStream().audioTracks.size());
        assertEquals(1, second.getMediaManager().getRemoteStream().audioTracks.size());

        // The text goes over the call's channel and comes out of the first client's onMessage.
        second.sendMessage("hello");
        await("message", () -> events.contains("first got hello"));

        second.close();
        await("first closed", () -> firstClosed.get() != null);
        assertEquals(CloseType.OTHER, firstClosed.get());
        assertEquals(CloseType.MINE, second.getCloseType());
    }

    @Test
    public void statisticsAndReportsReachTheLogServer() {
        List<Stat> stats = new CopyOnWriteArrayList<>();
        List<String> events = new CopyOnWriteArrayList<>();
        // A short stat period on both clients, so the reports arrive within the await budget.
        RemonCast caster = cast(RemonTestServer.KEY).statPeriod(100).onComplete(() -> events.add("caster connected")).build();
        caster.create("stats");
        await("caster connected", () -> events.contains("caster connected"));
        RemonCast viewer = cast(RemonTestServer.KEY).statPeriod(100).onStat(stats::add)
                .onComplete(() -> events.add("viewer connected")).build();
        viewer.join("stats");
        await("viewer connected", () -> events.contains("viewer connected"));
        await("two stat periods", () -> stats.size() >= 2);
        // On the loopback link, the remote video loss in the latest report is zero and the
        // viewer's health is 100.
        assertEquals(0, stats.get(stats.size() - 1).getRemoteVideoFractionLost().getFractionLost());
        assertEquals(100, viewer.getHealth());

        // Asks each connected client for a health report; with two clients connected, at least two
        // arrive.
        server.requestHealth();
        await("health reports of both", () -> server.logs("health").size() >= 2);
        JsonObject health = server.logs("health").get(0);
        assertEquals("stats", health.get("chId").getAsString());
        assertEquals(RemonTestServer.SERVICE_ID, health.get("svcId").getAsString());
        assertEquals(5, health.get("rating").getAsInt());

        // The first quality log is the start event, and its config carries the credential key that
        // the client was built with.
        JsonObject start = server.logs("quality").get(0);
        assertEquals("quality.start", start.get("eventType").getAsString());
        assertEquals(RemonTestServer.KEY, start.getAsJsonObject("properties").getAsJsonObject("config.mobile")
                .getAsJsonObject("credential").get("key").getAsString());
        assertFalse(server.logs("log").isEmpty());

        viewer.close();
        caster.close();
        // Each client sends one quality.end when it closes; a count of exactly two means both sent
        // one and neither sent it twice.
        await("end reports", () -> server.logs("quality").stream().filter(q -> q.get("eventType").getAsString().equals("quality.end")).count() == 2);
    }

    @Test
    public void microphoneMuteAndSpeakerphoneReachTheDevice() {
        List<String> events = new CopyOnWriteArrayList<>();
        RemonCast caster = cast(RemonTestServer.KEY).onComplete(() -> events.add("connected")).build();
        caster.create("mic");
        await("caster connected", () -> events.contains("connected"));
        AudioManager audio = context.getSystemService(AudioManager.class);
        // The assertions run with no await, so setMicMute and setSpeakerphoneOn must reach the
        // AudioManager before they return.
        caster.setMicMute(true);
        caster.setSpeakerphoneOn(false);
        assertTrue(audio.isMicrophoneMute());
        assertFalse(audio.isSpeakerphoneOn());
        caster.setMicMute(false);
        assertFalse(audio.isMicrophoneMute());
        caster.close();
        await("closed", () -> caster.getState() == RemonState.CLOSE && !caster.isClosing());
    }

    @Test
    public void wrongKeyIsARestInitErrorAndCloses() {
        AtomicReference<RemonException> error = new AtomicReference<>();
        List<String> events = new CopyOnWriteArrayList<>();
        // A key the server refuses: create goes through REST init, which fails, and the client
        // closes by itself.
        RemonCast caster = cast("wrong-key").onError(error::set).onClose(() -> events.add("closed")).build();
        caster.create("nope");
        await("closed", () -> events.contains("closed"));
        assertEquals(RemonError.restInitError, error.get().getRemonError());
        // The refusal comes through with the server's code 4204 and its description.
        assertEquals(4204, error.get().getErrorCode());
        assertEquals("invalid service id or key", error.get().getDescription());
        assertEquals(RemonState.CLOSE, caster.getState());
    }

    @Test
    public void aTokenInitDidNotHandOutIsRefusedAndCloses() {
        AtomicReference<RemonException> error = new AtomicReference<>();
        List<String> events = new CopyOnWriteArrayList<>();
        RemonCast caster = cast(RemonTestServer.KEY).onError(error::set).onComplete(() -> events.add("connected")).build();
        caster.create("refused");
        await("caster connected", () -> events.contains("connected"));
        // The socket drops and the SDK registers again, now with a token that the server never handed out.
        caster.getConfig().setToken("not-handed-out");
        // Dropping the socket makes the SDK register again, now with the replaced token.
        caster.getWebSocketClient().disconnectSocket();
        await("error", () -> error.get() != null);
        assertEquals(RemonError.wsError, error.get().getRemonError());
        assertEquals("invalid token", error.get().getDescription());
        await("closed", () -> caster.getState() == RemonState.CLOSE);
    }

    @Test
    public void missingServerAddressIsAnInitError() {
        AtomicReference<RemonException> error = new AtomicReference<>();
        // No restUrl or logUrl and no create call: building alone reports initError 4103 and
        // leaves the client closed.
        RemonCast caster = RemonCast.builder().context(context).serviceId(RemonTestServer.SERVICE_ID).key(RemonTestServer.KEY)
                .onError(error::set).build();
        await("error", () -> error.get() != null);
        assertEquals(RemonError.initError, error.get().getRemonError());
        assertEquals(4103, error.get().getErrorCode());
        assertEquals(RemonState.CLOSE, caster.getState());
    }

    @Test
    public void tooShortKeyIsAnInitErrorAndCloses() {
        AtomicReference<RemonException> error = new AtomicReference<>();
        // A two-character key fails at build time with code 4101.
        RemonCast caster = cast("ab").onError(error::set).build();
        await("error", () -> error.get() != null);
        assertEquals(RemonError.initError, error.get().getRemonError());
        assertEquals(4101, error.get().getErrorCode());
        assertEquals(RemonState.CLOSE, caster.getState());
    }

    @Test
    public void joiningAMissingCastIsASignallingError() {
        AtomicReference<RemonException> error = new AtomicReference<>();
        RemonCast viewer = cast(RemonTestServer.KEY).onError(error::set).build();
        viewer.join("no-such-cast");
        await("error", () -> error.get() != null);
        assertEquals(RemonError.wsError, error.get().getRemonError());
        // Joining a channel that does not exist fails at signalling with code 4302, and the viewer
        // then closes.
        assertEquals(4302, error.get().getErrorCode());
        await("closed", () -> viewer.getState() == RemonState.CLOSE);
    }

    /** An image plane holding the bytes, rows rowStride apart, pixels pixelStride apart. */
    private static Image.Plane plane(int rowStride, int pixelStride, int... bytes) {
        // flip() sets the limit to the bytes written and the position to zero, so the plane is
        // read from its start.
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        for (int b : bytes) buffer.put((byte) b);
        buffer.flip();
        // Only the three accessors that Image.Plane declares abstract are given.
        return new Image.Plane() {
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return pixelStride; }
            @Override public ByteBuffer getBuffer() { return buffer; }
        };
    }

    /** The first n bytes of a frame's plane. */
    private static String bytes(ByteBuffer plane, int n) {
        StringBuilder out = new StringBuilder();
        // The absolute get(i) leaves the buffer's position where it is, so the same plane can be
        // read again.
        for (int i = 0; i < n; i++) out.append(plane.get(i)).append(' ');
        return out.toString().trim();
    }

    @Test
    public void aCameraImageWithPaddedRowsIsCapturedAsItsPixels() {
        List<VideoFrame> frames = new CopyOnWriteArrayList<>();
        RemonExternalCapturer capturer = new RemonExternalCapturer();
        capturer.initialize(SurfaceTextureHelper.create("capture", null), context, new CapturerObserver() {
            @Override public void onCapturerStarted(boolean success) { }
            @Override public void onCapturerStopped() { }
            @Override public void onFrameCaptured(VideoFrame frame) { frames.add(frame); }
        });
        // Width 4, height 4 and 30 frames per second, matching the image below.
        capturer.startCapture(4, 4, 30);
        // A 4x4 camera image whose rows are 8 bytes apart, with U and V interleaved (pixel stride 2).
        Image.Plane[] planes = {
                plane(8, 1, 1, 2, 3, 4, 0, 0, 0, 0, 5, 6, 7, 8, 0, 0, 0, 0, 9, 10, 11, 12, 0, 0, 0, 0, 13, 14, 15, 16),
                plane(8, 2, 21, 31, 22, 32, 0, 0, 0, 0, 23, 33, 24),
                plane(8, 2, 31, 22, 32, 0, 0, 0, 0, 0, 33, 24, 34)};
        // Traced: Y row r starts at r*8, so the bytes at 0-3, 8-11, 16-19 and 24-27 give 1 to 16
        // and the zeros are skipped. U takes every second byte of a row: 21 and 22 at 0 and 2, 23
        // and 24 at 8 and 10. V reads the same positions in its buffer, which starts one byte
        // later in the interleaved data, giving 31 to 34. Each buffer ends at its last pixel, not
        // a full row stride later.
        capturer.deliverImage(new Image() {
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getWidth() { return 4; }
            @Override public int getHeight() { return 4; }
            @Override public long getTimestamp() { return 1000; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Image.Plane[] getPlanes() { return planes; }
            @Override public void close() { }
        }, Surface.ROTATION_90);

        // Checked with no wait, so deliverImage must hand the frame to the observer before it
        // returns.
        assertEquals(1, frames.size());
        assertEquals(90, frames.get(0).getRotation());
        // The copy is a JavaI420Buffer, whose Y, U and V planes are read by absolute index below.
        JavaI420Buffer frame = (JavaI420Buffer) frames.get(0).getBuffer();
        assertEquals("1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 16", bytes(frame.getDataY(), 16));
        assertEquals("21 22 23 24", bytes(frame.getDataU(), 4));
        assertEquals("31 32 33 34", bytes(frame.getDataV(), 4));
        capturer.dispose();
    }

    /** A frame posted while the capture thread is busy, then dispose: the thread runs the frame after the observer is gone. */
    @Test
    public void aFramePostedJustBeforeDisposeIsDropped() throws Exception {
        SurfaceTextureHelper helper = SurfaceTextureHelper.create("capture", null);
        // The helper's handler thread, which runs posted frames and is expected to end after
        // dispose.
        Thread captureThread = helper.getHandler().getLooper().getThread();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Any exception on that thread is collected instead of being lost, so the test can assert
        // there were none.
        captureThread.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        CountDownLatch busy = new CountDownLatch(1);
        // Blocks the capture thread until the latch opens, so the frame posted below waits behind
        // this task and runs only after dispose.
        helper.getHandler().post(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        RemonExternalCapturer capturer = new RemonExternalCapturer();
        capturer.initialize(helper, context, new CapturerObserver() {
            @Override public void onCapturerStarted(boolean success) { }
            @Override public void onCapturerStopped() { }
            @Override public void onFrameCaptured(VideoFrame frame) { }
        });
        capturer.startCapture(4, 4, 30);
        // postFrame queues the frame on the capture handler instead of delivering it at once.
        capturer.postFrame(new VideoFrame(JavaI420Buffer.allocate(4, 4), 0, 0));
        capturer.dispose();
        // Releases the thread, which then runs the queued frame with the observer gone.
        busy.countDown();
        // Waits up to five seconds; the thread must have ended, so dispose also stops the helper's
        // thread.
        captureThread.join(5000);

        assertFalse(captureThread.isAlive());
        // No crash means the late frame was dropped without throwing.
        assertEquals(List.of(), crashes);
    }
}
