/*
 * Holds a ServiceRegistry and offers a static method that builds an AdServices bundle wired with
 * new default processor instances.
 */
package app.ads;

import app.internal.AdServices;

public final class AdServicesFactory {
    private final ServiceRegistry registry;

    public static final AdServices createDefault() {
        return new AdServices(new RequestProcessor(), new ResponseProcessor(), new CompositeProcessor(new InnerProcessor(), null), new com.google.android.gms.internal.ads.lg(), new EventProcessor(), new ConfigProcessor(), null);
    }

    public AdServicesFactory(ServiceRegistry registry) {
        this.registry = registry;
    }
}
