package unnamed;

/**
 * The cell of a clip launcher automation lane, as the block a paste into the lane targets and
 * refreshes after the insert; as a launcher slot it gives its track and scene index.
 */
public interface LauncherAutomationSlot extends ValueBlock, LauncherSlot {
}
