package unnamed;

public final class Element68 {
	public static final Element68 INSTANCE = new Element68();

	private Element68() {
	}
}
