package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element71 extends ProtocolElement {
	public static final Element71 INSTANCE = new Element71();

	private Element71() {
		super("element_71");
	}
}
