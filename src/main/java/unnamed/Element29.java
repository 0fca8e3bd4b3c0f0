package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element29 extends ProtocolElement {
	public static final Element29 INSTANCE = new Element29();

	private Element29() {
		super("element_29");
	}
}
