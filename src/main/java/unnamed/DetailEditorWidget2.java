/*
 * Describes a singleton timeline widget type that adds eight properties to the inherited ones and
 * routes reads and writes of each property id to a TimelineWidgetBase. Each property descriptor is
 * created lazily in a static field, owned by INSTANCE and given a fixed id. Those same ids select
 * the cases in the store, get, apply, update and bind switches, and every other id is passed to
 * the superclass. The overloads that take a Target, an ItemAccess or a Res cast the argument to
 * TimelineWidgetBase and forward it to the typed version. The last group of methods uses the base
 * class's generic member-value helpers instead of switches.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;
import com.drarovan.ramona.core.DocumentWrapper;

public class DetailEditorWidget2 extends Described2 {
    /**
     * Passed as the owner to every descriptor the getters below create; isSingleton reports true
     * for this type.
     */
    public static final DetailEditorWidget2 INSTANCE = new DetailEditorWidget2();

    /**
     * Descriptor caches: each is filled on the first call to its getter and returned as is
     * afterwards.
     */
    private static ObjectParameter documentWrapper = null;
    private static ObjectSetting beatGrid = null;
    private static ObjectSetting topLevelSequence = null;
    private static ObjectSetting noteSequence = null;
    private static DoubleSetting2 timePerDip = null;
    private static DoubleSetting2 timePerPixel = null;
    private static LongProperty timelineScrollPosition = null;
    private static DoubleSetting2 playheadPosition = null;

    /**
     * Private so that INSTANCE is the only direct instance; the protected constructor lets
     * subclasses pass their own name and id.
     */
    private DetailEditorWidget2() {
        super("sequence_editor_widget", 2714);
    }

    protected DetailEditorWidget2(String name, int id) {
        super(name, id);
    }

    @Override
    public void registerProperties() {
        // Begins from the inherited PROPERTIES list and fills it through the list overload.
        this.registerProperties(Described2.PROPERTIES);
    }

    @Override
    protected void registerProperties(List properties) {
        // The inherited properties are registered first, then the eight added here, in the order
        // of the calls below.
        super.registerProperties(properties);
        this.addSetting(this.getDocumentWrapper(), properties);
        this.addSetting(this.getBeatGrid(), properties);
        this.addSetting(this.getTopLevelSequence(), properties);
        this.addSetting(this.getNoteSequence(), properties);
        this.addSetting(this.getTimePerDip(), properties);
        this.addSetting(this.getTimePerPixel(), properties);
        this.addSetting(this.getTimelineScrollPosition(), properties);
        this.addSetting(this.getPlayheadPosition(), properties);
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public Class getViewClass() {
        return TimelineWidgetBase.class;
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

    @Override
    public String getResourcePath() {
        return "core/detail_editor";
    }

    public ObjectParameter getDocumentWrapper() {
        if (documentWrapper == null) {
            // Unlike the plain settings, this descriptor is an ObjectParameter that carries the
            // DocumentWrapperDescriptor and SHARED reference strength.
            documentWrapper = new ObjectParameter("document_wrapper", 8899, INSTANCE, DocumentWrapperDescriptor.INSTANCE, ReferenceStrength.SHARED, "document_wrapper", false, 257);
        }

        // This holds whenever it is reached, because the field was just assigned if it was null;
        // it is checked only with assertions enabled.
        assert Assertions.isTrue(documentWrapper != null);

        return documentWrapper;
    }

    public ObjectSetting getBeatGrid() {
        if (beatGrid == null) {
            beatGrid = new ObjectSetting("beat_grid", 8900, INSTANCE, 394);
        }

        assert Assertions.isTrue(beatGrid != null);

        return beatGrid;
    }

    public ObjectSetting getTopLevelSequence() {
        if (topLevelSequence == null) {
            topLevelSequence = new ObjectSetting("top_level_sequence", 8901, INSTANCE, 264);
        }

        assert Assertions.isTrue(topLevelSequence != null);

        return topLevelSequence;
    }

    public ObjectSetting getNoteSequence() {
        if (noteSequence == null) {
            noteSequence = new ObjectSetting("note_sequence", 8902, INSTANCE, 264);
        }

        assert Assertions.isTrue(noteSequence != null);

        return noteSequence;
    }

    public DoubleSetting2 getTimePerDip() {
        if (timePerDip == null) {
            // time_per_DIP and time_per_pixel are built with identical arguments apart from their
            // name and id.
            timePerDip = new DoubleSetting2("time_per_DIP", 8903, INSTANCE, 0.01D, 394, (Double)null, (Double)null);
        }

        assert Assertions.isTrue(timePerDip != null);

        return timePerDip;
    }

    public DoubleSetting2 getTimePerPixel() {
        if (timePerPixel == null) {
            timePerPixel = new DoubleSetting2("time_per_pixel", 8904, INSTANCE, 0.01D, 394, (Double)null, (Double)null);
        }

        assert Assertions.isTrue(timePerPixel != null);

        return timePerPixel;
    }

    public LongProperty getTimelineScrollPosition() {
        if (timelineScrollPosition == null) {
            // The only long-valued descriptor here; it is handled by the long methods further
            // down, not by the double methods.
            timelineScrollPosition = new LongProperty("timeline_scroll_position", 8905, INSTANCE, 0L, 394, Long.MIN_VALUE, Long.MAX_VALUE);
        }

        assert Assertions.isTrue(timelineScrollPosition != null);

        return timelineScrollPosition;
    }

    public DoubleSetting2 getPlayheadPosition() {
        if (playheadPosition == null) {
            playheadPosition = new DoubleSetting2("playhead_position", 8906, INSTANCE, 0.0D, 394, (Double)null, (Double)null);
        }

        assert Assertions.isTrue(playheadPosition != null);

        return playheadPosition;
    }

    /**
     * Writes the widget's fields directly instead of calling its setters. Example: id 8904 with
     * 0.5 sets widget.timePerPixel to 0.5. Id 7604 has no case here, unlike getDouble and
     * applyDouble, so it goes to the superclass.
     */
    protected void storeDouble(TimelineWidgetBase widget, int id, double value) {
        assert Assertions.isTrue(widget != null);

        // Id 0 is rejected, but only when assertions are enabled.
        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 8903:
                widget.timePerDip = value;
                break;
            case 8904:
                widget.timePerPixel = value;
                break;
            case 8906:
                widget.playheadPosition = value;
                break;
            default:
                super.storeDouble(widget, id, value);
        }

    }

    /**
     * Reads through the widget's accessor methods, not the fields that storeDouble writes; 7604 is
     * answered with the scale value.
     */
    public double getDouble(TimelineWidgetBase widget, int id) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        double result;
        switch(id) {
            case 7604:
                result = widget.getScaleValue();
                break;
            case 8903:
                result = widget.getTimePerDipValue();
                break;
            case 8904:
                result = widget.getTimePerPixelValue();
                break;
            case 8906:
                result = widget.getPlayheadValue();
                break;
            default:
                result = super.getDouble(widget, id);
        }

        return result;
    }

    /**
     * Uses the widget's setters, covering the same four ids as getDouble.
     */
    public void applyDouble(TimelineWidgetBase widget, int id, double value) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 7604:
                widget.setScaleValue(value);
                break;
            case 8903:
                widget.setTimePerDipValue(value);
                break;
            case 8904:
                widget.setTimePerPixelValue(value);
                break;
            case 8906:
                widget.setPlayheadValue(value);
                break;
            default:
                super.applyDouble(widget, id, value);
        }

    }

    /**
     * Calls the widget's update methods; 7604 has no case here and goes to the superclass.
     */
    public void updateDouble(TimelineWidgetBase widget, int id, double value) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 8903:
                widget.updateTimePerDip(value);
                break;
            case 8904:
                widget.updateTimePerPixel(value);
                break;
            case 8906:
                widget.updatePlayhead(value);
                break;
            default:
                super.updateDouble(widget, id, value);
        }

    }

    /**
     * Binds the given ParameterValue to the widget property for that id; applyParameter below
     * assigns it instead, and both cover the same four ids.
     */
    public void storeParameter(TimelineWidgetBase widget, int id, ParameterValue parameter) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 7604:
                widget.bindScale(parameter);
                break;
            case 8903:
                widget.bindTimePerDip(parameter);
                break;
            case 8904:
                widget.bindTimePerPixel(parameter);
                break;
            case 8906:
                widget.bindPlayhead(parameter);
                break;
            default:
                super.storeParameter(widget, id, parameter);
        }

    }

    public void applyParameter(TimelineWidgetBase widget, int id, ParameterValue parameter) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 7604:
                widget.assignScale(parameter);
                break;
            case 8903:
                widget.assignTimePerDip(parameter);
                break;
            case 8904:
                widget.assignTimePerPixel(parameter);
                break;
            case 8906:
                widget.assignPlayhead(parameter);
                break;
            default:
                super.applyParameter(widget, id, parameter);
        }

    }

    /**
     * Only the beat grid (8900) is handled; every other id is passed to the superclass.
     */
    public void updateParameter(TimelineWidgetBase widget, int id, ParameterValue parameter) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 8900:
                widget.updateBeatGrid(parameter);
                break;
            default:
                super.updateParameter(widget, id, parameter);
        }

    }

    public void bindParameter(TimelineWidgetBase widget, int id, ParameterValue parameter) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 8900:
                widget.bindBeatGrid(parameter);
                break;
            default:
                super.bindParameter(widget, id, parameter);
        }

    }

    /**
     * The beat grid is stored as a plain Object without conversion, while 8901 and 8902 are cast.
     * A value of the wrong type throws ClassCastException, whereas null passes either cast.
     */
    protected void storeObject(TimelineWidgetBase widget, int id, Object value) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 8900:
                widget.beatGrid = value;
                break;
            case 8901:
                widget.topLevelSequence = (ClipSlotRef)value;
                break;
            case 8902:
                widget.noteSequence = (ClipContent)value;
                break;
            default:
                super.storeObject(widget, id, value);
        }

    }

    /**
     * The beat grid id reads widget.getModel() rather than the beatGrid field that storeObject
     * writes.
     */
    public Object getObject(TimelineWidgetBase widget, int id) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        Object result;
        switch(id) {
            case 8900:
                result = widget.getModel();
                break;
            case 8901:
                result = widget.getClipSlot();
                break;
            case 8902:
                result = widget.getClipContent();
                break;
            default:
                result = super.getObject(widget, id);
        }

        return result;
    }

    /**
     * As with updateObject, only the beat grid id is handled locally.
     */
    public void applyObject(TimelineWidgetBase widget, int id, Object value) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 8900:
                widget.setBeatGrid(value);
                break;
            default:
                super.applyObject(widget, id, value);
        }

    }

    public void updateObject(TimelineWidgetBase widget, int id, Object value) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 8900:
                widget.updateBeatGrid(value);
                break;
            default:
                super.updateObject(widget, id, value);
        }

    }

    protected void storeLong(TimelineWidgetBase widget, int id, long value) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 8905:
                widget.timelineScrollPosition = value;
                break;
            default:
                // The cast selects the superclass's Res overload. Being a super call, it does not
                // reach this class's Res override, which would cast back and call this method
                // again.
                super.storeLong((Res)widget, id, value);
        }

    }

    /**
     * Only the scroll position (8905) is long-valued here; any other id is answered by the
     * superclass.
     */
    public long getLong(TimelineWidgetBase widget, int id) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        long result;
        switch(id) {
            case 8905:
                result = widget.getScrollPositionValue();
                break;
            default:
                result = super.getLong(widget, id);
        }

        return result;
    }

    /**
     * The setter path for 8905; storeLong writes the field and updateLong calls the widget's
     * update method.
     */
    public void applyLong(TimelineWidgetBase widget, int id, long value) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 8905:
                widget.setTimelineScrollPosition(value);
                break;
            default:
                super.applyLong((Res)widget, id, value);
        }

    }

    public void updateLong(TimelineWidgetBase widget, int id, long value) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 8905:
                widget.updateTimelineScrollPosition(value);
                break;
            default:
                super.updateLong((Res)widget, id, value);
        }

    }

    /**
     * Binds a ParameterValue to the scroll position; assignLongParameter below assigns one
     * instead.
     */
    public void bindLongParameter(TimelineWidgetBase widget, int id, ParameterValue parameter) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 8905:
                widget.bindTimelineScrollPosition(parameter);
                break;
            default:
                super.bindLongParameter(widget, id, parameter);
        }

    }

    public void assignLongParameter(TimelineWidgetBase widget, int id, ParameterValue parameter) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 8905:
                widget.assignTimelineScrollPosition(parameter);
                break;
            default:
                super.assignLongParameter(widget, id, parameter);
        }

    }

    /**
     * Only the document wrapper (8899) is stored here, cast to DocumentWrapper, so another model
     * type throws ClassCastException.
     */
    protected void storeModel(TimelineWidgetBase widget, int id, ModelObject model) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        switch(id) {
            case 8899:
                widget.documentWrapper = (DocumentWrapper)model;
                break;
            default:
                super.storeModel(widget, id, model);
        }

    }

    /**
     * Besides 8899, which reads getDocument, this also answers 7598, 7605 and 7661 with the
     * widget's track, sequence and item references. The ItemAccess cast in the default branch
     * picks the superclass overload for that type.
     */
    public ModelObject getModel(TimelineWidgetBase widget, int id) {
        assert Assertions.isTrue(widget != null);

        assert Assertions.isTrue(id != 0);

        ModelObject result;
        switch(id) {
            case 7598:
                result = widget.getTrackRef();
                break;
            case 7605:
                result = widget.getSequenceRef();
                break;
            case 7661:
                result = widget.getItemRef();
                break;
            case 8899:
                result = widget.getDocument();
                break;
            default:
                result = super.getModel((ItemAccess)widget, id);
        }

        return result;
    }

    @Override
    public ModelObject getModel(ItemAccess item, int id) {
        return this.getModel((TimelineWidgetBase)item, id);
    }

    @Override
    protected void storeModel(ItemAccess item, int id, ModelObject model) {
        this.storeModel((TimelineWidgetBase)item, id, model);
    }

    @Override
    public ModelObject getModel(Target target, int id) {
        return this.getModel((TimelineWidgetBase)target, id);
    }

    @Override
    protected void storeModel(Target target, int id, ModelObject model) {
        this.storeModel((TimelineWidgetBase)target, id, model);
    }

    @Override
    public void applyParameter(Target target, int id, ParameterValue parameter) {
        this.applyParameter((TimelineWidgetBase)target, id, parameter);
    }

    @Override
    public void storeParameter(Target target, int id, ParameterValue parameter) {
        this.storeParameter((TimelineWidgetBase)target, id, parameter);
    }

    @Override
    public void updateDouble(Target target, int id, double value) {
        this.updateDouble((TimelineWidgetBase)target, id, value);
    }

    @Override
    public void applyDouble(Target target, int id, double value) {
        this.applyDouble((TimelineWidgetBase)target, id, value);
    }

    @Override
    public double getDouble(Target target, int id) {
        return this.getDouble((TimelineWidgetBase)target, id);
    }

    @Override
    protected void storeDouble(Target target, int id, double value) {
        this.storeDouble((TimelineWidgetBase)target, id, value);
    }

    @Override
    protected void storeModel(Res res, int id, ModelObject model) {
        this.storeModel((TimelineWidgetBase)res, id, model);
    }

    @Override
    public ModelObject getModel(Res res, int id) {
        return this.getModel((TimelineWidgetBase)res, id);
    }

    @Override
    public void bindParameter(Res res, int id, ParameterValue parameter) {
        this.bindParameter((TimelineWidgetBase)res, id, parameter);
    }

    @Override
    public void updateParameter(Res res, int id, ParameterValue parameter) {
        this.updateParameter((TimelineWidgetBase)res, id, parameter);
    }

    @Override
    public void updateObject(Res res, int id, Object value) {
        this.updateObject((TimelineWidgetBase)res, id, value);
    }

    @Override
    public void applyObject(Res res, int id, Object value) {
        this.applyObject((TimelineWidgetBase)res, id, value);
    }

    @Override
    protected void storeObject(Res res, int id, Object value) {
        this.storeObject((TimelineWidgetBase)res, id, value);
    }

    @Override
    public ModelObject getObject(Res res, int id) {
        // The typed getObject result is cast to ModelObject, so a stored value that is not a
        // ModelObject throws ClassCastException here.
        return (ModelObject) this.getObject((TimelineWidgetBase)res, id);
    }

    @Override
    public void applyParameter(Res res, int id, ParameterValue parameter) {
        this.applyParameter((TimelineWidgetBase)res, id, parameter);
    }

    @Override
    public void storeParameter(Res res, int id, ParameterValue parameter) {
        this.storeParameter((TimelineWidgetBase)res, id, parameter);
    }

    @Override
    public void updateDouble(Res res, int id, double value) {
        this.updateDouble((TimelineWidgetBase)res, id, value);
    }

    @Override
    public void applyDouble(Res res, int id, double value) {
        this.applyDouble((TimelineWidgetBase)res, id, value);
    }

    @Override
    protected void storeDouble(Res res, int id, double value) {
        this.storeDouble((TimelineWidgetBase)res, id, value);
    }

    @Override
    public double getDouble(Res res, int id) {
        return this.getDouble((TimelineWidgetBase)res, id);
    }

    @Override
    public void assignLongParameter(Res res, int id, ParameterValue parameter) {
        this.assignLongParameter((TimelineWidgetBase)res, id, parameter);
    }

    @Override
    public void bindLongParameter(Res res, int id, ParameterValue parameter) {
        this.bindLongParameter((TimelineWidgetBase)res, id, parameter);
    }

    @Override
    public void updateLong(Res res, int id, long value) {
        this.updateLong((TimelineWidgetBase)res, id, value);
    }

    @Override
    public void applyLong(Res res, int id, long value) {
        this.applyLong((TimelineWidgetBase)res, id, value);
    }

    @Override
    protected void storeLong(Res res, int id, long value) {
        this.storeLong((TimelineWidgetBase)res, id, value);
    }

    @Override
    public long getLong(Res res, int id) {
        return this.getLong((TimelineWidgetBase)res, id);
    }

    // The members of the note editor widgets (DetailEditorWidget) that it doesn't answer itself:
    // kept in the widget's member values, as the other widget kinds keep them.

    public boolean loadBoolean(Target target, int id) {
        // Answered by the base helper for the target and id, with no switch on ids.
        return getTargetBoolean(target, id);
    }

    public void bindTarget(Target target, int id, ParameterValue parameter) {
        // The target is cast to Res, so a Target that is not a Res throws ClassCastException.
        bindBoolean((Res) target, id, parameter);
    }

    public Object loadObject(Target target, int id) {
        return getObjectValue((Res) target, id);
    }

    public ModelObject loadModel(Target target, int id) {
        // Same lookup as loadObject, with the result cast to ModelObject.
        return (ModelObject) getObjectValue((Res) target, id);
    }

    public void putModel(Target target, int id, ModelObject model) {
        setObjectValue((Res) target, id, model);
    }

    public void applyModel(Target target, int id, ModelObject model) {
        // Calls the same helper as putModel, so storing and applying a model have the same effect
        // here.
        setObjectValue((Res) target, id, model);
    }

    protected void bindParameterTarget(Target target, int id, ParameterValue parameter) {
        // Stores the ParameterValue object itself as the member value instead of binding it.
        setObjectField((Res) target, id, parameter);
    }
}
