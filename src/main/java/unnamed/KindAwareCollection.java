/*
 * Clip settings collection that tracks the kind shared by its items. create builds and initializes
 * it. Whenever the items change, onItemsChanged recomputes the common kind, pushes it into
 * kindValue and refreshes the value and range parameters. The primary parameter reads through a
 * KindValueSource over this collection; the secondary one gets a fixed default.
 */
package unnamed;

import java.util.List;

public class KindAwareCollection extends ClipSettingsCollection implements ClipSettingsView {
	static final boolean assertionsDisabled = !KindAwareCollection.class.desiredAssertionStatus();
	/**
	 * Holds the last resolved kind, and is the default until the first item change.
	 */
	ClipSettings defaultKind = KindComponent.DEFAULT_KIND;

	public static KindAwareCollection create(final SelectionTarget selectionState, final Project2 project) {
		final KindAwareCollection collection = new KindAwareCollection();
		collection.init(selectionState, project);
		collection.markCreated();
		if (!assertionsDisabled && !Assertions7.verify(collection.isCreated())) {
			throw new AssertionError();
		} else {
			return collection;
		}
	}

	protected KindAwareCollection() {
	}

	@Override
	public ItemFilter getItemFilter() {
		return ItemFilters.defaultFilter();
	}

	protected final void init(final SelectionTarget selectionState, final Project2 project) {
		super.initCollection(selectionState, project);
		setupCollection();
	}

	@Override
	protected DoubleParameter2 createPrimaryParameter() {
		final KindValueSource q = new KindValueSource(this);
		return DoubleParameter2.create(this, ClipLocation.AVERAGE, q, ModulatableValueAtom.DEFAULT_RANGE);
	}

	@Override
	protected DoubleParameter2 createSecondaryParameter() {
		final DoubleParameter2 r = DoubleParameter2.create(this, ClipLocation.AVERAGE, 0x35FF);
		r.setDefaultValue(KindComponent.FALLBACK_VALUE);
		return r;
	}

	@Override
	protected void onItemsChanged() {
		super.onItemsChanged();
		// The kind is resolved before the two refreshes, so they run with the updated kindValue.
		applyCommonKind();
		getValueParameter().refresh();
		getRangeParameter().refresh();
	}

	private void applyCommonKind() {
		defaultKind = resolveCommonKind();
		kindValue.setValue(defaultKind);
	}

	// The kind shared by all items, or the default kind if they differ or one has none.
	private ClipSettings resolveCommonKind() {
		ClipSettings kind = null;
		ClipSettings clipSettingsKind = null;
		// An empty item list leaves kind null, so the result is the default. For items with kinds
		// A, A, B the loop keeps A, then meets B and breaks with null, which also gives the
		// default.
		for (final IndexedSetting clipSettings : (List<IndexedSetting>) getItems()) {
			final KindComponent kindCollection = (KindComponent) clipSettings.getComponent(KindComponent.class);
			// An item without the component counts like one without a kind.
			if (kindCollection == null) {
				kind = null;
				break;
			}

			clipSettingsKind = kindCollection.getKind();
			// An item without a kind makes the whole result the default, wherever it occurs.
			if (clipSettingsKind == null) {
				kind = null;
				break;
			} else if (kind == null) {
				kind = clipSettingsKind;
			} else if (kind.equals(clipSettingsKind) == false) {
				kind = null;
				break;
			}
		}
		return kind != null ? kind : KindComponent.DEFAULT_KIND;
	}
}
