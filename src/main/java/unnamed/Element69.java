package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element69 extends ProtocolElement {
	public static final Element69 INSTANCE = new Element69();

	private Element69() {
		super("element_69");
	}
}
