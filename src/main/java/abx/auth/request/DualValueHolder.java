/*
 * Value object built only through ofPrimary or ofSecondary. Each factory sets one field and leaves
 * the other null, and the private constructor stops callers from filling both.
 */
package abx.auth.request;

import androidx.annotation.Nullable;

// Holds either a primary or a secondary value
public final class DualValueHolder {
    @Nullable
    private String primary;
    @Nullable
    private String secondary;

    private DualValueHolder() {
    }

    /**
     * Passing null yields a holder whose two getters both return null, so callers can't tell which
     * factory made it.
     */
    public static DualValueHolder ofPrimary(String primary) {
        DualValueHolder holder = new DualValueHolder();
        holder.primary = primary;
        return holder;
    }

    public static DualValueHolder ofSecondary(String secondary) {
        DualValueHolder holder = new DualValueHolder();
        holder.secondary = secondary;
        return holder;
    }

    @Nullable
    public final String getPrimary() {
        return this.primary;
    }

    @Nullable
    public final String getSecondary() {
        return this.secondary;
    }
}
