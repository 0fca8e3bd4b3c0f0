package unnamed;

import java.util.List;

public abstract class MatrixSlotsWidgetType extends ItemDescriptor {
    protected MatrixSlotsWidgetType(String name, int id)
    {
        super(name, id);
    }

    public abstract void registerFields();

    protected abstract void addFields(List fields);

    public abstract String getCategoryPath();
}
