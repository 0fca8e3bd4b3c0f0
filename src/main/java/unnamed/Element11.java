package unnamed;

public final class Element11 {
	public static final Element11 INSTANCE = new Element11();

	private Element11() {
	}
}
