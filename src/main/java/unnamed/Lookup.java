package unnamed;

/**
 * A pair of ports looked up together: the port of the first (left) channel and the port of the
 * second (right) channel. Implementors narrow the port type.
 */
public interface Lookup {
	Object getInputs();

	Object getOutputs();
}
