/* Stand-in for libwebrtc's org.webrtc.StatsObserver (legacy getStats callback; no org.webrtc build is served). */
package org.webrtc;

public interface StatsObserver {
    void onComplete(StatsReport[] reports);
}
