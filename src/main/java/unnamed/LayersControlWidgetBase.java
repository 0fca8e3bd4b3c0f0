package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a layers control widget kind (AudioClipLayersControlWidget): its properties are
 * collected in addProperties, those of the super kind first.
 */
public abstract class LayersControlWidgetBase extends Described2 implements Tagged2, LayerSpec {
    /** The list the kinds of this family collect their properties into. */
    protected static final List PROPERTIES = new ArrayList();

    protected LayersControlWidgetBase(String name, int id)
    {
        super(name, id);
    }

    public abstract boolean isEditable();

    public abstract String getModulePath();

    protected abstract BooleanPropertyHost newBooleanPropertyHost();

    protected abstract BooleanTarget newBooleanTarget();

    protected abstract ModelObject newModelObject();

    @Override
    protected ModelObject createObject()
    {
        return newModelObject();
    }
}
