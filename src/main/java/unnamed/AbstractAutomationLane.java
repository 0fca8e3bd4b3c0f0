/*
 * Binds an automation lane to its lane context and mirrors the current automation source into
 * observable holders (mode, points, read flag, min, max, step, default, toggle, start, end) that
 * other code reads through the getters. The constructor registers listeners on the mode selector,
 * the lane value holder and the channel's three lists, then calls updateLaneValue to look up the
 * source for the current automation type. attachAutomation fills the holders from a source and
 * detachAutomation empties them again. deactivate removes each registration the constructor made
 * and nulls the holders. The paint methods pass the target object, automation type and connector
 * to the settings painter or AutomationPainter.
 */
package unnamed;

import com.drarovan.flt.app.AppServices;
import com.drarovan.flt.document.core.iface.AutomatableObject;
import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationSegment;
import com.drarovan.ramona.core.PassThroughValue;
import com.drarovan.ramona.core.ResourceRef;
import java.util.List;

public abstract class AbstractAutomationLane extends AbstractDocumentBinding {
    /**
     * Handlers are created at field initialization, before the constructor body runs, so they
     * exist when the constructor registers them.
     */
    private final EventHandler selectionListener2 = new LaneModeHandler(this);
    private final EventHandler clipValueListener = new ClipValueHandler(this);
    private EventHandler automationListener = new AutomationChangeHandler(this);

    /**
     * Each adapter links one channel list to one flag: trackProperty feeds recordingFlag from the
     * primary list, panProperty feeds overwriteFlag from the secondary list, and sendProperty
     * feeds writeFlag from the tertiary list.
     */
    private final ListChangeListener trackProperty;
    private final ListChangeListener sendProperty;
    private final ListChangeListener panProperty;

    /**
     * Holds the automation source for the current type, or null; the field itself is set to null
     * by deactivate, which is the case isEnabledForTarget tests for.
     */
    ObservableHolder laneValueHolder;
    final ObjectWrapper pointsHolder;
    private final BooleanValueBox writeEnabledFlag;
    private final BooleanValueBox readEnabledFlag;
    private final DoubleValueBox minValueHolder;
    private final DoubleValueBox maxValueHolder;
    private final DoubleValueBox stepValueHolder;
    private final DoubleValueBox defaultValueHolder;
    private final BooleanValueBox toggleFlag;
    private final BooleanValueHolder activeFlag;
    private final DoubleValueBox modeHolder;
    protected final BooleanValueHolder recordingFlag;
    private final BooleanValueHolder overwriteFlag;
    private final BooleanValueHolder writeFlag;
    private final DoubleValueBox startHolder;
    private final DoubleValueBox endHolder;
    private PassThroughValue modeSelector;
    /**
     * Set false at the start of deactivate; detachAutomation reads it to choose between channel
     * defaults and null.
     */
    private boolean active;

