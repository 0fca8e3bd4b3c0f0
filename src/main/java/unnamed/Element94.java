package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element94 extends ProtocolElement {
	public static final Element94 INSTANCE = new Element94();

	private Element94() {
		super("element_94");
	}
}
