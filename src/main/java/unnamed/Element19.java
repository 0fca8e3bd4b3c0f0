package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element19 extends ProtocolElement {
	public static final Element19 INSTANCE = new Element19();

	private Element19() {
		super("element_19");
	}
}
