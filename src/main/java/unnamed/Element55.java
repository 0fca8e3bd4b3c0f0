package unnamed;

public final class Element55 {
	public static final Element55 INSTANCE = new Element55();

	private Element55() {
	}
}
