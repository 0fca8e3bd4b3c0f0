package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class ObjectClassDescriptor {
    protected Object DEFAULT_FIELDS;

    protected String name;

    protected int id;

    protected ObjectClassDescriptor(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void define();

    protected abstract void defineFields(List content);

    public abstract void setAttribute(String text, Boolean booleanValue);

    public abstract void complete();

    public abstract Class getInstanceClass();

    public abstract boolean isAbstract();

    public abstract String getDefaultName();

    public abstract ListSetting getItemsField();

    protected abstract ModelObject newInstance();
}
