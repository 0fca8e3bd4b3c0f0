package unnamed;

import java.util.function.BooleanSupplier;
import java.util.function.DoubleSupplier;

/**
 * A condition on a supplied value and a threshold: it holds while isAboveThreshold says so, and
 * subclasses decide how the value is held against the threshold.
 */
public abstract class SupplierCondition implements BooleanSupplier
{
	protected final DoubleSupplier supplier;
	protected final double threshold;

	protected SupplierCondition(final DoubleSupplier supplier, final double threshold)
	{
		this.supplier = supplier;
		this.threshold = threshold;
	}

	protected abstract boolean isAboveThreshold();

	@Override
	public boolean getAsBoolean()
	{
		return isAboveThreshold();
	}
}
