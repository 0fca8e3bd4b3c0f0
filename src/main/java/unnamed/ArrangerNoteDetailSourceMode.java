/*
 * Names the three note-detail source modes as bindings, numbered 0 to 2. The shared order value
 * 958 and the label key are the same for every constant. The owner binding is attached once.
 */
package unnamed;

public enum ArrangerNoteDetailSourceMode implements com.drarovan.ramona.core.NamedBinding {
	SINGLE_TRACK(0, "single_track"), SINGLE_CLIP(1, "single_clip"), LAYERED_TRACKS(2, "layered_tracks");

	private final int id;
	private final String key;

	ArrangerNoteDetailSourceMode(final int id, final String key) {
		assert key != null;
		// Keys must be non-empty; only assertions check this.
		assert !key.isEmpty();
		this.id = id;
		this.key = key;
	}

	@Override
	public int getLength() {
		// Returns the constant's number (0, 1 or 2), not a length.
		return id;
	}

	@Override
	public String getName() {
		return key;
	}

	@Override
	public int getOrder() {
		return 958;
	}

	@Override
	public String getLabel() {
		return "float_core.arranger_note_detail_source_mode";
	}

	private ActionBinding owner;

	@Override
	public ActionBinding getDefinition() {
		return owner;
	}

	/**
	 * Meant to be called once with a non-null owner; getDefinition returns null until then.
	 */
	public void setOwner(final ActionBinding owner) {
		assert owner != null;
		assert this.owner == null;
		this.owner = owner;
	}
}
