package unnamed;

public final class Element56 {
	public static final Element56 INSTANCE = new Element56();

	private Element56() {
	}
}
