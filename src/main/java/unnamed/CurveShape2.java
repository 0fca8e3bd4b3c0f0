/*
 * Enumerates the curve tools: pointer, pencil, two step shapes, two saws and triangle. Each has an
 * index and a non-empty name, and each can serve as an AutomationTool. All constants share one
 * order value and label key.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.NamedBinding;

public enum CurveShape2 implements NamedBinding, EnumValue, AutomationTool {

	POINTER ( 0, "pointer"),
	PENCIL ( 1, "pencil"),
	STEP ( 2, "step"),
	HALF_STEP ( 3, "half_step"),
	SAW_UP ( 4, "saw_up"),
	SAW_DOWN ( 5, "saw_down"),
	TRIANGLE ( 6, "triangle");
	
	private final int length;
	private final String name;
	private ActionBinding definition;
	
	private CurveShape2( final int index, final String value) {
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
	public int getOrder() { return 4755; }
	
	@Override
	public String getLabel() { return "float_core.curve_tool"; }
	
	@Override
	public ActionBinding getDefinition() { return this.definition; }
	
	/**
	 * Binds the constant's ActionBinding once; a null owner or a second call fails the assertions.
	 */
	public void setOwner( final ActionBinding owner) {
		assert owner != null;
		assert this.definition == null;
		this.definition = owner;
	}
	
}
