/* Stand-in for libwebrtc's org.webrtc.RtpReceiver (no org.webrtc build is served): only the type that
 * PeerConnection.Observer.onAddTrack names; the plan-B stand-in reports streams, not receivers. */
package org.webrtc;

public class RtpReceiver {
}
