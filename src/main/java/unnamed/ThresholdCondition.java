/*
 * Condition that holds when the supplier's current value is at or above the threshold, e.g. a
 * threshold of 0.5 is met by 0.5.
 */
package unnamed;

import java.util.function.DoubleSupplier;

public class ThresholdCondition extends SupplierCondition
{
	public ThresholdCondition(final DoubleSupplier supplier, final double thresholdValue)
	{
		super(supplier, thresholdValue);
	}


	@Override
	protected boolean isAboveThreshold()
	{
		return supplier.getAsDouble()>=threshold;
	}
}
