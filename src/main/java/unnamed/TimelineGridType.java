/*
 * Singleton setting for the timeline grid whose options are the TimelineGridDivision constants.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class TimelineGridType extends BaseSetting {

	public TimelineGridDivision[] values() {
		return TimelineGridDivision.values();
	}

	public static final TimelineGridType INSTANCE = new TimelineGridType();

/**
 * Makes the binding the parent of its enum value, which must be a TimelineGridDivision or the cast
 * throws.
 */
@Override
protected void attach(final ActionBinding actionBinding) {
	((TimelineGridDivision)actionBinding.getEnumValue()).setParent(actionBinding);
	}

	@Override
	public NamedBinding[] getOptions() {
		return values();
	}

	private TimelineGridType() {
		super("timeline_grid", 948);
	}

}
