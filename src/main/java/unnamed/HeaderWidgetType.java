package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public interface HeaderWidgetType {
    void initProperties();

    void addProperties(List parameters);

    void reset();

    Class getInstanceClass();

    boolean isResizable();

    String getCategory();

    BaseItem createItem();

    ModelObject createModel();
}
