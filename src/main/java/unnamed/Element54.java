package unnamed;

public final class Element54 {
	public static final Element54 INSTANCE = new Element54();

	private Element54() {
	}
}
