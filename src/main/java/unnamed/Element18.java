package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element18 extends ProtocolElement {
	public static final Element18 INSTANCE = new Element18();

	private Element18() {
		super("element_18");
	}
}
