package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The state of a menu trigger panel item, as {@link MenuTriggerPanelItem} describes it; it has no
 * members of its own.
 */
public class MenuTriggerPanelState extends ModelObject
{
    public MenuTriggerPanelState()
    {
    }

    /**
     * A new state with every member at its default.
     */
    public static MenuTriggerPanelState createDefault()
    {
        return new MenuTriggerPanelState();
    }
}
