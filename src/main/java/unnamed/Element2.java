package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element2 extends ProtocolElement {
	public static final Element2 INSTANCE = new Element2();

	private Element2() {
		super("element_2");
	}
}
