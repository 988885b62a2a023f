/*
 * Holds a fixed set of integer settings, indexed by id 0 to 9, plus a bit mask marking which ids
 * have been set. The typed getters read a slot only when its bit is on, and otherwise return a
 * caller default or a fixed fallback. set() writes a value and marks its bit, merge() copies only
 * the ids marked in another instance, and clear() resets both the mask and every slot to zero.
 */
package abx.http2;

import java.util.Arrays;

public final class Http2Settings {
    public static final int UNSET_VALUE = 65535;
    public static final int HEADER_TABLE_SIZE = 1;
    public static final int ENABLE_PUSH = 2;
    public static final int INITIAL_WINDOW_SIZE = 4;
    public static final int MAX_FRAME_SIZE = 5;
    public static final int MAX_HEADER_LIST_SIZE = 6;
    public static final int SETTING_SEVEN = 7;
    public static final int SETTINGS_COUNT = 10;
    /**
     * Array slot i pairs with bit (1 << i) of flags, so id 4 uses bit 16.
     */
    private final int[] values = new int[10];
    // bit mask of the ids that have a value
    private int flags;

    public Http2Settings() {
    }

    public void clear() {
        this.flags = 0;
        Arrays.fill(this.values, 0);
    }

    public int valueAt(int id) {
        return this.values[id];
    }

    public boolean enablePushOr(boolean defaultValue) {
        // Bit 4 is id 2; the result is true only when the stored value, or the default turned into
        // 1 or 0, equals 1, so a stored 2 reads as false.
        return ((this.flags & 4) != 0 ? this.values[2] : (defaultValue ? 1 : 0)) == 1;
    }

    public int headerTableSize() {
        // Unlike the Or getters, an unset id 1 reports -1 and takes no default.
        return (this.flags & 2) != 0 ? this.values[1] : -1;
    }

    public int getSetting7() {
        // Bit 128 is id 7; unset returns UNSET_VALUE (65535).
        return (this.flags & 128) != 0 ? this.values[7] : UNSET_VALUE;
    }

    public int initialWindowSizeOr(int defaultValue) {
        return (this.flags & 16) != 0 ? this.values[4] : defaultValue;
    }

    public int maxFrameSizeOr(int defaultValue) {
        return (this.flags & 32) != 0 ? this.values[5] : defaultValue;
    }

    public int maxHeaderListSizeOr(int defaultValue) {
        return (this.flags & 64) != 0 ? this.values[6] : defaultValue;
    }

    public boolean isSet(int id) {
        return (1 << id & this.flags) != 0;
    }

    public void merge(Http2Settings other) {
        for (int i = 0; i < 10; ++i) {
            if (other.isSet(i)) {
                this.set(i, other.valueAt(i));
            }
        }

    }

    public Http2Settings set(int id, int value) {
        // Ids outside 0 to 9 are dropped without error and leave flags unchanged, but set() still
        // returns this for chaining.
        if (id >= 0 && id < this.values.length) {
            this.flags |= 1 << id;
            this.values[id] = value;
        }

        return this;
    }

    public int count() {
        return Integer.bitCount(this.flags);
    }
}
