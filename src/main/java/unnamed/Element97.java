package unnamed;

public final class Element97 {
	public static final Element97 INSTANCE = new Element97();

	private Element97() {
	}
}
