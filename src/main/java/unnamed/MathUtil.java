package unnamed;

public final class MathUtil {
    private MathUtil() {
    }
}
