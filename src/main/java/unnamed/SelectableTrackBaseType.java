package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

public abstract class SelectableTrackBaseType extends MultisampleZoneListWidget {
    /** The list the selectable track types gather their properties into (MultiSampleSelectRangeList). */
    public static final List FIELDS = new ArrayList();

    protected SelectableTrackBaseType(String name, int id)
    {
        super(name, id);
    }

    /** resolve under the name the section types call: it finishes the descriptor. */
    public void resolveProperties()
    {
        resolve();
    }

    public abstract boolean isHidden();

    protected abstract BaseItem createBaseItem();

    protected abstract ModelObject createModelObject();

    /** A list-building step, as ItemDescriptor's collectParameters: the members of the super descriptor. */
    protected void registerProperties(List refs)
    {
        collectProperties(refs);
    }
}
