package unnamed;

import java.util.List;

public class DragMoveAction {
    protected AutomationEditBase automationEditBase;

    protected List list;

    public DragMoveAction(AutomationEditBase automationEditBase, List list)
    {
        this.automationEditBase = automationEditBase;
        this.list = list;
    }
}
