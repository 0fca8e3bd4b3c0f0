package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element87 extends ProtocolElement {
	public static final Element87 INSTANCE = new Element87();

	private Element87() {
		super("element_87");
	}
}
