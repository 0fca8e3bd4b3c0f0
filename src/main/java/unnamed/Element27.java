package unnamed;

public final class Element27 {
	public static final Element27 INSTANCE = new Element27();

	private Element27() {
	}
}
