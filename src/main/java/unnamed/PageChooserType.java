/*
 * Abstract item type made from a name and an id; subclasses give a location and a parameter, and
 * create its base, item and model object.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class PageChooserType extends BaseItemType {
    protected PageChooserType(String name, int id)
    {
        super(name, id);
    }

    public abstract String getLocation();

    public abstract ObjectParameter getParameter();

    protected abstract AbstractDeviceBase createBase();

    protected abstract BaseItem createBaseItem();

    protected abstract ModelObject createModelObject();
}
