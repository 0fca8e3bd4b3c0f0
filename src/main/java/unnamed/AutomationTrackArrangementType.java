/*
 * Singleton descriptor for automation track arrangements: it names ArrangementWidgetType.INSTANCE
 * as parent and reports itself as not playable. Both blank resources and type-descriptor objects
 * come from newWidget, so each is an AutomationTrackArrangementWidget matching getResClass.
 */
package unnamed;

import java.util.List;

public class AutomationTrackArrangementType extends ArrangementWidgetType {
    public static final AutomationTrackArrangementType INSTANCE = new AutomationTrackArrangementType();

    private AutomationTrackArrangementType() {
        super("automation_track_arrangement_widget", 2829);
    }

    @Override
    public void populateDefaults() {
        setParentType(ArrangementWidgetType.INSTANCE);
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
        return AutomationTrackArrangementWidget.class;
    }

    /**
     * Single construction point: an override here changes what both createTypeDescriptor and
     * createEmptyRes return, and its result must stay an AutomationTrackArrangementWidget to match
     * getResClass.
     */
    protected AutomationTrackArrangementWidget newWidget() {
        return new AutomationTrackArrangementWidget();
    }

    @Override
    public boolean isPlayable() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "core/track";
    }

    @Override
    protected CanvasWidget createTypeDescriptor() {
        return newWidget();
    }

    @Override
    protected com.drarovan.ramona.core.DocumentObject createEmptyRes() {
        return newWidget();
    }
}
