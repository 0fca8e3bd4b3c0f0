package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element78 extends ProtocolElement {
	public static final Element78 INSTANCE = new Element78();

	private Element78() {
		super("element_78");
	}
}
