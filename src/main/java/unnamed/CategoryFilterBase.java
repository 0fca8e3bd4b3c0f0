package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class CategoryFilterBase extends ItemDescriptor {
    protected Object defaultSettings;

    protected CategoryFilterBase(String name, int id)
    {
        super(name, id);
    }

    public abstract void addSettings();

    protected abstract void addSettings(List list);

    public abstract void addDefaultColumns();

    protected abstract void populateColumns(List defaultColumns);

    public abstract void resetColumns();

    public abstract Class getResultClass();

    public abstract boolean isIconVisible();

    public abstract String getFieldValue(FilterResult supplier, int colId);

    protected abstract void setFieldValue(FilterResult supplier, int colId, String value);

    protected abstract void writeField(Res supplier, int colId, String value);

    public abstract String readField(Res supplier, int colId);

    protected abstract ModelObject createEmptyResult();
}