    public AbstractAutomationLane(SequenceRef sequence, LaneContext laneContext, ClipContent content) {
        super(sequence, laneContext, content);
        this.active = true;
        final Channel2 channel = laneContext.getConnector().getChannel();
        this.laneValueHolder = new ObservableHolder();
        // The listener is registered before updateLaneValue stores the first source at the end of
        // the constructor.
        this.laneValueHolder.addListener(this.clipValueListener);
        this.pointsHolder = new ObjectWrapper(channel.getSource());
        this.modeHolder = new DoubleValueBox(0.0);
        this.activeFlag = new BooleanValueHolder(false);
        this.recordingFlag = new BooleanValueHolder(false);
        this.overwriteFlag = new BooleanValueHolder(false);
        this.writeFlag = new BooleanValueHolder(false);
        this.writeEnabledFlag = new BooleanValueBox(true);
        this.readEnabledFlag = new BooleanValueBox(false);
        this.minValueHolder = new DoubleValueBox(0.0);
        this.maxValueHolder = new DoubleValueBox(0.0);
        this.stepValueHolder = new DoubleValueBox(0.0);
        this.defaultValueHolder = new DoubleValueBox(0.0);
        this.toggleFlag = new BooleanValueBox(false);
        this.startHolder = new DoubleValueBox(0.0);
        this.endHolder = new DoubleValueBox(0.0);
        // Start and end begin at the channel's defaults; attachAutomation later replaces them with
        // the source's own start and end values.
        this.startHolder.setValue(channel.getStartDefault());
        this.endHolder.setValue(channel.getEndDefault());
        // The mode selector comes from the target when it is a DirectAutomationTarget and from the
        // clip slot otherwise, so any other target must be a ClipRef or the cast throws
        // ClassCastException. It has to be set before updateLaneValue, which reads the automation
        // type from it.
        final AutomationTarget target = this.getTarget();
        if (target instanceof DirectAutomationTarget) {
            this.modeSelector = ((DirectAutomationTarget) target).getModeSelector();
        } else {
            this.modeSelector = ((ClipRef) target).getClipSlot().getModeSelector();
        }
        this.modeSelector.addListener(this.selectionListener2);
        this.trackProperty = new LaneFlagListAdapter(this, this.recordingFlag);
        this.panProperty = new LaneFlagListAdapter(this, this.overwriteFlag);
        this.sendProperty = new LaneFlagListAdapter(this, this.writeFlag);
        channel.getPrimaryList().addChangeListener(this.trackProperty);
        channel.getSecondaryList().addChangeListener(this.panProperty);
        channel.getTertiaryList().addChangeListener(this.sendProperty);
        this.updateLaneValue();
    }

    @Override
    protected void deactivate() {
        // Cleared first, so any later detachAutomation call sets mode and points to null instead
        // of the channel defaults.
        this.active = false;
        final Channel2 trackView = this.getConnector().getChannel();
        trackView.getPrimaryList().removeChangeListener(this.trackProperty);
        trackView.getSecondaryList().removeChangeListener(this.panProperty);
        trackView.getTertiaryList().removeChangeListener(this.sendProperty);
        this.modeSelector.removeListener(this.selectionListener2);
        // The holder must already be empty, which is checked only when assertions are enabled;
        // once the field is null, getLaneValue returns null and isEnabledForTarget returns false.
        if (this.laneValueHolder != null) {
            assert Checks.check(this.laneValueHolder.getValue() == null);
            this.laneValueHolder.removeListener(this.clipValueListener);
            this.laneValueHolder = null;
        }
        // The remaining holders drop their bindings to the last source's parameter properties.
        this.writeEnabledFlag.setValue((KeyHandle) null);
        this.readEnabledFlag.setValue((KeyHandle) null);
        this.minValueHolder.setValue(null);
        this.maxValueHolder.setValue(null);
        this.stepValueHolder.setValue(null);
        this.defaultValueHolder.setValue(null);
        this.toggleFlag.setValue((KeyHandle) null);
        this.startHolder.setValue(null);
        this.endHolder.setValue(null);
        this.pointsHolder.setValue(null);
        this.modeHolder.setValue(null);
        super.deactivate();
    }

    @Override
    public boolean isDirectEditable() {
        return false;
    }

    @Override
    protected void registerProperties(PropertyRegistry registry, LayerEvents events) {
        super.registerProperties(registry, events);
        registry.addEvent(events, "float_core.automation_lane/clip_preview_regions_changed");
    }

    @Override
    public boolean hasContent() {
        // Content counts only when the base class agrees and the settings object is the very same
        // cursor as the connector's, compared by identity.
        return super.hasContent() && this.getSettings() == this.cursorOf((LaneContext) this.getContent());
    }

    /**
     * Takes the cursor from the context's connector; hasContent and resolveCurrent both rely on
     * this.
     */
    public Cursor2 cursorOf(LaneContext t) {
        return t.getConnector().getCursor();
    }

    @Override
    public PropertyHandle getSourceProperty() {
        return this.getConnector().getChannel().getSource().getLaneMetadata();
    }

    @Override
    public double getCurrentValue() {
        // Absolute mode returns the owner's absolute value; any other mode, or a missing owner,
        // falls back to the value object's default normalized value.
        if (this.getAutomationType() == AutomationTypeRef.ABSOLUTE) {
            final ResourceOwner owner = this.getTarget().getOwner();
            if (owner != null) {
                return owner.getAbsoluteValue();
            }
        }
        return NoteExpressions.defaultNormalized(this.getValueObject());
    }

