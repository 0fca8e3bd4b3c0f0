package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element28 extends ProtocolElement {
	public static final Element28 INSTANCE = new Element28();

	private Element28() {
		super("element_28");
	}
}
