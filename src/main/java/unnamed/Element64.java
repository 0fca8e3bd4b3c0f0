package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element64 extends ProtocolElement {
	public static final Element64 INSTANCE = new Element64();

	private Element64() {
		super("element_64");
	}
}
