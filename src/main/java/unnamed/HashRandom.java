package unnamed;

/**
 * Deterministic pseudo-random values derived from integer keys, so the same inputs always give the
 * same result.
 */
public class HashRandom
{
    public static int xorshift(int paramInt)
    {
        int i = paramInt;
        // Standard 13/17/5 xorshift step; an input of 0 gives 0.
        i ^= (i << 13);
        i ^= i >>> 17;
        i ^= i << 5;
        return i;
    }

    public static int hash(int paramInt)
    {
        int i = paramInt;
        // Integer overflow in the multiplies is expected and wraps.
        i ^= 0x3D ^ paramInt >>> 16;
        i *= 9;
        i ^= i >>> 4;
        i *= 668265261;
        i ^= i >>> 15;
        return i;
    }

    public static int hashDouble(int paramInt1, int paramInt2, double paramDouble, int paramInt3, Category paramCategory)
    {
        return hashInts(paramInt1, paramInt2, scaleTo960(paramDouble), paramInt3, paramCategory);
    }

    public static int hashInts(int paramInt1, int paramInt2, int paramInt3, int paramInt4, Category paramCategory)
    {
        // The first key must not be 0.
        assert AssertUtil.isTrue(paramInt1 != 0);
        int i = paramInt1;
        i ^= paramInt3 * 28612231;
        i ^= paramInt2 * 414361463;
        i ^= paramInt4 * 438930221;
        i ^= paramCategory.ordinal() * 768070067;

        // The value is hashed twice to mix it further.
        i = hash(i);
        i = hash(i);
        return i;
    }

    public static float randomFloatScaled(int paramInt1, int paramInt2, double paramDouble, int paramInt3, Category paramCategory)
    {
        return randomFloat(paramInt1, paramInt2, scaleTo960(paramDouble), paramInt3, paramCategory);
    }

    private static int scaleTo960(double paramDouble)
    {
        // Scales by 960 and floors, so 0.5 becomes 480 and -0.001 becomes -1.
        return (int) Math.floor(paramDouble * 960.0D);
    }

    public static float randomFloat(int paramInt1, int paramInt2, int paramInt3, int paramInt4, Category paramCategory)
    {
        int i = hashInts(paramInt1, paramInt2, paramInt3, paramInt4, paramCategory);
        i = xorshift(i);
        int j = xorshift(i);
        int k = xorshift(j);

        // Takes the top byte of k as an unsigned value from 0 to 255; above 170 the result is a
        // difference of two 16-bit values.
        int m = ((k & 0xFF000000) >> 24 & 0xFF);
        // The other branch maps 17 bits to the range -65536 to 65535, which gives a result from -1
        // up to just under 1.
        int n = m > 170 ? (j & 0xFFFF) - (k & 0xFFFF) : (i & 0x1FFFF) - 65536;
        return n * 1.0F / 65536.0F;
    }

    public static boolean chancePasses(int paramInt1, int paramInt2, double paramDouble, int paramInt3, Category paramCategory, int paramInt4)
    {
        // The low 16 hash bits are scaled to 0-99, so a chance of 100 always passes and a negative
        // one never does.
        return paramInt4 >= ((hashDouble(paramInt1, paramInt2, paramDouble, paramInt3, paramCategory) & 0xFFFF) * 100 >> 16);
    }
}
