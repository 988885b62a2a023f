/*
 * Lazily created singleton that stores the device volume and pushes each new value to every active
 * OmSession. init must run before start or stop, because both call the observer that init creates.
 * start registers this controller with ui1, starts ui1 and then the observer. stop undoes cj1, ui1
 * and the observer in that order.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.ads.cj1;
import com.google.android.gms.internal.ads.ui1;

public final class AdVolumeController {
    private static AdVolumeController instance;
    private DeviceVolumeObserver receiver;
    private final VolumeProcessor processor;
    private final SessionRegistry registry;
    private ActiveSessions activeSessions;
    private float volume = 0.0f;

    public static AdVolumeController getInstance() {
        if (instance == null) {
            VolumeProcessor volumeProcessor = new VolumeProcessor();
            SessionRegistry sessionRegistry = new SessionRegistry();
            instance = new AdVolumeController(sessionRegistry, volumeProcessor);
        }
        return instance;
    }

    public final void init(Context context) {
        VolumeReader volumeReader = new VolumeReader();
        // new Handler() binds to the calling thread's Looper, so init must be called on a thread
        // that has one.
        Handler handler = new Handler();
        this.receiver = new DeviceVolumeObserver(handler, context, volumeReader, this, null);
    }

    public final void start() {
        ui1.a().g(this);
        ui1.a().c();
        // cj1 is started only when ui1.e() reports true after ui1 has been started.
        if (ui1.a().e()) {
            cj1.b().c();
        }
        this.receiver.register();
    }

    public final void stop() {
        cj1.b().d();
        ui1.a().d();
        this.receiver.unregister();
    }

    public final void setVolume(float volume) {
        // The volume is stored before the broadcast, so getVolume returns it even when no session
        // is active.
        this.volume = volume;
        // ActiveSessions is looked up on first use and then reused.
        if (this.activeSessions == null) {
            this.activeSessions = ActiveSessions.getInstance();
        }
        for (OmSession session : this.activeSessions.getSessions()) {
            session.getStatePublisher().setDeviceVolume(volume);
        }
    }

    public final float getVolume() {
        return this.volume;
    }

    public AdVolumeController(SessionRegistry registry, VolumeProcessor processor) {
        this.registry = registry;
        this.processor = processor;
    }
}
