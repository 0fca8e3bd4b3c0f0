package unnamed;

public final class Element95 {
	public static final Element95 INSTANCE = new Element95();

	private Element95() {
	}
}
