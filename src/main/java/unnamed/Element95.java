package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element95 extends ProtocolElement {
	public static final Element95 INSTANCE = new Element95();

	private Element95() {
		super("element_95");
	}
}
