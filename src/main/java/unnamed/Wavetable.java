package unnamed;

/**
 * A wavetable: a name and a row of single-cycle waves of the same number of samples. A position
 * from 0 (the first wave) to 1 (the last) picks a point between two neighbouring waves.
 */
public class Wavetable
{
    private final String name;
    private final float[][] waves;

    public Wavetable(final String name, final float[][] waves)
    {
        this.name = name;
        this.waves = waves;
    }

    public String getName()
    {
        return name;
    }

    public int getWaveCount()
    {
        return waves.length;
    }

    /**
     * The number of samples of each wave (0 for a wavetable with no waves).
     */
    public int getSampleCount()
    {
        return waves.length == 0 ? 0 : waves[0].length;
    }

    public float getSample(final int wave, final int index)
    {
        return waves[wave][index];
    }

    /**
     * The sample at the index, interpolated linearly between the two waves around the position.
     */
    public float getSampleAt(final float position, final int index)
    {
        if (waves.length == 1)
        {
            return waves[0][index];
        }
        final float scaled = Math.max(0f, Math.min(1f, position)) * (waves.length - 1);
        final int lower = Math.min((int) scaled, waves.length - 2);
        final float fraction = scaled - lower;
        return waves[lower][index] * (1f - fraction) + waves[lower + 1][index] * fraction;
    }
}
