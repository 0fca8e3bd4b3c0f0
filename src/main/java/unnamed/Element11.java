package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element11 extends ProtocolElement {
	public static final Element11 INSTANCE = new Element11();

	private Element11() {
		super("element_11");
	}
}
