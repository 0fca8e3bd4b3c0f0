package unnamed;

public final class Element42 {
	public static final Element42 INSTANCE = new Element42();

	private Element42() {
	}
}
