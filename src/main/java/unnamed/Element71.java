package unnamed;

public final class Element71 {
	public static final Element71 INSTANCE = new Element71();

	private Element71() {
	}
}
