package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element34 extends ProtocolElement {
	public static final Element34 INSTANCE = new Element34();

	private Element34() {
		super("element_34");
	}
}
