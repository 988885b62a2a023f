/*
 * Fills the registry at start-up: the application context, one ErrorLogger, and a DataRegistry
 * built over LocalStorage that shares that logger. The delegate is added later through its own
 * setter, and the getters read everything back by type.
 */
package io.selvedex.sdk.component;

import abx.storage.LocalStorage;
import android.content.Context;

import io.selvedex.sdk.configuration.ControllerDelegate;
import io.selvedex.sdk.registry.DataRegistry;

/**
 * Builds the SDK's shared components once, from the application context.
 */
public final class ComponentProvider extends ComponentRegistry {

    public void initialize(Context context) {
        // The application context is preferred, so a passed Activity is not held; the given
        // context is used only when it has none.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ErrorLogger logger = new ErrorLogger();
        register(Context.class, app);
        register(ErrorLogger.class, logger);
        // DataRegistry gets the same logger instance that is registered, so its reports reach the
        // same log.
        register(DataRegistry.class, new DataRegistry(new LocalStorage(app), logger));
    }

    /**
     * Registering again replaces the earlier delegate, because the registry keeps one component
     * per type.
     */
    public void setDelegate(ControllerDelegate delegate) {
        register(ControllerDelegate.class, delegate);
    }

    /**
     * Never throws: before initialize it returns a new, unregistered ErrorLogger each time.
     */
    public ErrorLogger getLogger() {
        try {
            return get(ErrorLogger.class);
        } catch (ComponentException e) {
            return new ErrorLogger();
        }
    }

    /**
     * Throws ComponentException until initialize has run.
     */
    public DataRegistry getDataRegistry() throws ComponentException {
        return get(DataRegistry.class);
    }

    public Context getContext() throws ComponentException {
        return get(Context.class);
    }
}
