package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element79 extends ProtocolElement {
	public static final Element79 INSTANCE = new Element79();

	private Element79() {
		super("element_79");
	}
}
