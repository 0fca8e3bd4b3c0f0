package unnamed;

public final class Element83 {
	public static final Element83 INSTANCE = new Element83();

	private Element83() {
	}
}
