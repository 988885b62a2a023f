/*
 * Combines the gw and iw interfaces and adds no methods of its own.
 */
package app.ads;

public interface ObservableAdSource<T>
extends com.google.android.gms.internal.ads.gw,
com.google.android.gms.internal.ads.iw {
}
