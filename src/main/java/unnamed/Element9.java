package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element9 extends ProtocolElement {
	public static final Element9 INSTANCE = new Element9();

	private Element9() {
		super("element_9");
	}
}
