package abx.util2;

public class NoOpUtils {
    /**
     * Has no effect and no side effects.
     */
    public static void doNothing() {
        // This method does nothing
    }
}
