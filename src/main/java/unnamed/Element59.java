package unnamed;

public final class Element59 {
	public static final Element59 INSTANCE = new Element59();

	private Element59() {
	}
}
