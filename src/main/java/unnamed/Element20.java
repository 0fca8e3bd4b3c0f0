package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element20 extends ProtocolElement {
	public static final Element20 INSTANCE = new Element20();

	private Element20() {
		super("element_20");
	}
}
