/* Stand-in for libwebrtc's org.webrtc.DataChannel (no org.webrtc build is served): only the type that
 * PeerConnection.Observer.onDataChannel names; the stand-in opens no data channels. */
package org.webrtc;

public class DataChannel {
}
