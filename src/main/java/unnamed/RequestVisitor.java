package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class RequestVisitor extends ProtocolElement {
	public static final RequestVisitor INSTANCE = new RequestVisitor();

	private RequestVisitor() {
		super("request_visitor");
	}
}
