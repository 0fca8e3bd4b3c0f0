package unnamed;

public final class Element74 {
	public static final Element74 INSTANCE = new Element74();

	private Element74() {
	}
}
