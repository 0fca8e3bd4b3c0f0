package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractModuleDescriptor extends NoteEditorLayerBase {
    /** The list the module descriptors gather their fields into (ModuleSelection.loadDefaults). */
    public static final List DEFAULT_FIELDS = new ArrayList();

    protected AbstractModuleDescriptor(String name, int id)
    {
        super(name, id);
    }

    public abstract void loadDefaults();

    /** The defaults step under the name the editor layer kinds run it by. */
    @Override
    public void populateDefaults()
    {
        loadDefaults();
    }

    /** The class of the module's data, under the name the editor layer kinds read it by. */
    @Override
    public Class getTargetClass()
    {
        return getDataClass();
    }

    public abstract boolean isAlwaysVisible();

    public abstract boolean isEditable();

    public abstract ObjectParameter getCursor();

    public abstract ListSetting getSelectedItems();

    public abstract ModelObject getSelectionData();

    protected abstract ModelObject createDefaultData();
}
