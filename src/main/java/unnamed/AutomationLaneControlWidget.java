/*
 * Singleton type descriptor whose items are AutomationLaneControlItem objects; it names
 * LaneControlWidgetType.INSTANCE as its parent and reports the type name "core/track", adding no
 * properties beyond the superclass's.
 */
package unnamed;

import java.util.List;

public class AutomationLaneControlWidget extends LaneControlWidgetType {
    public static final AutomationLaneControlWidget INSTANCE = new AutomationLaneControlWidget();

    private AutomationLaneControlWidget() {
        super("automation_lane_control_widget", 2761);
    }

    /**
     * Lets a subclass pass its own name and number to the superclass, while the private
     * constructor serves only INSTANCE.
     */
    protected AutomationLaneControlWidget(String name, int id) {
        super(name, id);
    }

    @Override
    public void populateDefaults() {
        setParentType(LaneControlWidgetType.INSTANCE);
    }

    @Override
    protected void addProperties(List properties) {
        super.addProperties(properties);
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    @Override
    public Class getResClass() {
        return AutomationLaneControlItem.class;
    }

    @Override
    public String getTypeName() {
        return "core/track";
    }
}
