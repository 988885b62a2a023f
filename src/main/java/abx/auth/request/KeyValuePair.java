/*
 * Generic over K and V but declares no fields or methods, so instances hold nothing.
 */
package abx.auth.request;

public final class KeyValuePair<K, V> {
}
