package unnamed;

import java.util.function.Function;

public abstract class ItemListView extends Target {
    public abstract void setHorizontalAlignment(float value);

    public abstract void setVerticalAlignment(int index);

    public abstract void setColumnCount(int index);

    public abstract void setItemFactory(java.util.function.Function function);

    public abstract void setItems(Object value);

    public abstract void setSpacing(int index);
}
