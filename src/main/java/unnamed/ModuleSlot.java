package unnamed;

/**
 * One of the fixed module slots that a device chain declares (ModuleListPanel's single default
 * slot); a chain hands its slots on as its selection behaviours too.
 */
public abstract class ModuleSlot extends AbstractSelectionBehavior {
}
