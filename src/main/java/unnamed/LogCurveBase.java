package unnamed;

/**
 * Base of a curve that maps an input parameter onto an output parameter. The subclass makes the two
 * parameters in buildCurves; configure names the curve after them ("input -> output").
 */
public abstract class LogCurveBase {

	private String name;
	private ParameterFactory inputParameter;
	private ParameterFactory outputParameter;

	protected LogCurveBase() {
	}

	/** Clears the name and both parameters, before the parameters are built. */
	protected final void initializeBase() {
		name = null;
		inputParameter = null;
		outputParameter = null;
	}

	protected final void initializeParameters() {
		buildCurves();
	}

	/** Makes the input and the output parameter through setInputParameter and setOutputParameter. */
	protected abstract void buildCurves();

	public void configure() {
		setName(inputParameter.getName() + " -> " + outputParameter.getName());
	}

	public String getName() {
		return name;
	}

	protected void setName(final String name) {
		this.name = name;
	}

	/** What describes the curve: the name configure gives it. */
	public String getDescriptor() {
		return name;
	}

	public ParameterFactory getInputParameter() {
		return inputParameter;
	}

	protected void setInputParameter(final ParameterFactory inputParameter) {
		this.inputParameter = inputParameter;
	}

	public ParameterFactory getOutputParameter() {
		return outputParameter;
	}

	protected void setOutputParameter(final ParameterFactory outputParameter) {
		this.outputParameter = outputParameter;
	}

	/** The owner the curve's parameters are made for: the curve itself. */
	protected Object getParameterOwner() {
		return this;
	}
}
