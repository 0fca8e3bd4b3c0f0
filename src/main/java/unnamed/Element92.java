package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element92 extends ProtocolElement {
	public static final Element92 INSTANCE = new Element92();

	private Element92() {
		super("element_92");
	}
}
