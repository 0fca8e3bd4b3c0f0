package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element80 extends ProtocolElement {
	public static final Element80 INSTANCE = new Element80();

	private Element80() {
		super("element_80");
	}
}
