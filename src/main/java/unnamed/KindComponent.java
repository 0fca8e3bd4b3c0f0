package unnamed;

/**
 * The component of an indexed setting that gives its kind: the value range its value is read in.
 */
public class KindComponent {
	/** The kind of items that have none of their own, and of a mixed selection. */
	public static final ClipSettings DEFAULT_KIND = ModulatableValueAtom.DEFAULT_RANGE;

	/** The value the range parameter of a kind-aware collection reads as until one is set. */
	public static final double FALLBACK_VALUE = 0.0;

	private ClipSettings kind;

	public KindComponent(final ClipSettings kind) {
		this.kind = kind;
	}

	public ClipSettings getKind() {
		return this.kind;
	}

	public void setKind(final ClipSettings kind) {
		this.kind = kind;
	}
}
