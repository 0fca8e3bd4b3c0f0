package unnamed;

public final class Element49 {
	public static final Element49 INSTANCE = new Element49();

	private Element49() {
	}
}
