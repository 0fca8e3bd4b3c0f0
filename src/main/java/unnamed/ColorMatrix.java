package unnamed;

/**
 * A 4x5 color matrix, rows for red, green, blue and alpha: each new component is the sum of the
 * four old components times the row's first four values, plus the row's fifth value.
 */
public class ColorMatrix
{
	public ColorMatrix(double[] values)
	{
		assert Asserts.check(values.length == 20);

		this.values = values.clone();
	}

	public double[] transform(double red, double green, double blue, double alpha)
	{
		final double[] result = new double[4];

		for (int row = 0; row < 4; row++) {
			final int i = row * 5;
			result[row] = values[i] * red + values[i + 1] * green + values[i + 2] * blue + values[i + 3] * alpha + values[i + 4];
		}

		return result;
	}

	private final double[] values;
}
