package unnamed;

/**
 * How the buttons of a toggle group behave: one selected at a time unless a modifier is held, or
 * all switched on again when the last one is switched off.
 */
public enum ToggleGroupMode {
    SELECT_SINGLE_UNLESS_MODIFIER_IS_USED,
    ALL_ON_WHEN_LAST_OFF
}
