package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element59 extends ProtocolElement {
	public static final Element59 INSTANCE = new Element59();

	private Element59() {
		super("element_59");
	}
}
