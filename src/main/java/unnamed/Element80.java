package unnamed;

public final class Element80 {
	public static final Element80 INSTANCE = new Element80();

	private Element80() {
	}
}
