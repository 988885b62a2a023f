// Stand-in for io.agora.rtc.IAudioEffectManager of Agora's RTC SDK 3.x: the app only keeps the reference.
package io.agora.rtc;

/**
 * This interface is empty here; the SDK's interface declares methods to preload, play and stop
 * sound effects and to set their volume.
 */
public interface IAudioEffectManager {
}
