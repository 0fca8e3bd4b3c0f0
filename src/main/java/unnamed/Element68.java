package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element68 extends ProtocolElement {
	public static final Element68 INSTANCE = new Element68();

	private Element68() {
		super("element_68");
	}
}
