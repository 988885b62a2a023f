/*
 * Walks through one cast from both ends with RemonCast against a RemonTestServer opened in
 * try-with-resources, printing each callback instead of asserting. The caster creates the channel,
 * and the main looper is run until its onComplete sets its flag. Only then does the viewer join,
 * wait the same way, and print its remote stream. Closing the caster ends the cast for the viewer,
 * and the run waits for the viewer to close and every socket to shut before printing what the log
 * server received.
 */
package com.draroria.sdk;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The caller's part of a cast, as an app would write it: a caster opens channel "hello" and a viewer joins it,
 * against the loopback servers (RemonTestServer) and the org.webrtc stand-in. Prints what happens. Not part of
 * the test suite (its name is not *Test); the README runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemonLoopbackExample {

    @Test
    public void casterAndViewer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RemonSdkTest.addFrontCamera(context);
        try (RemonTestServer server = new RemonTestServer()) {
            // Set from the callbacks and polled by await; an array gives the lambdas a final
            // reference to flags they can change.
            boolean[] up = new boolean[2];
            RemonCast caster = RemonCast.builder()
                    .context(context).serviceId(RemonTestServer.SERVICE_ID).key(RemonTestServer.KEY)
                    .restUrl(server.restUrl()).logUrl(server.logUrl()).isVideoCall(false)
                    .onCreate(id -> System.out.println("caster: channel " + id + " created"))
                    .onComplete(() -> {
                        System.out.println("caster: connected, sending audio");
                        up[0] = true;
                    })
                    .build();
            caster.create("hello");
            RemonSdkTest.await("caster connected", () -> up[0]);

            RemonCast viewer = RemonCast.builder()
                    .context(context).serviceId(RemonTestServer.SERVICE_ID).key(RemonTestServer.KEY)
                    .restUrl(server.restUrl()).logUrl(server.logUrl()).isVideoCall(false)
                    .onJoin(() -> System.out.println("viewer: joined channel hello"))
                    .onComplete(() -> {
                        System.out.println("viewer: connected");
                        up[1] = true;
                    })
                    .onClose(() -> System.out.println("viewer: closed (the caster ended the cast)"))
                    .build();
            viewer.join("hello");
            RemonSdkTest.await("viewer connected", () -> up[1]);
            System.out.println("viewer: remote stream " + viewer.getMediaManager().getRemoteStream());

            caster.close();
            // The state alone is not enough: isClosing must also be false, or the viewer could
            // still be tearing down.
            RemonSdkTest.await("viewer closed", () -> viewer.getState() == RemonState.CLOSE && !viewer.isClosing());
            // The server closes when the try block ends, so this wait keeps it open until every
            // client socket is gone.
            RemonSdkTest.await("sockets closed", () -> server.openSockets() == 0);
            System.out.println("log server got " + server.logs("log").size() + " logs and "
                    + server.logs("quality").size() + " quality reports");
        }
    }
}
