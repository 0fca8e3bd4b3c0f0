/*
 * An action that, when executed, passes its stored list to the target's applyItems, together with
 * the target's default binding, true, itself and null.
 */
package unnamed;

import java.util.List;

class ListSetAction extends AbstractAction {

    private final List items;

    public ListSetAction(DeviceEventSink pTarget, List pItems) {
        super(pTarget);
        items = pItems;
    }

    public List getList() {
        return items;
    }

    @Override
    public void execute() {
        getTarget().applyItems(items,
                    getTarget().asDefaultBinding(), true, this, null);
    }
}
