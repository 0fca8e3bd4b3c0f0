package unnamed;

public final class Element3 {
	public static final Element3 INSTANCE = new Element3();

	private Element3() {
	}
}
