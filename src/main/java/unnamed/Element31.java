package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element31 extends ProtocolElement {
	public static final Element31 INSTANCE = new Element31();

	private Element31() {
		super("element_31");
	}
}
