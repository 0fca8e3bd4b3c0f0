package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element41 extends ProtocolElement {
	public static final Element41 INSTANCE = new Element41();

	private Element41() {
		super("element_41");
	}
}
