package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element32 extends ProtocolElement {
	public static final Element32 INSTANCE = new Element32();

	private Element32() {
		super("element_32");
	}
}
