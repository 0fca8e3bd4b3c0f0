package unnamed;

import com.drarovan.base.platform.NativeMemoryView;
import com.drarovan.ramona.core.ModelObject;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public abstract class XyzSourceBase extends ModelObject {
    protected Object dimensions;
    protected Object presetIdentifier;
    protected double averageX;
    protected double averageY;
    protected double averageZ;

    public Object getDimensions()
    {
        return dimensions;
    }

    public void setDimensions(Object index)
    {
        this.dimensions = index;
    }

    public Object getPresetIdentifier()
    {
        return presetIdentifier;
    }

    public void setPresetIdentifier(Object text)
    {
        this.presetIdentifier = text;
    }

    public double getAverageX()
    {
        return averageX;
    }

    public double getAverageY()
    {
        return averageY;
    }

    public double getAverageZ()
    {
        return averageZ;
    }

    public void setAverageX(double value)
    {
        this.averageX = value;
    }

    public void setAverageY(double value)
    {
        this.averageY = value;
    }

    public void setAverageZ(double value)
    {
        this.averageZ = value;
    }

    protected abstract Defaults createDefaults();

    protected abstract void addDefaultValues();

    protected abstract void onCountChanged(int count);

    public abstract int getStateSize();

    public abstract void readState(NativeMemoryView memoryView);

    public abstract void writeState(NativeMemoryView memoryView);

    public abstract void collectState(Consumer consumer);

    public abstract void clearVoices();

    public abstract void onProjectChanged(Project2 project);

    public abstract boolean isModulated();

    public abstract void exportValues(boolean includeReadOnly, BiConsumer consumer);

    public abstract void onValueAdded(ParameterValue value);

    public abstract void onValueRemoving(ParameterValue value);

    public abstract void onValueSet(ParameterValue value);

    public abstract void onValueClearing(ParameterValue value);

    public abstract void onValueUpdated(ParameterValue value);

    public abstract void onValueReplacing(ParameterValue value);
}
