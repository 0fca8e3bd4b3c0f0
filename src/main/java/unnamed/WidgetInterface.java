package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

public interface WidgetInterface {

    void initProperties();

    void reset();

    Class getInstanceClass();

    ObjectParameter getMappingParam();

    String getCategory();

    void updateLayout();

    void repaint();

    void onVisibilityChanged();

    boolean isAttached();
}
