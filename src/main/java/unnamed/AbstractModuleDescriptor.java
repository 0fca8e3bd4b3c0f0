package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractModuleDescriptor extends ItemDescriptor {
    /** The list the module descriptors gather their fields into (ModuleSelection.loadDefaults). */
    public static final List DEFAULT_FIELDS = new ArrayList();

    protected AbstractModuleDescriptor(String name, int id)
    {
        super(name, id);
    }

    public abstract void loadDefaults();

    public abstract boolean isAlwaysVisible();

    public abstract boolean isEditable();

    public abstract ObjectParameter getCursor();

    public abstract ListSetting getSelectedItems();

    public abstract ModelObject getSelectionData();

    protected abstract ModelObject createDefaultData();
}
