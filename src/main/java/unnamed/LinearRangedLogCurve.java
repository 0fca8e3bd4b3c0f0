/*
 * Curve mapping a linear input parameter to a ranged log output, built and set up through create.
 */
package unnamed;

public class LinearRangedLogCurve extends LogCurveBase implements Configurable {

	/**
	 * Construction, initialize, then configure, in that order; the descriptor check runs only with
	 * assertions enabled.
	 */
	public static LinearRangedLogCurve create() {
		final LinearRangedLogCurve curve = new LinearRangedLogCurve();
		curve.initialize();
		curve.configure();
		assert (AssertUtil.isValid(curve.getDescriptor()));
		return curve;
	}

	protected LinearRangedLogCurve() {
		super();
	}

	protected final void initialize() {
		super.initializeBase();
		initializeParameters();
	}

	@Override
	public void configure() {
		super.configure();
		setName("lin -> ranged log");
	}

	@SuppressWarnings({"MagicNumber"})
	@Override
	protected void buildCurves() {
		// Input and output use the same clip settings and the same parameter owner.
		setInputParameter(ParameterFactory.createInput("lin", ClipSettings.create(0.0, 1.0, 0.0, CurveType.LINEAR, CurveFlag.NONE), getParameterOwner()));
		setOutputParameter(ParameterFactory.createOutput("ranged log", ClipSettings.create(0.0, 1.0, 0.0, CurveType.LINEAR, CurveFlag.NONE), getParameterOwner()));
	}
}
