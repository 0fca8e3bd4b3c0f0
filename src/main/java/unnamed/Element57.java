package unnamed;

public final class Element57 {
	public static final Element57 INSTANCE = new Element57();

	private Element57() {
	}
}
