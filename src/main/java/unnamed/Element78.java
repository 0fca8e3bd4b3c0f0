package unnamed;

public final class Element78 {
	public static final Element78 INSTANCE = new Element78();

	private Element78() {
	}
}
