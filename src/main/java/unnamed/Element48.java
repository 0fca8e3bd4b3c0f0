package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element48 extends ProtocolElement {
	public static final Element48 INSTANCE = new Element48();

	private Element48() {
		super("element_48");
	}
}
