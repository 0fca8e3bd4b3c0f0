/*
 * Describes the single arrangement note-sequence widget kind and routes boolean property access to
 * a TimelineWidget. Each overload taking an AbstractTimelineWidget, Target or Res casts its
 * argument to TimelineWidget and calls the matching TimelineWidget overload. That overload
 * switches on the property id, handles the ids it knows and passes the rest to the superclass. The
 * one property this class adds is the lazily built clip-headers property, registered in
 * onPopulate, whose number 9185 is the id the switches test. Items and model objects it creates
 * are new TimelineWidgets.
 */
package unnamed;

import unnamed.AbstractTimelineWidget;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class ArrangementNoteSequenceWidget
        extends NoteSequenceWidget {
    /**
     * Private, so INSTANCE is the only object of this class, which isMultiInstance also reports by
     * returning false.
     */
    private ArrangementNoteSequenceWidget() {
        super("top_level_arrangement_note_sequence_widget", 3016);
    }

    @Override
    public void onInit() {
        // Initialization populates from the superclass's default property list; onPopulate then
        // appends the clip-headers property after the inherited ones.
        onPopulate(NoteSequenceWidget.DEFAULT_PROPERTIES);
    }

    @Override
    protected void onPopulate(List list) {
        super.onPopulate(list);
        // Calling getClipHeadersProperty here builds the shared property on first use, so
        // registration is also what creates it.
        registerProperty(this.getClipHeadersProperty(), list);
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    @Override
    public Class getWidgetClass() {
        return TimelineWidget.class;
    }

    /**
     * Each call returns a new, separate TimelineWidget; createItem and createModelObject both come
     * through here, so neither caches.
     */
    protected TimelineWidget createEditor() {
        return new TimelineWidget();
    }

    @Override
    public boolean isMultiInstance() {
        return false;
    }

    @Override
    public String getPath() {
        return "core/detail_editor";
    }

    /**
     * Built once and then shared by every caller through the static field. It is passed INSTANCE,
     * so it must not be called for the first time before INSTANCE is assigned, or the property
     * would receive null for it.
     */
    public BooleanProperty getClipHeadersProperty() {
        if (clipHeadersProperty == null) {
            clipHeadersProperty = new BooleanProperty("hide_clip_headers_except_cursor", 9185, INSTANCE, false, 394);
        }
        assert Invariants.check(clipHeadersProperty != null);
        return clipHeadersProperty;
    }

    // Sets the field directly, without notifying listeners.
    protected void applyProperty(TimelineWidget timelineWidget, int propId, boolean value) {
        assert Invariants.check(timelineWidget != null);
        assert Invariants.check(propId != 0);
        // Only 9185 is handled here, and it writes the field with no change check and no hook
        // call; every other id goes to the superclass.
        switch (propId) {
            case 9185:
                timelineWidget.clipHeadersHidden = value;
                break;
            default:
                super.applyProperty(timelineWidget, propId, value);
        }
    }

    public boolean getProperty(TimelineWidget timelineWidget, int propId) {
        assert Invariants.check(timelineWidget != null);
        assert Invariants.check(propId != 0);
        // Reads each flag through the widget's getter, 9185 through getClipHeadersHidden. The cast
        // in the default branch picks the superclass's AbstractTimelineWidget overload.
        switch (propId) {
            case 7601:
                return timelineWidget.isFlag7601();
            case 7600:
                return timelineWidget.isFlag7600();
            case 7602:
                return timelineWidget.isFlag7602();
            case 8949:
                return timelineWidget.isFlag8949();
            case 8958:
                return timelineWidget.isFlag8958();
            case 8960:
                return timelineWidget.isFlag8960();
            case 8961:
                return timelineWidget.isFlag8961();
            case 9185:
                return timelineWidget.getClipHeadersHidden();
            default:
                return super.getProperty((AbstractTimelineWidget) timelineWidget, propId);
        }
    }

    public void setProperty(TimelineWidget timelineWidget, int propId, boolean value) {
        assert Invariants.check(timelineWidget != null);
        assert Invariants.check(propId != 0);
        // Writes go through the widget's setters; 9185 calls setClipHeadersHidden, which notifies
        // listeners when the value changes. 7601 and 8949, which getProperty reads, are not
        // listed, so writes to them reach the superclass.
        switch (propId) {
            case 7600:
                timelineWidget.setFlag7600(value);
                break;
            case 7602:
                timelineWidget.setFlag7602(value);
                break;
            case 8958:
                timelineWidget.setFlag8958(value);
                break;
            case 8960:
                timelineWidget.setFlag8960(value);
                break;
            case 8961:
                timelineWidget.setFlag8961(value);
                break;
            case 9185:
                timelineWidget.setClipHeadersHidden(value);
                break;
            default:
                super.setProperty(timelineWidget, propId, value);
        }
    }

    public void applyPropertyValue(TimelineWidget timelineWidget, int propId, boolean value) {
        assert Invariants.check(timelineWidget != null);
        assert Invariants.check(propId != 0);
        // For 9185 the widget's applyClipHeadersHidden is called; in BaseClipWidget that method
        // compares, stores and then notifies, unlike applyProperty.
        switch (propId) {
            case 9185:
                timelineWidget.applyClipHeadersHidden(value);
                break;
            default:
                super.applyPropertyValue(timelineWidget, propId, value);
        }
    }

    public void addPropertyListener(TimelineWidget timelineWidget, int propId, ParameterValue parameterValue) {
        assert Invariants.check(timelineWidget != null);
        assert Invariants.check(propId != 0);
        // The listener ids include 7601 but not 8949, so registering on 8949 goes to the
        // superclass; 9185 adds to the clip-headers listener list.
        switch (propId) {
            case 7600:
                timelineWidget.addFlag7600Listener(parameterValue);
                break;
            case 7601:
                timelineWidget.addFlag7601Listener(parameterValue);
                break;
            case 7602:
                timelineWidget.addFlag7602Listener(parameterValue);
                break;
            case 8958:
                timelineWidget.addFlag8958Listener(parameterValue);
                break;
            case 8960:
                timelineWidget.addFlag8960Listener(parameterValue);
                break;
            case 8961:
                timelineWidget.addFlag8961Listener(parameterValue);
                break;
            case 9185:
                timelineWidget.addClipHeadersHiddenListener(parameterValue);
                break;
            default:
                super.addPropertyListener((AbstractTimelineWidget) timelineWidget, propId, parameterValue);
                break;
        }

    }

    public void removePropertyListener(TimelineWidget timelineWidget, int propId, ParameterValue parameterValue) {
        assert Invariants.check(timelineWidget != null);
        assert Invariants.check(propId != 0);
        // Mirrors addPropertyListener id for id, so a listener added under an id is removed
        // through the same branch.
        switch (propId) {
            case 7600:
                timelineWidget.removeFlag7600Listener(parameterValue);
                break;
            case 7601:
                timelineWidget.removeFlag7601Listener(parameterValue);
                break;
            case 7602:
                timelineWidget.removeFlag7602Listener(parameterValue);
                break;
            case 8958:
                timelineWidget.removeFlag8958Listener(parameterValue);
                break;
            case 8960:
                timelineWidget.removeFlag8960Listener(parameterValue);
                break;
            case 8961:
                timelineWidget.removeFlag8961Listener(parameterValue);
                break;
            case 9185:
                timelineWidget.removeClipHeadersHiddenListener(parameterValue);
                break;
            default:
                super.removePropertyListener((AbstractTimelineWidget) timelineWidget, propId, parameterValue);
                break;
        }

    }

    @Override
    public void removePropertyListener(AbstractTimelineWidget widget, int propId, ParameterValue parameterValue) {
        // This overload and the AbstractTimelineWidget, Target and Res overloads below all cast to
        // TimelineWidget and delegate; an argument of any other type throws ClassCastException at
        // the cast.
        removePropertyListener((TimelineWidget) widget, propId, parameterValue);
    }

    @Override
    public void addPropertyListener(AbstractTimelineWidget widget, int propId, ParameterValue parameterValue) {
        addPropertyListener((TimelineWidget) widget, propId, parameterValue);
    }

    @Override
    public void applyPropertyValue(AbstractTimelineWidget widget, int propId, boolean value) {
        applyPropertyValue((TimelineWidget) widget, propId, value);
    }

    @Override
    public void setProperty(AbstractTimelineWidget widget, int propId, boolean value) {
        setProperty((TimelineWidget) widget, propId, value);
    }

    @Override
    public boolean getProperty(AbstractTimelineWidget widget, int propId) {
        return getProperty((TimelineWidget) widget, propId);
    }

    @Override
    protected void applyProperty(AbstractTimelineWidget widget, int propId, boolean value) {
        applyProperty((TimelineWidget) widget, propId, value);
    }

    @Override
    protected BaseItem createItem() {
        return createEditor();
    }

    @Override
    public void removePropertyListener(Target target, int propId, ParameterValue parameterValue) {
        removePropertyListener((TimelineWidget) target, propId, parameterValue);
    }

    @Override
    public void addPropertyListener(Target target, int propId, ParameterValue parameterValue) {
        addPropertyListener((TimelineWidget) target, propId, parameterValue);
    }

    @Override
    public void applyPropertyValue(Target target, int propId, boolean value) {
        applyPropertyValue((TimelineWidget) target, propId, value);
    }

    @Override
    public void setProperty(Target target, int propId, boolean value) {
        setProperty((TimelineWidget) target, propId, value);
    }

    @Override
    public boolean getTargetBooleanProperty(Target target, int propId) {
        // Target and Res reads use differently named methods but land in the same getProperty.
        return getProperty((TimelineWidget) target, propId);
    }

    @Override
    protected void applyProperty(Target target, int propId, boolean value) {
        applyProperty((TimelineWidget) target, propId, value);
    }

    @Override
    public void removePropertyListener(Res res, int propId, ParameterValue parameterValue) {
        removePropertyListener((TimelineWidget) res, propId, parameterValue);
    }

    @Override
    public void addPropertyListener(Res res, int propId, ParameterValue parameterValue) {
        addPropertyListener((TimelineWidget) res, propId, parameterValue);
    }

    @Override
    public void applyPropertyValue(Res res, int propId, boolean value) {
        applyPropertyValue((TimelineWidget) res, propId, value);
    }

    @Override
    public void setProperty(Res res, int propId, boolean value) {
        setProperty((TimelineWidget) res, propId, value);
    }

    @Override
    protected void applyProperty(Res res, int propId, boolean value) {
        applyProperty((TimelineWidget) res, propId, value);
    }

    @Override
    public boolean getBooleanProperty(Res res, int propId) {
        return getProperty((TimelineWidget) res, propId);
    }

    @Override
    protected ModelObject createModelObject() {
        return createEditor();
    }

    /**
     * Built during class initialization, before the static field below gets its initializer.
     */
    public static final ArrangementNoteSequenceWidget INSTANCE = new ArrangementNoteSequenceWidget();
    /**
     * Its explicit null initializer runs after INSTANCE is constructed, so anything stored here
     * during that construction would be reset to null. getClipHeadersProperty fills it on first
     * use.
     */
    private static BooleanProperty clipHeadersProperty = null;

}
