package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element96 extends ProtocolElement {
	public static final Element96 INSTANCE = new Element96();

	private Element96() {
		super("element_96");
	}
}
