package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element66 extends ProtocolElement {
	public static final Element66 INSTANCE = new Element66();

	private Element66() {
		super("element_66");
	}
}
