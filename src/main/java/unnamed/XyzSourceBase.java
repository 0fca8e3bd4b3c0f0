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

    // NP-TODO int getIndex(): called on a subclass that does not have it

    // NP-TODO void setDimensionsValue(int index): called on a subclass that does not have it

    public void setDimensions(Object index)
    {
        this.dimensions = index;
    }

    // NP-TODO void setDimensionsObject(ParameterValue parameterValue): called on a subclass that does not have it

    // NP-TODO void setDimensionsFromValue(ParameterValue parameterValue): called on a subclass that does not have it

    public Object getPresetIdentifier()
    {
        return presetIdentifier;
    }

    public void setPresetIdentifier(Object text)
    {
        this.presetIdentifier = text;
    }

    // NP-TODO void setPresetIdentifierProperty(String text): called on a subclass that does not have it

    // NP-TODO void setPresetIdentifierObject(ParameterValue parameterValue): called on a subclass that does not have it

    // NP-TODO void setPresetIdentifierAttribute(ParameterValue parameterValue): called on a subclass that does not have it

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

    // NP-TODO void setAverageXProperty(double value): called on a subclass that does not have it

    // NP-TODO void setAverageYProperty(double value): called on a subclass that does not have it

    // NP-TODO void setAverageZProperty(double value): called on a subclass that does not have it

    // NP-TODO void setAverageXObject(ParameterValue parameterValue): called on a subclass that does not have it

    // NP-TODO void setAverageYObject(ParameterValue parameterValue): called on a subclass that does not have it

    // NP-TODO void setAverageZObject(ParameterValue parameterValue): called on a subclass that does not have it

    // NP-TODO void setAverageXAttribute(ParameterValue parameterValue): called on a subclass that does not have it

    // NP-TODO void setAverageYAttribute(ParameterValue parameterValue): called on a subclass that does not have it

    // NP-TODO void setAverageZAttribute(ParameterValue parameterValue): called on a subclass that does not have it

    // NP-TODO ModelObject getBaseChild(): called on a subclass that does not have it

    // NP-TODO ModelObject getEngineAnalysisHelper(): called on a subclass that does not have it

    // NP-TODO void setDataChanged(DataChangedValue dataChangedValue): called on a subclass that does not have it

    // NP-TODO void setDataChangedHolder(ParameterValue parameterValue): called on a subclass that does not have it

    // NP-TODO void setDataChangedCache(ParameterValue parameterValue): called on a subclass that does not have it

    // NP-TODO void postInitialize(): called on a subclass that does not have it

    // NP-TODO boolean validate(): called on a subclass that does not have it

    // NP-TODO void initValues(): called on a subclass that does not have it

    protected abstract Defaults createDefaults();

    protected abstract void addDefaultValues();

    // NP-TODO double getValueCount(): called on a subclass that does not have it

    protected abstract void onCountChanged(int count);

    // NP-TODO void refresh(): called on a subclass that does not have it

    public abstract int getStateSize();

    public abstract void readState(NativeMemoryView memoryView);

    // NP-TODO void setX(double value): called on a subclass that does not have it

    // NP-TODO void setY(double value): called on a subclass that does not have it

    // NP-TODO void setZ(double value): called on a subclass that does not have it

    // NP-TODO void notifyChanged(boolean flag): called on a subclass that does not have it

    public abstract void writeState(NativeMemoryView memoryView);

    public abstract void collectState(Consumer consumer);

    public abstract void clearVoices();

    public abstract void onProjectChanged(Project2 project);

    public abstract boolean isModulated();

    public abstract void exportValues(boolean includeReadOnly, BiConsumer consumer);

    // NP-TODO String getBaseName(): called on a subclass that does not have it

    // NP-TODO Object getXParameter(): called on a subclass that does not have it

    // NP-TODO Object getYParameter(): called on a subclass that does not have it

    // NP-TODO Object getZParameter(): called on a subclass that does not have it

    public abstract void onValueAdded(ParameterValue value);

    // NP-TODO Object getUsageCounter(): called on a subclass that does not have it

    public abstract void onValueRemoving(ParameterValue value);

    public abstract void onValueSet(ParameterValue value);

    public abstract void onValueClearing(ParameterValue value);

    public abstract void onValueUpdated(ParameterValue value);

    public abstract void onValueReplacing(ParameterValue value);
}
