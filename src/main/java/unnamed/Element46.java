package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element46 extends ProtocolElement {
	public static final Element46 INSTANCE = new Element46();

	private Element46() {
		super("element_46");
	}
}
