package unnamed;

/**
 * The cell of a clip launcher automation lane, as the block a paste into the lane targets and
 * refreshes after the insert.
 */
public interface LauncherAutomationSlot extends ValueBlock {
}
