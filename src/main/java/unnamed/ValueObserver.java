/*
 * Callbacks that receive the ParameterValue that changed or was reset.
 */
package unnamed;

public interface ValueObserver extends Filter {

	public void onValueChanged(ParameterValue value);
	
	public void onValueReset(ParameterValue value);
	
}
