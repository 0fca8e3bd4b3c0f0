package unnamed;

import com.drarovan.ramona.core.FunctionScope;

/**
 * A device state that delivers oscilloscope data; scope widgets listen to it and hold its usage
 * while they are active.
 */
public interface ScopeSource {
	FunctionScope getFunctionScope();

	/**
	 * The latest scope samples.
	 */
	float[] getScopeData();

	DataUsage getUsage();

	void addListener(ParameterValue listener);

	void removeListener(ParameterValue listener);
}
