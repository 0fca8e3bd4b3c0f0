/*
 * A range module that derives its lower and upper bounds from its input and factor through
 * RangeMath. create builds the module, initializes the base and then the state, applies defaults
 * (including the name "Constant Multiply"), and asserts consistency.
 */
package unnamed;

public class ConstantMultiplyModule extends RangeModule {
	public static ConstantMultiplyModule create() {
		final ConstantMultiplyModule module = new ConstantMultiplyModule();
		module.initialize();
		module.applyDefaults();
		assert AssertUtil.check(module.isConsistent());
		return module;
	}

	protected void initialize() {
		initializeBase();
		initializeState();
	}

	protected ConstantMultiplyModule() {
		super();
	}

	@Override
	protected void recompute() {
		// Both bounds are recomputed from the current input and factor; the lower bound is set
		// first.
		setLowerBound(RangeMath.lowerBound(getInput(), getFactor()));
		setUpperBound(RangeMath.upperBound(getInput(), getFactor()));
	}

	@Override
	public void applyDefaults() {
		super.applyDefaults();
		setName("Constant Multiply");
	}
}
