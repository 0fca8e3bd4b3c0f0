package unnamed;

public final class Element23 {
	public static final Element23 INSTANCE = new Element23();

	private Element23() {
	}
}
