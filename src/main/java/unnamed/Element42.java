package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element42 extends ProtocolElement {
	public static final Element42 INSTANCE = new Element42();

	private Element42() {
		super("element_42");
	}
}
