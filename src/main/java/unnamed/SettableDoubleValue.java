package unnamed;

import com.drarovan.ramona.core.RealParameter;

/**
 * A real value that is set directly (a test's duration, say).
 */
public class SettableDoubleValue implements RealParameter {
	private double value;

	public SettableDoubleValue(final double value) {
		this.value = value;
	}

	@Override
	public double getDoubleValue() {
		return value;
	}

	@Override
	public void setDoubleValue(final double value) {
		this.value = value;
	}
}
