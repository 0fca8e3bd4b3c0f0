package unnamed;

import com.drarovan.ramona.core.MenuBuilder;

public abstract class ContextMenuContributor {
    public abstract void buildMenu(MenuBuilder menu, Target target);
}
