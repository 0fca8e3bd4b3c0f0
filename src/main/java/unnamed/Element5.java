package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element5 extends ProtocolElement {
	public static final Element5 INSTANCE = new Element5();

	private Element5() {
		super("element_5");
	}
}
