package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element7 extends ProtocolElement {
	public static final Element7 INSTANCE = new Element7();

	private Element7() {
		super("element_7");
	}
}
