package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element52 extends ProtocolElement {
	public static final Element52 INSTANCE = new Element52();

	private Element52() {
		super("element_52");
	}
}
