package unnamed;

/**
 * A modifier key that a key mapping can give a role (command, multi-select, fine adjust, ...).
 */
public enum ModifierKey
{
	SHIFT, CONTROL, ALT, META
}
