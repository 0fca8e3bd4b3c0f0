package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element8 extends ProtocolElement {
	public static final Element8 INSTANCE = new Element8();

	private Element8() {
		super("element_8");
	}
}
