package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element36 extends ProtocolElement {
	public static final Element36 INSTANCE = new Element36();

	private Element36() {
		super("element_36");
	}
}
