package unnamed;

public final class Element7 {
	public static final Element7 INSTANCE = new Element7();

	private Element7() {
	}
}
