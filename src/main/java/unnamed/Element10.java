package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element10 extends ProtocolElement {
	public static final Element10 INSTANCE = new Element10();

	private Element10() {
		super("element_10");
	}
}
