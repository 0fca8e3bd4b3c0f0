/*
 * Declares a numeric parameter that can be read, set, reset, bounded by a minimum and maximum,
 * given a default, set at a given time, and fed ParameterValue objects.
 */
package unnamed;

import com.drarovan.ramona.core.ParameterBase;

public interface ParameterControl extends ParameterBase {
	public double getValue();

	public void setValue(double value);

	public com.drarovan.ramona.core.Definition getPivotParameter();

	public void setObject(ParameterValue object);

	public void setObjectAlt(ParameterValue object);

	public double getMinimum();

	public double getMaximum();

	public double getDefaultValue();

	public void setMinimum(double value);

	public void setMaximum(double value);

	public void reset();

	/**
	 * The time is passed as a long.
	 */
	public void setValueAt(long time, double value);

	public void setDefaultValue(double value);
}
