package unnamed;

public class BoundedRange extends AbstractRange implements RangeModel {
	public static BoundedRange create() {
		final BoundedRange p = new BoundedRange();
		p.initialize();
		p.finishInitialization();
		assert AssertUtil.check(p.validate());
		return p;
	}

	protected BoundedRange() {}

	protected final void initialize() {
		initializeRange();
	}

	// Raises the maximum first when the new minimum would exceed it.
	@Override
	protected void setMinimum(final double value) {
		if (value > this.maximum) {
			super.setMaximum(value);
		}
		super.setMinimum(value);
	}

	// Lowers the minimum first when the new maximum would fall below it.
	@Override
	protected void setMaximum(final double value) {
		if (value < this.minimum) {
			super.setMinimum(value);
		}
		super.setMaximum(value);
	}
}
