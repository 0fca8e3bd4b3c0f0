package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element27 extends ProtocolElement {
	public static final Element27 INSTANCE = new Element27();

	private Element27() {
		super("element_27");
	}
}
