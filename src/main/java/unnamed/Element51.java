package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element51 extends ProtocolElement {
	public static final Element51 INSTANCE = new Element51();

	private Element51() {
		super("element_51");
	}
}
