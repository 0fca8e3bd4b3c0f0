/*
 * Deterministic hashing of several integer keys and a category into pseudo-random ints and floats.
 * hashInts mixes the keys with multiplier constants and then applies hash twice. randomFloat takes
 * three more xorshift steps from that result to build a float. Double keys are first multiplied by
 * 960 and floored, so inputs closer together than 1/960 can share a key.
 */
package unnamed;

public class HashRandom
{
    /**
     * A zero input stays zero.
     */
    public static int xorshift(int value)
    {
        int i = value;
        i ^= (i << 13);
        i ^= i >>> 17;
        i ^= i << 5;
        return i;
    }

    public static int hash(int value)
    {
        int i = value;
        i ^= 0x3D ^ value >>> 16;
        i *= 9;
        i ^= i >>> 4;
        i *= 668265261;
        i ^= i >>> 15;
        return i;
    }

    public static int hashDouble(int seed, int paramInt2, double paramDouble, int paramInt3, Category category)
    {
        return hashInts(seed, paramInt2, scaleTo960(paramDouble), paramInt3, category);
    }

    public static int hashInts(int seed, int paramInt2, int paramInt3, int paramInt4, Category category)
    {
        // The seed must be non-zero.
        assert AssertUtil.isTrue(seed != 0);
        int i = seed;
        i ^= paramInt3 * 28612231;
        i ^= paramInt2 * 414361463;
        i ^= paramInt4 * 438930221;
        i ^= category.ordinal() * 768070067;

        i = hash(i);
        i = hash(i);
        return i;
    }

    public static float randomFloatScaled(int seed, int paramInt2, double paramDouble, int paramInt3, Category category)
    {
        return randomFloat(seed, paramInt2, scaleTo960(paramDouble), paramInt3, category);
    }

    private static int scaleTo960(double value)
    {
        // Example: 0.5 becomes 480, and -0.001 becomes -1 because floor rounds down.
        return (int) Math.floor(value * 960.0D);
    }

    public static float randomFloat(int seed, int paramInt2, int paramInt3, int paramInt4, Category category)
    {
        int i = hashInts(seed, paramInt2, paramInt3, paramInt4, category);
        i = xorshift(i);
        int j = xorshift(i);
        int k = xorshift(j);

        int m = ((k & 0xFF000000) >> 24 & 0xFF);
        // Above 170, n is the difference of two 16-bit halves, from -65535 to 65535; otherwise it
        // is the low 17 bits of i minus 65536, from -65536 to 65535.
        int n = m > 170 ? (j & 0xFFFF) - (k & 0xFFFF) : (i & 0x1FFFF) - 65536;
        // The result runs from -1 up to just under 1; for example, an n of 32768 gives 0.5.
        return n * 1.0F / 65536.0F;
    }

    public static boolean chancePasses(int seed, int paramInt2, double paramDouble, int paramInt3, Category category, int chance)
    {
        // The right side is 0 to 99, so a chance of 100 always passes and a chance of 0 passes
        // only when the right side is 0.
        return chance >= ((hashDouble(seed, paramInt2, paramDouble, paramInt3, category) & 0xFFFF) * 100 >> 16);
    }
}
