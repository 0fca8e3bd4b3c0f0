package unnamed;

import com.drarovan.base.geom.DoubleRange;
import com.drarovan.ramona.core.ModelObject;

/**
 * A module that maps an input range to an output range: it holds the input range and a factor, and
 * the lower and upper bounds of its output, which a subclass derives from them in {@link #recompute()}
 * whenever the input or the factor changes.
 */
public abstract class RangeModule extends ModelObject implements ModuleSpec {
	private String name;
	private DoubleRange input;
	private double factor;
	private double lowerBound;
	private double upperBound;

	protected RangeModule() {
		super();
	}

	/** Sets the input to the unit range and the factor to one, which leave a range unchanged. */
	protected void initializeBase() {
		input = new DoubleRange(0.0, 1.0);
		factor = 1.0;
	}

	/** Derives the output bounds from the current input and factor. */
	protected void initializeState() {
		recompute();
	}

	/** Sets the output bounds from the input and the factor. */
	protected abstract void recompute();

	@Override
	public void applyDefaults() {
		initializeBase();
		recompute();
	}

	@Override
	public String getName() {
		return name != null ? name : super.getName();
	}

	public void setName(final String name) {
		this.name = name;
	}

	public DoubleRange getInput() {
		return input;
	}

	public void setInput(final DoubleRange input) {
		this.input = input;
		recompute();
	}

	public double getFactor() {
		return factor;
	}

	public void setFactor(final double factor) {
		this.factor = factor;
		recompute();
	}

	public double getLowerBound() {
		return lowerBound;
	}

	protected void setLowerBound(final double lowerBound) {
		this.lowerBound = lowerBound;
	}

	public double getUpperBound() {
		return upperBound;
	}

	protected void setUpperBound(final double upperBound) {
		this.upperBound = upperBound;
	}

	/** The bounds are in order and the object itself is consistent. */
	@Override
	public boolean isConsistent() {
		return input != null && lowerBound <= upperBound && super.isConsistent();
	}
}
