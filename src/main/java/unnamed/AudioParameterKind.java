package unnamed;

import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import java.util.List;
import com.drarovan.ramona.core.ModelNode;

/**
 * Parameter kind for AudioNode: it adds the oversampling parameter (608) and the audio setting
 * (607) to the channel parameters, and forwards every other index to Channel3.
 */
public class AudioParameterKind extends Channel3 {

   static final boolean assertionsDisabled = !AudioParameterKind.class.desiredAssertionStatus();

   public static final AudioParameterKind INSTANCE = new AudioParameterKind();
    private static EnumParameter2 oversamplingCache = null;

    protected AudioParameterKind(String str, int i) {
        super(str, i);
    }

    /**
     * The single INSTANCE is built with this constructor; subclasses use the protected one.
     */
    private AudioParameterKind() {
        super("atom", 233);
    }

    @Override
    public void registerParameters() {
        // Fills the shared Channel3 parameter list, so this kind's parameters are added after the
        // channel ones.
        collectParameters(Channel3.PARAMETERS);
    }

    @Override
    protected void collectParameters(List list) {
        super.collectParameters(list);
        // Runs after super so oversampling comes after the inherited parameters.
        addParameter(getOversampling(), list);
    }

    @Override
    public void prepare() {
        super.prepare();
    }

    @Override
    public Class getNodeClass() {
        return AudioNode.class;
    }

    @Override
    public String getTypeName() {
        return "component";
    }

    /**
     * Lazily creates one shared parameter whose default is the first value of the oversampling
     * enum; its index 608 must match the case labels below. The check-then-create has no locking.
     */
    public EnumParameter2 getOversampling() {
        if (oversamplingCache == null) {
            oversamplingCache = new EnumParameter2("oversampling", 608, INSTANCE, OversamplingParameter.INSTANCE, OversamplingParameter.INSTANCE.valueAt(0), 394);
            oversamplingCache.setAttribute("category", "audio");
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(oversamplingCache != null)) {
            throw new AssertionError();
        }
        return oversamplingCache;
    }

    /**
     * Index 0 is never valid here, and node must be non-null; both are checked only with
     * assertions on. Stores the field directly, while setValue and updateValue go through the
     * node's setters.
     */
    protected void assignValue(AudioNode audioNode, int i, NamedBinding namedBinding) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(audioNode != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0)) {
            throw new AssertionError();
        } else {
            // The cast fails with ClassCastException if the binding does not have the type for
            // that index.
            switch (i) {
                case 607:
                    audioNode.audioSetting = (AudioSetting) namedBinding;
                    return;
                case 608:
                    audioNode.oversamplingMode = (OversamplingMode) namedBinding;
                    return;
                default:
                    super.assignChannelValue(audioNode, i, namedBinding);
                    return;
            }
        }
    }

    /**
     * Reads 607 and 608 from the node; any other index goes to the channel getter.
     */
    public NamedBinding getValue(AudioNode audioNode, int i) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(audioNode != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0)) {
            throw new AssertionError();
        } else {
            switch (i) {
                case 607:
                    return audioNode.getAudioSetting();
                case 608:
                    return audioNode.getOversamplingMode();
                default:
                    return super.getChannelValue(audioNode, i);
            }
        }
    }

    /**
     * Same index routing as assignValue, but through the node's setter methods.
     */
    public void setValue(AudioNode audioNode, int i, NamedBinding namedBinding) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(audioNode != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0)) {
            throw new AssertionError();
        } else {
            switch (i) {
                case 607:
                    audioNode.setAudioSetting((AudioSetting) namedBinding);
                    return;
                case 608:
                    audioNode.setOversamplingMode((OversamplingMode) namedBinding);
                    return;
                default:
                    super.setChannelValue(audioNode, i, namedBinding);
                    return;
            }
        }
    }

    /**
     * Same index routing, using the node's update methods instead of its set methods.
     */
    public void updateValue(AudioNode audioNode, int i, NamedBinding namedBinding) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(audioNode != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0)) {
            throw new AssertionError();
        } else {
            switch (i) {
                case 607:
                    audioNode.updateAudioSetting((AudioSetting) namedBinding);
                    return;
                case 608:
                    audioNode.updateOversamplingMode((OversamplingMode) namedBinding);
                    return;
                default:
                    super.updateChannelValue(audioNode, i, namedBinding);
                    return;
            }
        }
    }

    /**
     * Routes a ParameterValue event by index; the event is passed on without being cast.
     */
    public void setEvent(AudioNode audioNode, int i, ParameterValue valueChange) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(audioNode != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0)) {
            throw new AssertionError();
        } else {
            switch (i) {
                case 607:
                    audioNode.setAudioSettingEvent(valueChange);
                    return;
                case 608:
                    audioNode.setOversamplingModeEvent(valueChange);
                    return;
                default:
                    super.setChannelEvent(audioNode, i, valueChange);
                    return;
            }
        }
    }

    /**
     * Update form of setEvent, with the same routing.
     */
    public void updateEvent(AudioNode audioNode, int i, ParameterValue valueChange) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(audioNode != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0)) {
            throw new AssertionError();
        } else {
            switch (i) {
                case 607:
                    audioNode.updateAudioSettingEvent(valueChange);
                    return;
                case 608:
                    audioNode.updateOversamplingModeEvent(valueChange);
                    return;
                default:
                    super.updateChannelEvent(audioNode, i, valueChange);
                    return;
            }
        }
    }

    // Untyped entry points forward to the AudioNode-specific handlers above.
    @Override
    public void updateNodeEvent(ModelNode node, int i, ParameterValue valueChange) {
        updateEvent((AudioNode) node, i, valueChange);
    }

    @Override
    public void setNodeEvent(ModelNode node, int i, ParameterValue valueChange) {
        setEvent((AudioNode) node, i, valueChange);
    }

    @Override
    public void updateNodeValue(ModelNode node, int i, NamedBinding namedBinding) {
        updateValue((AudioNode) node, i, namedBinding);
    }

    @Override
    public void setNodeValue(ModelNode node, int i, NamedBinding namedBinding) {
        setValue((AudioNode) node, i, namedBinding);
    }

    @Override
    public NamedBinding getNodeValue(ModelNode node, int i) {
        return getValue((AudioNode) node, i);
    }

    @Override
    protected void assignNodeValue(ModelNode node, int i, NamedBinding namedBinding) {
        assignValue((AudioNode) node, i, namedBinding);
    }

    /**
     * The Res entry points also cast to AudioNode, so any other Res type throws
     * ClassCastException.
     */
    @Override
    public void updateResEvent(Res res, int i, ParameterValue valueChange) {
        updateEvent((AudioNode) res, i, valueChange);
    }

    @Override
    public void setResEvent(Res res, int i, ParameterValue valueChange) {
        setEvent((AudioNode) res, i, valueChange);
    }

    @Override
    public void updateResValue(Res res, int i, NamedBinding namedBinding) {
        updateValue((AudioNode) res, i, namedBinding);
    }

    @Override
    public void setResValue(Res res, int i, NamedBinding namedBinding) {
        setValue((AudioNode) res, i, namedBinding);
    }

    @Override
    protected void assignResValue(Res res, int i, NamedBinding namedBinding) {
        assignValue((AudioNode) res, i, namedBinding);
    }

    @Override
    public NamedBinding getResValue(Res res, int i) {
        return getValue((AudioNode) res, i);
    }
}
