package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element53 extends ProtocolElement {
	public static final Element53 INSTANCE = new Element53();

	private Element53() {
		super("element_53");
	}
}
