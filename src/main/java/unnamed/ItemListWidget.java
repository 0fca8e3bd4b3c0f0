package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.function.Consumer;

public interface ItemListWidget {
    void setColumnCount(int index);

    void setItemFactory(java.util.function.Consumer consumer);

    void setSource(IndexedCollection indexedCollection);

    void setSpacing(float value);

    Object getItemFor(Res res);
}
