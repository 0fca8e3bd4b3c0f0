package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.function.Function;

public interface ItemListWidget {
    void setColumnCount(int index);

    void setItemFactory(java.util.function.Function function);

    void setSource(IndexedCollection indexedCollection);

    void setSpacing(float value);

    Object getItemFor(Res res);
}
