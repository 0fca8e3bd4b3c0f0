package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element23 extends ProtocolElement {
	public static final Element23 INSTANCE = new Element23();

	private Element23() {
		super("element_23");
	}
}
