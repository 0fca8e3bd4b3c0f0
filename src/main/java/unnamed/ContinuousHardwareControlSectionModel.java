package unnamed;

/**
 * Continuous hardware control section model. Held and passed on by
 * ContinuousHardwareControlSection, which call no members on it.
 */
public interface ContinuousHardwareControlSectionModel {
}
