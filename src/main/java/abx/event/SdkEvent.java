/*
 * An immutable pair: the object that posted the event and the event's name.
 */
package abx.event;

/**
 * A notice posted on the SDK's event bus, e.g. "SelvedexAllStop".
 */
public final class SdkEvent {
    public final Object source;
    public final String name;

    public SdkEvent(Object source, String name) {
        this.source = source;
        this.name = name;
    }
}
