package unnamed;

public final class Element82 {
	public static final Element82 INSTANCE = new Element82();

	private Element82() {
	}
}
