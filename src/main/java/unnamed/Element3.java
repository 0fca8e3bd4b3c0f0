package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element3 extends ProtocolElement {
	public static final Element3 INSTANCE = new Element3();

	private Element3() {
		super("element_3");
	}
}
