package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * A widget drawn on screen: it lays out its children and redraws. The widget types
 * (AbstractWidget) declare their own descriptor members.
 */
public interface WidgetInterface {

    void updateLayout();

    void repaint();

    void onVisibilityChanged();

    boolean isAttached();
}
