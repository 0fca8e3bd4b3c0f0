package unnamed;

public final class Element41 {
	public static final Element41 INSTANCE = new Element41();

	private Element41() {
	}
}