    /**
     * The lane accessors cast getContent() to LaneContext, so the content must be one.
     */
    @Override
    public AutomationTarget getTarget() {
        return ((LaneContext) this.getContent()).getTargetParameter();
    }

    @Override
    public NumericValue getValueObject() {
        return NoteExpressions.resolveExpression(this.getTargetObject(), this.getAutomationType());
    }

    public ResourceOwner getResourceOwner() {
        return ((LaneContext) this.getContent()).getOwner();
    }

    /**
     * Listens to the mode selector once more, so a chooser bound to it updates the lane, and gives
     * the owner of the lane's resource.
     */
    public ResourceOwner attachListeners() {
        this.modeSelector.addListener(this.selectionListener2);
        return this.getResourceOwner();
    }

    @Override
    public AutomatableObject getTargetObject() {
        return ((LaneContext) this.getContent()).getHolder();
    }

    protected AutomatableObject targetObjectOf(LaneContext t) {
        return t.getHolder();
    }

    public LaneConnector getConnector() {
        return ((LaneContext) this.getContent()).getConnector();
    }

    @Override
    public AutomationTypeRef getAutomationType() {
        // The selector's value is cast, so the selector must hold an AutomationTypeRef or null.
        return (AutomationTypeRef) this.modeSelector.getValue();
    }

    @Override
    public KeyHandle getStartParameter() {
        return this.startHolder;
    }

    @Override
    public KeyHandle getEndParameter() {
        return this.endHolder;
    }

    @Override
    public KeyHandle getModeParameter() {
        return this.modeHolder;
    }

