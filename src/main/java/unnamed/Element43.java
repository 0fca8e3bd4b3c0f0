package unnamed;

public final class Element43 {
	public static final Element43 INSTANCE = new Element43();

	private Element43() {
	}
}
