package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element85 extends ProtocolElement {
	public static final Element85 INSTANCE = new Element85();

	private Element85() {
		super("element_85");
	}
}
