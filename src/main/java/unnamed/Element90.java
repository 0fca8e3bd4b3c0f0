package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element90 extends ProtocolElement {
	public static final Element90 INSTANCE = new Element90();

	private Element90() {
		super("element_90");
	}
}
