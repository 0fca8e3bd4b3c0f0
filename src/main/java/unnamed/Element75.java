package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element75 extends ProtocolElement {
	public static final Element75 INSTANCE = new Element75();

	private Element75() {
		super("element_75");
	}
}
