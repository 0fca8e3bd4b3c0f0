package unnamed;

public final class Element94 {
	public static final Element94 INSTANCE = new Element94();

	private Element94() {
	}
}
