package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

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

    void updateLayout();

    void repaint();

    void onVisibilityChanged();

    boolean isAttached();
}
