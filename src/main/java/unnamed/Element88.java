package unnamed;

public final class Element88 {
	public static final Element88 INSTANCE = new Element88();

	private Element88() {
	}
}
