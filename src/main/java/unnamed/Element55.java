package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element55 extends ProtocolElement {
	public static final Element55 INSTANCE = new Element55();

	private Element55() {
		super("element_55");
	}
}
