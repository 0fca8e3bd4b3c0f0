package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class OccurrenceClass {
    protected String name;

    protected int id;

    protected OccurrenceClass(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void registerDefaults();

    protected abstract void collect(List abstractList);

    public abstract void setProperty(String text, Boolean booleanValue);

    public abstract void completeSetup();

    public abstract Class getInstanceClass();

    public abstract boolean isAbstract();

    public abstract String getCategory();

    public abstract ObjectParameter getEventType();

    protected abstract ModelObject createInstance();
}
