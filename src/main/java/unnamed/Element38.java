package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element38 extends ProtocolElement {
	public static final Element38 INSTANCE = new Element38();

	private Element38() {
		super("element_38");
	}
}
