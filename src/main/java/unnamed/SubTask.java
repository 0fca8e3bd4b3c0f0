package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class SubTask {
    protected String name;

    protected int id;

    protected SubTask(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void initParameters();

    protected abstract void collectParameters(List list);

    public abstract void completeInitialization();

    public abstract Class getSettingsClass();

    public abstract String getRenderingName();

    public abstract int getIntValue(SubTaskObject object, int id);

    protected abstract void setIntValue(SubTaskObject object, int id, int value);

    protected abstract SubTaskObject createObject();

    public abstract Object performAction(Res res, int id, List list);

    protected abstract void setStringProperty(Res res, int id, String s);

    public abstract String getStringProperty(Res res, int id);

    protected abstract void setIntProperty(Res res, int id, int value);

    public abstract int getIntProperty(Res res, int id);

    protected abstract DataObject createDataObject();
}
