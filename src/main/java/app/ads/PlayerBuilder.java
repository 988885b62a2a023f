/*
 * Collects the components a ue2 player needs. The constructor fills every slot with a default, and
 * only the output sink and media source factory can be replaced afterwards. build may run once.
 * Each setter and build passes !built to o5.d as a guard, so they are meant for use before build.
 * ue2 reads the collected values back through the static getters, which take the builder as an
 * argument.
 */
package app.ads;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.gh2;
import com.google.android.gms.internal.ads.qh2;
import com.google.android.gms.internal.ads.sb2;
import com.google.android.gms.internal.ads.ue2;

public final class PlayerBuilder {
    private final Context context;
    private final PlayerConfig config;
    /**
     * Not final because setOutputSink may replace it before build.
     */
    private com.google.android.gms.internal.ads.j4 outputSink;
    private final BaseResult pipeline;
    /**
     * Not final because setMediaSourceFactory may replace the default AdPipeline.
     */
    private MediaSourceFactory mediaSourceFactory;
    private final LoadController loadControl;
    private final gh2 renderersFactory;
    private final Looper looper;
    private final qh2 playbackConfig;
    private final PlayerFactory playerFactory;
    private final sb2 throttle;
    private final ThreadScheduler scheduler;
    /**
     * Set by build and checked by every mutator to block reuse of the builder.
     */
    private boolean built;

    public PlayerBuilder(Context context, PlayerConfig config) {
        // This clock goes only to the media pipeline.
        ClockSource clock = new ClockSource();
        com.google.android.gms.internal.ads.f4 outputSinkValue = new com.google.android.gms.internal.ads.f4(context);
        MediaPipeline mediaPipeline = new MediaPipeline(new MediaBuffer(context, null, null), clock);
        AdPipeline adPipeline = new AdPipeline();
        com.google.android.gms.internal.ads.y4 loadControlValue = com.google.android.gms.internal.ads.y4.c(context);

        ThreadScheduler scheduler;
        // The assignment inside the argument captures ThreadScheduler.DEFAULT so that the
        // renderers factory and the scheduler field share the same instance.
        gh2 renderersFactoryValue = new gh2(scheduler = ThreadScheduler.DEFAULT);
        this.context = context;
        this.config = config;
        this.outputSink = outputSinkValue;
        this.pipeline = mediaPipeline;
        this.mediaSourceFactory = adPipeline;
        this.loadControl = loadControlValue;
        this.renderersFactory = renderersFactoryValue;
        this.looper = com.google.android.gms.internal.ads.r6.K();
        this.playbackConfig = qh2.c;
        this.playerFactory = PlayerFactory.DEFAULT;
        // The seven throttle values are fixed here, and no setter changes them later.
        this.throttle = ThrottleConfig.create(0.97F, 1.03F, 1000L, 1.0E-7F, DurationConfig.of(20L), DurationConfig.of(500L), 0.999F);

        this.scheduler = scheduler;
    }

    public final PlayerBuilder setOutputSink(com.google.android.gms.internal.ads.j4 outputSink) {
        // Setters are allowed only while built is still false.
        com.google.android.gms.internal.ads.o5.d(!this.built);
        this.outputSink = outputSink;
        return this;
    }

    public final PlayerBuilder setMediaSourceFactory(MediaSourceFactory mediaSourceFactory) {
        com.google.android.gms.internal.ads.o5.d(!this.built);
        this.mediaSourceFactory = mediaSourceFactory;
        return this;
    }

    public final ue2 build() {
        com.google.android.gms.internal.ads.o5.d(!this.built);
        // The flag is set before ue2 is constructed, so a second build is refused even if the
        // first construction throws.
        this.built = true;
        return new ue2(this);
    }

    /**
     * These static accessors return the current fields, so ue2 sees any setter calls made before
     * build.
     */
    public static Context getContext(PlayerBuilder builder) {
        return builder.context;
    }

    public static gh2 getRenderersFactory(PlayerBuilder builder) {
        return builder.renderersFactory;
    }

    public static qh2 getPlaybackConfig(PlayerBuilder builder) {
        return builder.playbackConfig;
    }

    public static Looper getLooper(PlayerBuilder builder) {
        return builder.looper;
    }

    public static PlayerConfig getConfig(PlayerBuilder builder) {
        return builder.config;
    }

    public static com.google.android.gms.internal.ads.j4 getOutputSink(PlayerBuilder builder) {
        return builder.outputSink;
    }

    public static BaseResult getPipeline(PlayerBuilder builder) {
        return builder.pipeline;
    }

    public static MediaSourceFactory getMediaSourceFactory(PlayerBuilder builder) {
        return builder.mediaSourceFactory;
    }

    public static LoadController getLoadControl(PlayerBuilder builder) {
        return builder.loadControl;
    }

    public static PlayerFactory getPlayerFactory(PlayerBuilder builder) {
        return builder.playerFactory;
    }

    public static ThreadScheduler getScheduler(PlayerBuilder builder) {
        return builder.scheduler;
    }

    public static sb2 getThrottle(PlayerBuilder builder) {
        return builder.throttle;
    }
}
