/*
 * Lists three panel kinds, each with its own id and key. All three share one order number and one
 * label, and each gets its ActionBinding attached later through write.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum PanelKind implements NamedBinding {
	ARRANGER_OR_MIXER_PANEL(0, "arranger_or_mixer_panel"), ARRANGER_PANEL(1, "arranger_panel"), MIXER_PANEL(2,
			"mixer_panel");

	@Override
	public int getLength() {
		// getLength returns the constant's id: 0, 1 or 2.
		return id;
	}

	@Override
	public String getName() {
		return key;
	}

	@Override
	public int getOrder() {
		return 2467;
	}

	@Override
	public String getLabel() {
		return "float_profile.detail_editor_contents_mode";
	}

	@Override
	public ActionBinding getDefinition() {
		return panelRef;
	}

	private PanelKind(final int id, final String key) {
		assert key != null;
		assert !key.isEmpty();
		this.id = id;
		this.key = key;
	}

	public void write(final ActionBinding ref) {
		assert ref != null;
		// A second write on the same constant fails this assertion, so each binding is set at most
		// once.
		assert null == panelRef;
		panelRef = ref;
	}

	private final int id;
	private final String key;
	private ActionBinding panelRef;
}
