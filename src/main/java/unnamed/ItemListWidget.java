package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.function.Function;

public abstract class ItemListWidget extends Target {
    public abstract void setColumnCount(int index);

    public abstract void setItemFactory(java.util.function.Function function);

    public abstract void setSource(IndexedCollection indexedCollection);

    public abstract void setSpacing(float value);

    public abstract Object getItemFor(Res res);
}
