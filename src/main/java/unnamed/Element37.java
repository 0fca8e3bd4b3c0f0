package unnamed;

public final class Element37 {
	public static final Element37 INSTANCE = new Element37();

	private Element37() {
	}
}
