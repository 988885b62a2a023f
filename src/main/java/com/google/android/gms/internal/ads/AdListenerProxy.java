/*
 * Receives ad callbacks and forwards each one to whichever listener is currently set, holding this
 * object's lock throughout. Load results go to the LoadListener, and initialization results go to
 * the InitListener. Open, close, video, reward and left-application events go to individual
 * listeners on the adapter delegate. An event that arrives while its target is null is dropped.
 * The setters take the same lock, so swapping a listener cannot interleave with a delivery.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import javax.annotation.concurrent.GuardedBy;

import lib.ads.AdLog;
import lib.ads.InitListener;
import lib.ads.LoadListener;
import lib.ads.LoadListenerSetter;

public final class AdListenerProxy extends AdEventDelegateStub implements LoadListenerSetter {
    /**
     * Most callbacks cast this field to AdEventHandler and read a listener field from it, so any
     * other implementation would throw ClassCastException there. onAdMetadataChanged is the
     * exception, because it calls through the interface.
     */
    @GuardedBy("this")
    private AdEventDelegate adapterDelegate;
    @GuardedBy("this")
    private LoadListener listener;
    /**
     * The callbacks cast this field to AdapterWrapper in order to reach its adapter info, executor
     * provider, context and params.
     */
    @GuardedBy("this")
    private InitListener initListener;

    @Override // com.google.android.gms.internal.ads.AdEventDelegate
    public final synchronized void onAdOpened(IObjectWrapper wrapper) throws RemoteException {
        // Each event reads the field into a local and null-checks it, so nothing is delivered
        // before setAdapterDelegate has been called with a non-null value.
        AdEventDelegate adEventDelegate = this.adapterDelegate;
        if (adEventDelegate != null) {
            ((AdEventHandler) adEventDelegate).openListener.onOpened();
        }
    }

    @Override // com.google.android.gms.internal.ads.AdEventDelegate
    public final synchronized void onInitializationFailed(IObjectWrapper wrapper, int errorCode) throws RemoteException {
        InitListener initListener = this.initListener;
        if (initListener != null) {
            AdapterWrapper adapterWrapper = (AdapterWrapper) initListener;
            // String.valueOf turns a null name into "null". The shorter branch is taken only for
            // an empty name; for a name "X" the message is "Fail to initialize adapter X". The
            // error code is not logged.
            String valueOf = String.valueOf(adapterWrapper.adapterInfo.name);
            AdLog.error(valueOf.length() != 0 ? "Fail to initialize adapter ".concat(valueOf) : new String("Fail to initialize adapter "));
        }
    }

    @Override // com.google.android.gms.internal.ads.AdEventDelegate
    public final synchronized void onInitializationSucceeded(IObjectWrapper wrapper) throws RemoteException {
        InitListener initListener = this.initListener;
        if (initListener != null) {
            // On success, an InitTask is built from the wrapper's context, params and adapter info
            // and queued on its executor. The callback returns after queuing and does not wait for
            // the task.
            ExecutorProvider.getExecutor(((AdapterWrapper) initListener).executorProvider).execute(new InitTask((AdapterWrapper) initListener, ((AdapterWrapper) initListener).adapterContext, ((AdapterWrapper) initListener).adapterParams, ((AdapterWrapper) initListener).adapterInfo));
        }
    }

    @Override // com.google.android.gms.internal.ads.AdEventDelegate
    public final synchronized void onVideoCompleted(IObjectWrapper wrapper) throws RemoteException {
        AdEventDelegate adEventDelegate = this.adapterDelegate;
        if (adEventDelegate != null) {
            ((AdEventHandler) adEventDelegate).rewardListener.onCompleted();
        }
    }

    @Override // com.google.android.gms.internal.ads.AdEventDelegate
    public final synchronized void onVideoStarted(IObjectWrapper wrapper) throws RemoteException {
        AdEventDelegate adEventDelegate = this.adapterDelegate;
        if (adEventDelegate != null) {
            ((AdEventHandler) adEventDelegate).videoListener.onStarted();
        }
    }

    @Override // com.google.android.gms.internal.ads.AdEventDelegate
    public final synchronized void onAdClosed(IObjectWrapper wrapper) throws RemoteException {
        AdEventDelegate adEventDelegate = this.adapterDelegate;
        if (adEventDelegate != null) {
            ((AdEventHandler) adEventDelegate).sessionListener.onClosed();
        }
    }

    @Override // com.google.android.gms.internal.ads.AdEventDelegate
    public final synchronized void onRewarded(IObjectWrapper wrapper, final AdEventCallback callback) throws RemoteException {
        AdEventDelegate adEventDelegate = this.adapterDelegate;
        // The reward callback object is passed to the reward listener unchanged.
        if (adEventDelegate != null) {
            ((AdEventHandler) adEventDelegate).rewardListener.onRewarded(callback);
        }
    }

    @Override // com.google.android.gms.internal.ads.AdEventDelegate
    public final synchronized void onAdLoaded(IObjectWrapper wrapper) throws RemoteException {
        LoadListener loadListener = this.listener;
        if (loadListener != null) {
            loadListener.onLoaded();
        }
    }

    @Override // com.google.android.gms.internal.ads.AdEventDelegate
    public final synchronized void onAdMetadataChanged(IObjectWrapper wrapper) throws RemoteException {
        AdEventDelegate adEventDelegate = this.adapterDelegate;
        if (adEventDelegate != null) {
            // Unlike the other delegate events, this one is forwarded to the delegate's own method
            // rather than to a listener field.
            adEventDelegate.onAdMetadataChanged(wrapper);
        }
    }

    @Override // com.google.android.gms.internal.ads.AdEventDelegate
    public final synchronized void onAdFailedToLoad(IObjectWrapper wrapper, int errorCode) throws RemoteException {
        LoadListener loadListener = this.listener;
        if (loadListener != null) {
            // The error code reaches the load listener unchanged.
            loadListener.onLoadFailed(errorCode);
        }
    }

    @Override // com.google.android.gms.internal.ads.AdEventDelegate
    public final synchronized void onAdLeftApplication(IObjectWrapper wrapper) throws RemoteException {
        AdEventDelegate adEventDelegate = this.adapterDelegate;
        if (adEventDelegate != null) {
            ((AdEventHandler) adEventDelegate).sessionListener.onLeftApplication();
        }
    }

    /**
     * Passing null stops load results from being delivered. The other two setters behave the same
     * way for their events.
     */
    @Override // lib.ads.LoadListenerSetter
    public final synchronized void setLoadListener(LoadListener loadListener) {
        this.listener = loadListener;
    }

    public final synchronized void setAdapterDelegate(AdEventDelegate adapterDelegate) {
        this.adapterDelegate = adapterDelegate;
    }

    public final synchronized void setInitListener(InitListener initListener) {
        this.initListener = initListener;
    }
}
