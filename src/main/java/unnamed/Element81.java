package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element81 extends ProtocolElement {
	public static final Element81 INSTANCE = new Element81();

	private Element81() {
		super("element_81");
	}
}
