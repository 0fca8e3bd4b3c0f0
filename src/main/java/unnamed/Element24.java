package unnamed;

public final class Element24 {
	public static final Element24 INSTANCE = new Element24();

	private Element24() {
	}
}
