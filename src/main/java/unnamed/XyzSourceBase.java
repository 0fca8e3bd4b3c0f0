package unnamed;

import com.drarovan.base.platform.NativeMemoryView;
import com.drarovan.ramona.core.ModelObject;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public abstract class XyzSourceBase {
    protected Object dimensions;
    protected Object presetIdentifier;
    protected double averageX;
    protected double averageY;
    protected double averageZ;

    public Object getDimensions()
    {
        return dimensions;
    }

    public abstract int getIndex();

    public abstract void setDimensionsValue(int index);

    public void setDimensions(Object index)
    {
        this.dimensions = index;
    }

    public abstract void setDimensionsObject(ParameterValue parameterValue);

    public abstract void setDimensionsFromValue(ParameterValue parameterValue);

    public Object getPresetIdentifier()
    {
        return presetIdentifier;
    }

    public void setPresetIdentifier(Object text)
    {
        this.presetIdentifier = text;
    }

    public abstract void setPresetIdentifierProperty(String text);

    public abstract void setPresetIdentifierObject(ParameterValue parameterValue);

    public abstract void setPresetIdentifierAttribute(ParameterValue parameterValue);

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

    public abstract void setAverageXProperty(double value);

    public abstract void setAverageYProperty(double value);

    public abstract void setAverageZProperty(double value);

    public abstract void setAverageXObject(ParameterValue parameterValue);

    public abstract void setAverageYObject(ParameterValue parameterValue);

    public abstract void setAverageZObject(ParameterValue parameterValue);

    public abstract void setAverageXAttribute(ParameterValue parameterValue);

    public abstract void setAverageYAttribute(ParameterValue parameterValue);

    public abstract void setAverageZAttribute(ParameterValue parameterValue);

    public abstract ModelObject getBaseChild();

    public abstract ModelObject getEngineAnalysisHelper();

    public abstract void setDataChanged(DataChangedValue dataChangedValue);

    public abstract void setDataChangedHolder(ParameterValue parameterValue);

    public abstract void setDataChangedCache(ParameterValue parameterValue);

    public abstract void postInitialize();

    public abstract boolean validate();

    public abstract void initValues();

    protected abstract Defaults createDefaults();

    protected abstract void addDefaultValues();

    public abstract double getValueCount();

    protected abstract void onCountChanged(int count);

    public abstract void refresh();

    public abstract int getStateSize();

    public abstract void readState(NativeMemoryView memoryView);

    public abstract void setX(double value);

    public abstract void setY(double value);

    public abstract void setZ(double value);

    public abstract void notifyChanged(boolean flag);

    public abstract void writeState(NativeMemoryView memoryView);

    public abstract void collectState(Consumer consumer);

    public abstract void clearVoices();

    public abstract void onProjectChanged(Project2 project);

    public abstract boolean isModulated();

    public abstract void exportValues(boolean includeReadOnly, BiConsumer consumer);

    public abstract String getBaseName();

    public abstract Object getXParameter();

    public abstract Object getYParameter();

    public abstract Object getZParameter();

    public abstract void onValueAdded(ParameterValue value);

    public abstract Object getUsageCounter();

    public abstract void onValueRemoving(ParameterValue value);

    public abstract void onValueSet(ParameterValue value);

    public abstract void onValueClearing(ParameterValue value);

    public abstract void onValueUpdated(ParameterValue value);

    public abstract void onValueReplacing(ParameterValue value);
}
