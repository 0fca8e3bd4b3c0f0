package unnamed;

import com.drarovan.ramona.core.ValueObject;

import com.drarovan.ramona.core.Res;

import com.drarovan.nitro.ProgramCompanion;
import java.util.List;

public abstract class ValueBase extends com.drarovan.ramona.core.ValueObject {
    public abstract void onPropertyChanged(EnumParameter2 enumParameter2, AbstractObservableValueObject abstractObservableValueObject, OversamplingMode oversamplingMode);

    public abstract List< ProgramCompanion > getOutputParameters();

    public abstract List< ProgramCompanion > getAudioOutputs();

    public abstract int getOutputParameterCount();

    public abstract int getAudioOutputCount();

    public abstract List<ProgramCompanion> getInputParameters();

    public abstract List< ProgramCompanion > getAudioInputs();

    public abstract int getInputParameterCount();

    public abstract int getAudioInputCount();

    public abstract int getSampleRate();

    public abstract OversamplingMode getOversampling();

    public abstract int getSystemSpec();

    public abstract int getCacheMode();

    public abstract boolean usesInternalDoubles();

    public abstract int getSchedulingOptions();

    public abstract Object getInputFlags();

    public abstract Object getOutputFlags();

    public abstract Object getDiagnostics();

    public abstract Object getProgramInfo();

    public abstract boolean hasErrors();

    public abstract Object createStopFunction();

    public abstract boolean monoPointerType();

    public abstract boolean isFastMath();

    public abstract boolean hasDebugInfo();

    public abstract boolean hasAssertions();

    public abstract boolean isBusy();

    public abstract ItemFactory getTypeDescriptor();

    public abstract com.drarovan.ramona.core.Res copyResource();

    public abstract ValueKind getValueKind();

    public abstract ValueBase copyValueBase();

    /** The descriptor of this value as the PortBase that describes its level (AbstractObservableValueObject). */
    public PortBase getPort() {
        return (PortBase) getDescriptor();
    }

    /** A copy of this value as a resource; the same as {@link #copyResource()}. */
    public com.drarovan.ramona.core.Resource toResource() {
        return (com.drarovan.ramona.core.Resource) copyResource();
    }

    public abstract com.drarovan.ramona.core.ValueObject copyValueObject();

    public abstract ObjectClass getObjectClass();

    public abstract void refresh();

    public abstract boolean isInput();

    public abstract boolean isOutput();

    /** Ends the construction that a create method began, as the model objects do. */
    @Override
    public void finishInit() {
        super.finishInit();
    }

    /** Whether construction has ended (the state the create methods assert after finishInit). */
    public boolean getInitState() {
        return isInitialized();
    }
}
