package unnamed;

/**
 * An automation lane a track shows (an entry of its visible automation lanes).
 */
public interface AutomationLaneEntry {
}
