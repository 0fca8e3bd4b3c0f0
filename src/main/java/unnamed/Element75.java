package unnamed;

public final class Element75 {
	public static final Element75 INSTANCE = new Element75();

	private Element75() {
	}
}
