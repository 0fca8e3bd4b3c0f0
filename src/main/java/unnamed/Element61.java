package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element61 extends ProtocolElement {
	public static final Element61 INSTANCE = new Element61();

	private Element61() {
		super("element_61");
	}
}
