package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element60 extends ProtocolElement {
	public static final Element60 INSTANCE = new Element60();

	private Element60() {
		super("element_60");
	}
}
