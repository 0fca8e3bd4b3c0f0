package unnamed;

public final class Element96 {
	public static final Element96 INSTANCE = new Element96();

	private Element96() {
	}
}
