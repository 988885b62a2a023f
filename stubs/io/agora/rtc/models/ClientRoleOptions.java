// Stand-in for io.agora.rtc.models.ClientRoleOptions of Agora's RTC SDK 3.x.
package io.agora.rtc.models;

public class ClientRoleOptions {
    /** 1: low latency, 2: ultra-low latency; it only matters for an audience. */
    public int audienceLatencyLevel;
}
