package unnamed;

public final class Element47 {
	public static final Element47 INSTANCE = new Element47();

	private Element47() {
	}
}
