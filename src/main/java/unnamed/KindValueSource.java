package unnamed;

/**
 * The value mapping of a kind-aware collection's value parameter: that of the kind its items
 * share, read each time a value is mapped.
 */
class KindValueSource implements ValueMapping {
	private final KindAwareCollection collection;

	KindValueSource(final KindAwareCollection collection) {
		this.collection = collection;
	}

	public ClipSettings getKind() {
		return this.collection.defaultKind;
	}

	@Override
	public double fromNormalized(final double value) {
		return getKind().fromNormalized(value);
	}

	@Override
	public double toNormalized(final double value) {
		return getKind().toNormalized(value);
	}
}
