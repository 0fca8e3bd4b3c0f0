package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element1 extends ProtocolElement {
	public static final Element1 INSTANCE = new Element1();

	private Element1() {
		super("element_1");
	}
}
