package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element24 extends ProtocolElement {
	public static final Element24 INSTANCE = new Element24();

	private Element24() {
		super("element_24");
	}
}
