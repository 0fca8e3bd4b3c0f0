package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element83 extends ProtocolElement {
	public static final Element83 INSTANCE = new Element83();

	private Element83() {
		super("element_83");
	}
}
