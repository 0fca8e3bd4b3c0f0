package unnamed;

/**
 * An integer-valued parameter: a range of whole numbers shown with a prefix and a suffix.
 */
public interface ContentHandle
{
	int getMinValue();

	int getMaxValue();

	String getPrefix();

	String getSuffix();

	/**
	 * The whole number in getMinValue..getMaxValue that a normalized value (0..1) stands for, each
	 * number taking an equal share of the range.
	 */
	default int valueFromNormalized(final double normalized)
	{
		final int min = this.getMinValue();
		final int max = this.getMaxValue();
		return Math.max(min, Math.min(max, (int) Math.floor(normalized * (max + 1 - min)) + min));
	}
}
