/*
 * Preferences object whose selection behaviour always comes from DI's default.
 */
package unnamed;

public class DefaultPreferences extends AbstractCopyable5 implements SelectionBehaviorProvider, LanePropertiesObject {

    protected DefaultPreferences() {
    }

    @Override
    public AbstractSelectionBehavior getSelectionBehavior() {
        return DI.getDefaultSelectionBehavior();
    }
}
