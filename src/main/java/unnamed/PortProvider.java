package unnamed;

import java.util.List;

/**
 * Something that provides input and output ports and tells whether they are connected.
 */
public interface PortProvider {
	List getInputPorts();

	List getOutputPorts();

	boolean isInputConnected(int index);

	boolean isOutputConnected(int index);
}
