/*
 * Generic marker interface whose type parameter must implement AuthMarker.
 */
package abx.auth.request;

public interface Typed<T extends AuthMarker> {}
