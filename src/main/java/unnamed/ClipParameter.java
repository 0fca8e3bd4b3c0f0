package unnamed;

/**
 * The parameter of a native component type that holds its clip ({@link MidiComponent} declares
 * it). One instance is shared by all types that declare it.
 */
public final class ClipParameter {
	private static final ClipParameter INSTANCE = new ClipParameter("clip");

	private final String name;

	private ClipParameter(final String name) {
		this.name = name;
	}

	public static ClipParameter getInstance() {
		return INSTANCE;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
