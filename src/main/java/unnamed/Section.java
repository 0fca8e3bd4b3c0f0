package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

public abstract class Section extends ItemDescriptor {
    /** The list the section descriptors gather their properties into (ContinuousHardwareControlSection). */
    public static final List FIELDS = new ArrayList();

    protected Section(String name, int id)
    {
        super(name, id);
    }

    /** resolve under the name the section types call: it finishes the descriptor. */
    public void resolveProperties()
    {
        resolve();
    }

    public abstract ListSetting getElementSettings();

    /** A list-building step, as registerProperties. */
    protected void collect(List dst)
    {
        collectProperties(dst);
    }

    public abstract Class getEntryClass();

    public abstract boolean isSingleton();

    public abstract String getSectionName();

    public abstract ListSetting getDescriptor();

    protected abstract ModelObject createModel();

    /** A list-building step, as ItemDescriptor's collectParameters: the members of the super descriptor. */
    protected void registerProperties(List refs)
    {
        collectProperties(refs);
    }
}
