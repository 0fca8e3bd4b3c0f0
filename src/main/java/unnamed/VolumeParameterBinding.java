/*
 * Keeps a parameter's enabled state in step with a value source and its name in step with a value
 * sink, through listeners that attach at most once each and can be moved when the source or sink
 * changes. create builds, initializes, post-creates and asserts validity in that order. Enabling
 * and disabling adjust the stored ClipSettings offset, and disabling clamps a negative current
 * value to zero. Two flags record which listeners are registered, so the repeated attach calls
 * from initialize, onObjectChanged and deserialize never add a listener twice.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.serial.DocumentReader;

public class VolumeParameterBinding extends BaseParameter implements TrackableMarker {
    public static VolumeParameterBinding create() {
        VolumeParameterBinding parameterToolBinding = new VolumeParameterBinding();
        parameterToolBinding.initialize();
        parameterToolBinding.postCreate();
        assert AssertUtil.isTrue(parameterToolBinding.isValid());
        return parameterToolBinding;

    }

    protected VolumeParameterBinding() {
    }

    protected final void initialize() {
        // The default value is built before any source has been synced, so createDefaultValue
        // reads the enabled state as it stands before attachListeners runs.
        super.init(createDefaultValue(), 0.0);
        configure();
        attachListeners();
    }

    /**
     * Attaches again after the model object changes; a source or sink already listened to keeps
     * its single listener because of the flags.
     */
    @Override
    public void onObjectChanged(ModelObject modelObject) {
        super.onObjectChanged(modelObject);
        attachListeners();
    }

    @Override
    public void deserialize(DocumentReader node) throws InvalidDocumentException {
        // Listeners go on before the superclass reads the node; the owner must already exist with
        // this as its parent.
        attachListeners();
        assert AssertUtil.isTrue(owner != null);
        assert AssertUtil.isTrue(owner.getParent() == this);
        super.deserialize(node);
    }

    private void attachListeners() {
        ValueSource3 source = getValueSource();
        // Attaching also copies the current source value into the enabled state at once, and the
        // sink value into the name below.
        if (source != null && !sourceAttached) {
            source.addListener(enabledListener);
            setEnabled(source.getValue());
            sourceAttached = true;
        }
        ValueSink sink = getValueSink();
        if (sink != null && !nameSourceAttached) {
            sink.addListener(nameListener);
            setName(sink.getValue());
            nameSourceAttached = true;
        }
    }

    @Override
    public void detach() {
        // Clearing both flags lets a later attachListeners register again.
        if (sourceAttached) {
            getValueSource().removeListener(enabledListener);
            sourceAttached = false;
        }
        if (nameSourceAttached) {
            getValueSink().removeListener(nameListener);
            nameSourceAttached = false;
        }
        super.detach();
    }

    @Override
    protected void onEnabledChanged(boolean enabled) {
        super.onEnabledChanged(enabled);
        ClipSettings value = getClipSettings();
        // Enabling negates the stored offset, so 0.5 becomes -0.5; disabling sets it to 0.0.
        if (value != null) {
            value.setOffset(isEnabled() ? -value.getOffset() : 0.0);
        }
        // While disabled, a negative current value is raised to 0.0, so -0.3 becomes 0.0, unless
        // an undo is restoring this node; reference tracking is paused around that write.
        if (!isEnabled() && getCurrentValue() < 0.0 && !UndoHistory.isUndoingFor((HierarchyNode) this)) {
            ReferenceChecker.pauseTracking();
            setCurrentValue(0.0);
            ReferenceChecker.resumeTracking();
        }
    }

    protected ClipSettings createDefaultValue() {
        // The first argument is -1.0 when enabled and 0.0 when not, matching onEnabledChanged,
        // which clamps negative values to zero while disabled.
        ClipSettings vs = ClipSettings.create(isEnabled() ? -1.0 : 0.0, 1.0, 0.0);
        vs.setCurveFlag(CurveFlag.PERCENT);
        vs.setValueFormat(ValueFormat.DEFAULT);
        return vs;
    }

    @Override
    protected void onSourceChanged(ValueSource3 source) {
        // The listener leaves the previous source before the superclass switches sources; the new
        // source's value is copied in before its listener is added and the flag is set.
        if (previousSource != null && sourceAttached) {
            previousSource.removeListener(enabledListener);
            sourceAttached = false;
        }
        super.onSourceChanged(source);
        if (source != null) {
            setEnabled(source.getValue());
            source.addListener(enabledListener);
            sourceAttached = true;
        }
    }

    @Override
    protected void onSinkChanged(ValueSink sink) {
        // Same order as onSourceChanged, for the sink that supplies the name.
        if (previousSink != null && nameSourceAttached) {
            previousSink.removeListener(nameListener);
            nameSourceAttached = false;
        }
        super.onSinkChanged(sink);
        if (sink != null) {
            setName(sink.getValue());
            sink.addListener(nameListener);
            nameSourceAttached = true;
        }
    }


    @Override
    public void load(AbstractPreset preset, LoadOptions loadOptions) throws InvalidDocumentException {
        super.prepareLoad(preset, loadOptions);
        super.load(preset, loadOptions);
    }

    private boolean sourceAttached = false;
    private boolean nameSourceAttached = false;
    /**
     * Passes each Boolean value change from the source to setEnabled; the event value must be a
     * Boolean.
     */
    private ParameterValue enabledListener = (EventHandler) eventArgs -> {
        EventArgs eventArgs1 = (EventArgs) eventArgs;
        assert AssertUtil.isTrue(sourceAttached);
        VolumeParameterBinding.this.setEnabled(((Boolean) eventArgs1.getValue()).booleanValue());
    };
    /**
     * Passes each String value change from the sink to setName.
     */
    private ParameterValue nameListener = (EventHandler) eventArgs -> {
        EventArgs eventArgs1 = (EventArgs) eventArgs;
        assert AssertUtil.isTrue(nameSourceAttached);
        VolumeParameterBinding.this.setName((String) eventArgs1.getValue());
    };
}
