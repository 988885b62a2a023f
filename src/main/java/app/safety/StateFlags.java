/*
 * Wraps one int code; STATE_ACTIVE and STATE_INACTIVE name the codes 4 and 5.
 */
package app.safety;

public class StateFlags {
    public static final int STATE_ACTIVE = 4;
    public static final int STATE_INACTIVE = 5;

    private int code = 0;

    public StateFlags(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
