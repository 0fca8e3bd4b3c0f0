package unnamed;

public final class Element69 {
	public static final Element69 INSTANCE = new Element69();

	private Element69() {
	}
}