    @Override
    public boolean isEnabledForTarget() {
        // Example: a source with 3 points returns true at once; a source with 0 points, or no
        // source at all, returns true only if the target finds segments for the connector and the
        // selector's mode; after deactivate the result is false.
        if (this.laneValueHolder != null) {
            final AutomationSource source = (AutomationSource) this.laneValueHolder.getValue();
            if (source != null && source.getViewMetadata().getPointCount() > 0) {
                return true;
            }
            final AutomationSegments segments = this.getTarget().findSegments(this.getConnector(), (AutomationTypeRef) this.getModeSelector().getValue());
            if (segments != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public PropertyHandle getActiveProperty() {
        return this.activeFlag;
    }

    @Override
    public PropertyHandle getRecordingProperty() {
        return this.recordingFlag;
    }

    @Override
    public PropertyHandle getOverwriteProperty() {
        return this.overwriteFlag;
    }

    @Override
    public PropertyHandle getWriteProperty() {
        return this.writeFlag;
    }

    /** Whether the lane's target has clip automation: the flag its channel's primary list feeds (recording). */
    public BooleanValueHolder clipAutomationState() {
        return this.recordingFlag;
    }

    /** Whether the lane's target has additive modulation: the flag the secondary list feeds (overwrite). */
    public BooleanValueHolder addModulationState() {
        return this.overwriteFlag;
    }

    /** Whether the lane's target has multiplying modulation: the flag the tertiary list feeds (write). */
    public BooleanValueHolder multiplyModulationState() {
        return this.writeFlag;
    }

    @Override
    public KeyHandle getSelectedValue() {
        return this.pointsHolder;
    }

    public PropertyHandle getReadEnabled() {
        return this.readEnabledFlag;
    }

    public KeyHandle getMinValue() {
        return this.minValueHolder;
    }

    public KeyHandle getMaxValue() {
        return this.maxValueHolder;
    }

    public KeyHandle getStepValue() {
        return this.stepValueHolder;
    }

    public KeyHandle getDefaultValue() {
        return this.defaultValueHolder;
    }

    public PropertyHandle getToggleFlag() {
        return this.toggleFlag;
    }

    public KeyHandle getLaneValue() {
        return this.laneValueHolder;
    }

    @Override
    public double toValue(Envelope5 envelope5, double position, boolean exact) {
        return envelope5.toValue(position, exact);
    }

    @Override
    public void applyRange(double from, double to) {
        // Updates the source's view metadata over the range from..to with both flags true; nothing
        // happens when there is no source.
        final AutomationSource source = (AutomationSource) this.getLaneValue().getValue();
        if (source != null) {
            source.getViewMetadata().update(from, to, true, true);
        }
    }

    /**
     * The envelope, model source and value arguments are not used: the paint calls draw from the
     * lane's own target object, automation type and connector, and the variants that take a paint
     * context get it from the current context.
     */
    @Override
    public void drawEnvelope(Envelope5 envelope5, ModelSource modelSource, NumericValue value, double from, double to, int flags) {
        this.getSettings().paint(this.getTargetObject(), this.getAutomationType(), this.getConnector(), from, to, 0.0, this.getContext().getPaintContext());
    }

    @Override
    public void drawEnvelope(Envelope5 envelope5, ModelSource modelSource, NumericValue value, double from, double to) {
        this.getSettings().paint(this.getTargetObject(), this.getAutomationType(), this.getConnector(), from, to, 0.0);
    }

    @Override
    public void drawRange(double from, double to, boolean first, boolean second) {
        this.getSettings().paint(this.getTargetObject(), this.getAutomationType(), this.getConnector(), from, to, 0.0, this.getContext().getPaintContext());
    }

    @Override
    public void drawSamples(double[] positions, double[] values, boolean first, boolean second, double offset) {
        // Sample positions and values go straight to the painter; the two boolean flags and the
        // offset are ignored.
        this.getSettings().paint(this.getTargetObject(), this.getAutomationType(), this.getConnector(), positions, values, null, this.getContext().getPaintContext());
    }

    @Override
    public void drawSamplesBase(double[] positions, double[] values, boolean first, boolean second, double offset) {
        this.getSettings().paint(this.getTargetObject(), this.getAutomationType(), this.getConnector(), positions, values, null);
    }

    @Override
    public void paintAutomation(PaintMode paintMode, final double rangeStart, final double rangeEnd, final EventFilter eventFilter) {
        final LaneConnector connector = ((LaneContext) this.getContent()).getConnector();
        // Painting is skipped when there is no connector or the lane is not yet initialized.
        if (connector == null || !this.isInitialized()) {
            return;
        }
        // Segments for the current mode serve two purposes: they leave gaps in the lane curve and,
        // in point mode, they paint their own curves; null means there are none.
        final AutomationSegments segments = this.getTarget().findSegments(connector, this.getAutomationType());
        final AutomationSource source = (AutomationSource) this.getLaneValue().getValue();
        final ViewMetadata viewMetadata = (source != null) ? source.getViewMetadata() : null;
        if (paintMode.isCurveMode() && viewMetadata != null && viewMetadata.getPointCount() > 0) {
            final List pointList = viewMetadata.getPointList();
            // The lane's own curve is painted only in the gaps between the segments.
            double previousEnd = -1.7976931348623157E308;
            if (segments != null) {
                for (final AutomationSegment automationSegment : (List<AutomationSegment>) segments.getSegments()) {
                    final double start = automationSegment.getStart();
                    final double clippedStart = Math.max(previousEnd, rangeStart);
                    final double clippedEnd = Math.min(start, rangeEnd);
                    if (start > previousEnd) {
                        AutomationPainter.paintItemList(viewMetadata, pointList, paintMode, clippedStart, clippedEnd, eventFilter, 0.0, connector);
                    }
                    previousEnd = automationSegment.getEnd();
                }
            }
            if (rangeEnd > previousEnd) {
                AutomationPainter.paintItemList(viewMetadata, pointList, paintMode, Math.max(previousEnd, rangeStart), rangeEnd, eventFilter, 0.0, connector);
            }
        }
        // Each segment curve is painted in its own local time and shifted by its start. Example:
        // with range [0,10] and a segment starting at 6, no lane source gives the window -6 to 4,
        // while an existing source gives the whole segment, 0 to end minus 6.
        if (segments != null && paintMode.isPointMode()) {
            final boolean noSource = source == null;
            for (final AutomationSegment segment : (List<AutomationSegment>) segments.getSegments()) {
                final double start2 = segment.getStart();
                final double max;
                final double end;
                if (noSource) {
                    max = rangeStart - start2;
                    end = rangeEnd - start2;
                } else {
                    max = 0.0;
                    end = segment.getEnd() - start2;
                }
                final List points = segment.getCurve().getPointList();
                AutomationPainter.paintItemList(segment.getCurve(), points, paintMode, max, end, eventFilter, start2, connector);
            }
        }
    }

    /**
     * getLaneFactory delegates here.
     */
    public LaneFactory createFactory() {
        return LaneFactory.get();
    }

    @Override
    public ResourceRef createResource() {
        return AppServices.instance().resolve(this.getTarget(), this.getConnector(), this.getAutomationType());
    }

    /**
     * Stores the source found for the current automation type even when it is null; with no source
     * the mode holder falls back to the channel's default mode. The constructor calls it last,
     * once modeSelector is set.
     */
    final void updateLaneValue() {
        final LaneContext laneContext = (LaneContext) this.getContent();
        final AutomationSource source = laneContext.findSource(this.getAutomationType());
        this.laneValueHolder.setValue(source);
        if (source == null) {
            final LaneConnector connector = this.getConnector();
            this.modeHolder.setValue(connector.getChannel().getDefaultMode());
        }
    }

    protected void attachAutomation(final AutomationSource source) {
        final ParameterSpec parameterSpec = source.getParameterSpec();
        final ValueSpec valueSpec = parameterSpec.getValueSpec();
        // Every holder is filled before the listener is added and fireChanged runs, so observers
        // notified at the end see the complete new state. Points come from the source when it has
        // its own, otherwise from the channel's default source.
        this.modeHolder.setValue(source.getViewMetadata().getModeValue());
        this.pointsHolder.setValue(source.hasSource() ? source.getSource() : this.getConnector().getChannel().getDefaultSource());
        this.readEnabledFlag.setValue((KeyHandle) source.getReadProperty());
        this.minValueHolder.setValue(parameterSpec.getMinimum().getValueProperty());
        this.maxValueHolder.setValue(parameterSpec.getMaximum().getValueProperty());
        this.stepValueHolder.setValue(valueSpec.getValueProperty());
        this.defaultValueHolder.setValue(valueSpec.getDefaultProperty());
        this.toggleFlag.setValue((KeyHandle) parameterSpec.getToggleProperty());
        this.startHolder.setValue(source.getStartValue());
        this.endHolder.setValue(source.getEndValue());
        this.activeFlag.setValue(true);
        source.addListener(this.automationListener);
        this.fireChanged();
    }

    protected void detachAutomation(final AutomationSource source) {
        source.removeListener(this.automationListener);
        final LaneConnector connector = this.getConnector();
        // While the lane is still active and has a connector, mode and points fall back to the
        // channel defaults; otherwise they become null. Start and end become null here, whereas
        // the constructor seeds them from channel defaults.
        final boolean keepDefaults = this.active && connector != null;
        this.activeFlag.setValue(false);
        this.modeHolder.setValue(keepDefaults ? connector.getChannel().getDefaultMode() : null);
        this.pointsHolder.setValue(keepDefaults ? connector.getChannel().getDefaultSource() : null);
        this.readEnabledFlag.setValue((KeyHandle) null);
        this.minValueHolder.setValue(null);
        this.maxValueHolder.setValue(null);
        this.stepValueHolder.setValue(null);
        this.defaultValueHolder.setValue(null);
        this.toggleFlag.setValue((KeyHandle) null);
        this.startHolder.setValue(null);
        this.endHolder.setValue(null);
        this.fireChanged();
    }

    public KeyHandle getModeSelector() {
        return this.modeSelector;
    }

    @Override
    public Cursor2 resolveCurrent(Object content) {
        return this.cursorOf((LaneContext) content);
    }

    @Override
    protected AutomatableObject createTargetObject(Object content) {
        return this.targetObjectOf((LaneContext) content);
    }

    @Override
    public BaseLaneFactory getLaneFactory() {
        return this.createFactory();
    }

    @Override
    public MuteableItem getItem() {
        return getConnector();
    }

}
