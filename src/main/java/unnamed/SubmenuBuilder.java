package unnamed;

/**
 * Receives the submenus of a selection's context menu: each call adds one titled submenu holding
 * the given commands, run on the given target.
 */
public interface SubmenuBuilder
{
    void addCommandGroup(String title, Sized2 target, Command... commands);
}
