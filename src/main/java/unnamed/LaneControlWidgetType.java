package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a lane control widget kind (AutomationLaneControlWidget): its properties are
 * collected in addProperties, those of the super kind first.
 */
public abstract class LaneControlWidgetType extends ItemDescriptor {
    /**
     * The lane control widget kind as such, the parent the widget kinds register under; its items
     * are model objects. Name and id 24402 are its own; no other class uses the id.
     */
    public static final LaneControlWidgetType INSTANCE = new LaneControlWidgetType("lane_control_widget_type", 24402) {
        @Override
        public Class getResClass()
        {
            return ModelObject.class;
        }
    };

    protected LaneControlWidgetType(String name, int id)
    {
        super(name, id);
    }

    public abstract Class getResClass();

    @Override
    public Class getInstanceClass()
    {
        return getResClass();
    }
}
