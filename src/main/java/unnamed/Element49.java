package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element49 extends ProtocolElement {
	public static final Element49 INSTANCE = new Element49();

	private Element49() {
		super("element_49");
	}
}
