package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element56 extends ProtocolElement {
	public static final Element56 INSTANCE = new Element56();

	private Element56() {
		super("element_56");
	}
}
