package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element6 extends ProtocolElement {
	public static final Element6 INSTANCE = new Element6();

	private Element6() {
		super("element_6");
	}
}
