package unnamed;

/**
 * A colour transform that tints what is drawn towards a colour: each colour channel becomes
 * (1 - amount) of its own value plus amount of the tint's; alpha is kept.
 */
public class TintedColor extends ColorMatrix
{
	public TintedColor(final Color2 tint, final double amount)
	{
		super(matrix(tint, amount));
		this.tint = tint;
		this.amount = amount;
	}

	private static double[] matrix(final Color2 tint, final double amount)
	{
		final double keep = 1.0 - amount;
		return new double[] {
			keep, 0, 0, 0, amount * tint.getRed(),
			0, keep, 0, 0, amount * tint.getGreen(),
			0, 0, keep, 0, amount * tint.getBlue(),
			0, 0, 0, 1, 0,
		};
	}

	public Color2 getTint()
	{
		return tint;
	}

	public double getAmount()
	{
		return amount;
	}

	private final Color2 tint;
	private final double amount;
}
