package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element77 extends ProtocolElement {
	public static final Element77 INSTANCE = new Element77();

	private Element77() {
		super("element_77");
	}
}
