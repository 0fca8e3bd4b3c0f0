package unnamed;

public final class Element10 {
	public static final Element10 INSTANCE = new Element10();

	private Element10() {
	}
}
