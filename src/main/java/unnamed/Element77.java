package unnamed;

public final class Element77 {
	public static final Element77 INSTANCE = new Element77();

	private Element77() {
	}
}
