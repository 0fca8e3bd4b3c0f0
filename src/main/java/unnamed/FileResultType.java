package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class FileResultType {
    public abstract void initialize();

    protected abstract void addMembers(List parents);

    public abstract void finishSetup();

    public abstract Class getInstanceClass();

    public abstract boolean isAbstract();

    protected abstract ModelObject createInstance();
}
