package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element93 extends ProtocolElement {
	public static final Element93 INSTANCE = new Element93();

	private Element93() {
		super("element_93");
	}
}
