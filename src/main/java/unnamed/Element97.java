package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element97 extends ProtocolElement {
	public static final Element97 INSTANCE = new Element97();

	private Element97() {
		super("element_97");
	}
}
