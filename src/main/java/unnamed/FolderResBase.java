package unnamed;

import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class FolderResBase extends ItemDescriptor {
    protected FolderResBase(String name, int id)
    {
        super(name, id);
    }

    public abstract void addDefaultSettings();

    protected abstract void addSettings(List list);

    public abstract Class getResClass();

    public abstract void registerDefaults();

    public abstract void resetDefaults();

    public abstract Class getElementClass();

    public abstract boolean isFolder();

    protected abstract DocumentNode createDocumentElement();

    public abstract void configure();

    public abstract void prepare();

    public abstract Class getResultClass();

    public abstract boolean isEditable();

    public abstract String getValue(ResultItem item, int property);

    protected abstract void setResourceValue(com.drarovan.ramona.core.Res res, int property, String value);

    public abstract String getResourceValue(com.drarovan.ramona.core.Res res, int property);

    protected abstract com.drarovan.ramona.core.ResData createResource();

    protected abstract void registerItems(List settings);

    protected abstract void setValue(ResultItem item, int property, String value);
}
