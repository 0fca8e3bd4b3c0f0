package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element26 extends ProtocolElement {
	public static final Element26 INSTANCE = new Element26();

	private Element26() {
		super("element_26");
	}
}
