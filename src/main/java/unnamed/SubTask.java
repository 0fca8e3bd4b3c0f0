package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a rendering sub-task kind (AudioRenderingSubTask): an item descriptor whose
 * items are the sub-task's settings, read and written by member id.
 */
public abstract class SubTask extends ItemDescriptor {
    /** The list the sub-task kinds register their parameters into. */
    protected static final List REGISTERED_PARAMETERS = new ArrayList();

    protected SubTask(String name, int id)
    {
        super(name, id);
    }

    public void completeInitialization()
    {
        finishInitialization();
    }

    public abstract Class getSettingsClass();

    @Override
    public Class getInstanceClass()
    {
        return getSettingsClass();
    }

    public abstract String getRenderingName();

    // The ids a sub-task kind doesn't answer are kept in the settings object itself, through
    // ItemDescriptor.

    public int getIntValue(SubTaskObject object, int id)
    {
        return getIntValue((Res) object, id);
    }

    protected void setIntValue(SubTaskObject object, int id, int value)
    {
        setIntValue((Res) object, id, value);
    }

    public int getIntValue(DataObject object, int id)
    {
        return getIntValue((Res) object, id);
    }

    protected void setIntValue(DataObject object, int id, int value)
    {
        setIntValue((Res) object, id, value);
    }

    @Override
    protected abstract SubTaskObject createObject();

    public Object performAction(Res res, int id, List list)
    {
        return invoke(res, id, list);
    }

    protected abstract DataObject createDataObject();
}
