package unnamed;

public final class Element21 {
	public static final Element21 INSTANCE = new Element21();

	private Element21() {
	}
}
