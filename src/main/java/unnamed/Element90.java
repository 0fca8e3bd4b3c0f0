package unnamed;

public final class Element90 {
	public static final Element90 INSTANCE = new Element90();

	private Element90() {
	}
}
