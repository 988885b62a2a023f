/*
 * Final class with no fields, methods or explicit constructors.
 */
package app.ads;

public final class EmptyPlaceholder {}
