package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import java.util.List;

public abstract class ArrangementWidgetType {
    public abstract void populateDefaults();

    protected abstract void addProperties(List properties);

    public abstract void onReset();

    public abstract Class getResClass();

    public abstract boolean isPlayable();

    public abstract String getTypeName();

    protected abstract CanvasWidget createTypeDescriptor();

    protected abstract com.drarovan.ramona.core.DocumentObject createEmptyRes();
}
