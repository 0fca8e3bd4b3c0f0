package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element57 extends ProtocolElement {
	public static final Element57 INSTANCE = new Element57();

	private Element57() {
		super("element_57");
	}
}
