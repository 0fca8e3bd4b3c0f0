package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element88 extends ProtocolElement {
	public static final Element88 INSTANCE = new Element88();

	private Element88() {
		super("element_88");
	}
}
