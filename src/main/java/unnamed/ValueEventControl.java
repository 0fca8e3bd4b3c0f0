package unnamed;

/**
 * A control's value event as the control surface applies it (the value-event reading of
 * {@link ValueControl}, which keeps the widget reading): whether the value is relative or absolute,
 * the arguments it resolves, and the normalized value it sets on its target.
 */
public interface ValueEventControl
{
	ReferenceMode getMode();

	ControlArguments resolveArgs(ArgumentValue[] value);

	void applyNormalizedValue();
}
