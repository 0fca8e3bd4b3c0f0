package unnamed;

public final class Element92 {
	public static final Element92 INSTANCE = new Element92();

	private Element92() {
	}
}
