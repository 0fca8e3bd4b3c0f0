package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public interface WidgetInterface {
    void initProperties();

    void addProperties(List list);

    void reset();

    Class getInstanceClass();

    boolean isSelectable();

    ObjectParameter getMappingParam();

    String getCategory();

    BaseItem createItemBase();

    com.drarovan.ramona.core.ModelObject createModelObject();
}
