package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import java.util.List;

public abstract class ArrangementWidgetType {
    protected String name;

    protected int id;

    protected ArrangementWidgetType(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void populateDefaults();

    protected abstract void addProperties(List properties);

    public abstract void onReset();

    public abstract Class getResClass();

    public abstract boolean isPlayable();

    public abstract String getTypeName();

    protected abstract CanvasWidget createTypeDescriptor();

    protected abstract com.drarovan.ramona.core.DocumentObject createEmptyRes();
}
