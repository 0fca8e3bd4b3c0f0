package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element12 extends ProtocolElement {
	public static final Element12 INSTANCE = new Element12();

	private Element12() {
		super("element_12");
	}
}
