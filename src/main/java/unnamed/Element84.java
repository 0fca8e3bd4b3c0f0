package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element84 extends ProtocolElement {
	public static final Element84 INSTANCE = new Element84();

	private Element84() {
		super("element_84");
	}
}
