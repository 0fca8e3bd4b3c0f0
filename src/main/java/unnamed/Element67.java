package unnamed;

public final class Element67 {
	public static final Element67 INSTANCE = new Element67();

	private Element67() {
	}
}
