package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element67 extends ProtocolElement {
	public static final Element67 INSTANCE = new Element67();

	private Element67() {
		super("element_67");
	}
}
