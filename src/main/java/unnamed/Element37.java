package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element37 extends ProtocolElement {
	public static final Element37 INSTANCE = new Element37();

	private Element37() {
		super("element_37");
	}
}
