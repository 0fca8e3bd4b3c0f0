package unnamed;

public final class Element51 {
	public static final Element51 INSTANCE = new Element51();

	private Element51() {
	}
}
