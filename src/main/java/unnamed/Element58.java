package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element58 extends ProtocolElement {
	public static final Element58 INSTANCE = new Element58();

	private Element58() {
		super("element_58");
	}
}
