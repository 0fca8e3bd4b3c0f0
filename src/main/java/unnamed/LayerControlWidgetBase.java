package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a layer control widget kind (AudioClipLayerControlWidget): its properties are
 * collected in addProperties, those of the super kind first.
 */
public abstract class LayerControlWidgetBase extends LayerControlWidget {
    /** The list the kinds of this family collect their properties into. */
    protected static final List PROPERTIES = new ArrayList();

    protected LayerControlWidgetBase(String name, int id)
    {
        super(name, id);
    }

    public abstract boolean isEditable();

    public abstract String getModulePath();

    protected abstract BaseItem newBaseItem();

    protected abstract ModelObject newModelObject();

    @Override
    protected ModelObject createObject()
    {
        return newModelObject();
    }
}
