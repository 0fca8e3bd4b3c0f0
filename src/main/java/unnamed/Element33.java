package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element33 extends ProtocolElement {
	public static final Element33 INSTANCE = new Element33();

	private Element33() {
		super("element_33");
	}
}
