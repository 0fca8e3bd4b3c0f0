package unnamed;

public final class RequestVisitor {
	public static final RequestVisitor INSTANCE = new RequestVisitor();

	private RequestVisitor() {
	}
}
