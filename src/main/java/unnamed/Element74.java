package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element74 extends ProtocolElement {
	public static final Element74 INSTANCE = new Element74();

	private Element74() {
		super("element_74");
	}
}
