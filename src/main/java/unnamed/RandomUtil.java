package unnamed;

import java.util.Random;

/**
 * Random numbers for the values the user asks to draw afresh (a clip's random seed).
 */
public final class RandomUtil {
    private static final Random RANDOM = new Random();

    private RandomUtil() {
    }

    /** A random int, any of the 2^32 values alike. */
    public static int nextInt() {
        return RANDOM.nextInt();
    }
}
