package unnamed;

/**
 * An assertion check: returns its condition, so it is called inside an assert and costs nothing
 * when assertions are off.
 */
public final class AssertHelper {
    private AssertHelper() {
    }

    public static boolean check(boolean condition) {
        return condition;
    }
}
