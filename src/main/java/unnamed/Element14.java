package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element14 extends ProtocolElement {
	public static final Element14 INSTANCE = new Element14();

	private Element14() {
		super("element_14");
	}
}
