package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element98 extends ProtocolElement {
	public static final Element98 INSTANCE = new Element98();

	private Element98() {
		super("element_98");
	}
}
