package unnamed;

public final class Element28 {
	public static final Element28 INSTANCE = new Element28();

	private Element28() {
	}
}
