package unnamed;

public final class Element38 {
	public static final Element38 INSTANCE = new Element38();

	private Element38() {
	}
}
