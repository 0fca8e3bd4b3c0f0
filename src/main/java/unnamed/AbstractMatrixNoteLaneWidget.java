/*
 * Abstract item type, built from a name and id passed to BaseItemType, whose subclasses decide
 * selectability, supply clip and timeline parameters, and create its model object and base item.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class AbstractMatrixNoteLaneWidget extends BaseItemType {
    protected AbstractMatrixNoteLaneWidget(String name, int id)
    {
        super(name, id);
    }

    public abstract boolean isSelectable();

    public abstract ObjectParameter getClipParam();

    public abstract ObjectParameter getTimelineParam();

    protected abstract com.drarovan.ramona.core.ModelObject createModelObject();

    protected abstract BaseItem createItemBase();
}
