package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element43 extends ProtocolElement {
	public static final Element43 INSTANCE = new Element43();

	private Element43() {
		super("element_43");
	}
}
