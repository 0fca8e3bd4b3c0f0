/*
 * Enumerates the two sources for the arranger's automation detail view, each with an index and a
 * non-empty name; all constants share one order value and one label key.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum AutomationDetailMode implements NamedBinding {

	SINGLE_TRACK ( 0, "single_track"),
	SINGLE_CLIP ( 1, "single_clip");
	
	private final int length;
	private final String name;
	private ActionBinding definition;
	
	private AutomationDetailMode( final int index, final String value) {
		assert value != null;
		assert ! value.isEmpty();
		this.length = index;
		this.name = value;
	}
	
	@Override
	public int getLength() { return this.length; }
	
	@Override
	public String getName() { return this.name; }
	
	@Override
	public int getOrder() { return 962; }
	
	@Override
	public String getLabel() { return "float_core.arranger_automation_detail_source_mode"; }
	
	@Override
	public ActionBinding getDefinition() { return this.definition; }
	
	/**
	 * Each constant takes its ActionBinding once; a null owner or a second call fails the
	 * assertions, and getDefinition returns null until this runs.
	 */
	public void setOwner( final ActionBinding owner) {
		assert owner != null;
		assert this.definition == null;
		this.definition = owner;
	}
	
}
