package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The action object a menu item refers to (its "action" member, of the kind {@link ActionType});
 * the menu's fixed context-menu actions are {@link MenuAction}.
 */
public class MenuItemAction extends ModelObject
{
}
