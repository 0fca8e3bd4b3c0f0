/*
 * Base for a source with one value holder per axis and a stored average for x, y and z. refresh
 * copies the averages into the holders in list order. Setup runs in order: initSource makes the
 * defaults and empties the list, initValues has the subclass add its values, and postInitialize
 * calls finishInit. Each added value and each value callback calls notifyChanged. Subclasses
 * supply the defaults, the state read from and written to native memory, and voice clearing.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryView;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public abstract class XyzSourceBase extends Bounded {
    protected int dimensions;
    protected String presetIdentifier;
    protected double averageX;
    protected double averageY;
    protected double averageZ;
    /** The source's values, one per axis: x, y and z in that order. */
    private final List<ObservableHolder> values = new ArrayList<>();
    /**
     * Starts at 0 and is never changed here; it is only handed out by getUsageCounter.
     */
    private final MutableCounter usageCounter = new MutableCounter(0);
    private Defaults defaults;
    private String baseName = "";

    /** The number of axes an x/y/z source exposes a value for. */
    private static final int AXES = 3;

    protected void initSource()
    {
        defaults = createDefaults();
        // Emptying the list before initValues makes the first value a subclass adds land at index
        // 0, the x axis.
        values.clear();
    }

    protected void initValues()
    {
        addDefaultValues();
    }

    /** The last step of a create method; see {@link #finishInit()}. */
    protected void postInitialize()
    {
        finishInit();
    }

    public Defaults getDefaults()
    {
        return defaults;
    }

    public int getValueCount()
    {
        // This is always 3, whether fewer or more values have been added.
        return AXES;
    }

    public void addValue(ObservableHolder value)
    {
        values.add(value);
        // The new size goes to onCountChanged, which a subclass may override; the base version
        // only calls notifyChanged.
        onCountChanged(values.size());
    }

    /** Sets the held averages on the x, y and z values. */
    public void refresh()
    {
        double[] averages = {averageX, averageY, averageZ};
        // The bound is min(3, size): with two values only x and y are set, and a fourth value is
        // never set.
        for (int i = 0; i < Math.min(AXES, values.size()); i++) {
            values.get(i).setValue(averages[i]);
        }
    }

    public void setX(double value)
    {
        // Unlike setAverageX, this also pushes all three averages to the holders.
        averageX = value;
        refresh();
    }

    public void setY(double value)
    {
        averageY = value;
        refresh();
    }

    public void setZ(double value)
    {
        averageZ = value;
        refresh();
    }

    public ObservableHolder getXParameter()
    {
        // List.get throws IndexOutOfBoundsException until a value has been added at this index,
        // and likewise for y and z.
        return values.get(0);
    }

    public ObservableHolder getYParameter()
    {
        return values.get(1);
    }

    public ObservableHolder getZParameter()
    {
        return values.get(2);
    }

    public MutableCounter getUsageCounter()
    {
        return usageCounter;
    }

    public String getBaseName()
    {
        return baseName;
    }

    public void setBaseName(String baseName)
    {
        this.baseName = baseName;
    }

    public int getDimensions()
    {
        return dimensions;
    }

    public void setDimensions(int index)
    {
        // The parameter is called index, but it is stored as the dimension count.
        this.dimensions = index;
    }

    public String getPresetIdentifier()
    {
        return presetIdentifier;
    }

    public void setPresetIdentifier(String text)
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

    protected void onCountChanged(int count)
    {
        notifyChanged();
    }

    public abstract int getStateSize();

    public abstract void readState(NativeMemoryView memoryView);

    public abstract void writeState(NativeMemoryView memoryView);

    public abstract void collectState(Consumer consumer);

    public abstract void clearVoices();

    public abstract void onProjectChanged(Project2 project);

    public abstract boolean isModulated();

    /** Gives each value, under its index, to the consumer; read-only ones only when asked. */
    public void exportValues(boolean includeReadOnly, BiConsumer consumer)
    {
        for (int i = 0; i < values.size(); i++) {
            ObservableHolder value = values.get(i);
            if (includeReadOnly || value.isSettable()) {
                // The key is the list index as text, so the x value is given as "0".
                consumer.accept(String.valueOf(i), value);
            }
        }
    }

    public void onValueAdded(ParameterValue value)
    {
        // This callback and the five below all ignore their argument and only mark the source
        // changed.
        notifyChanged();
    }

    public void onValueRemoving(ParameterValue value)
    {
        notifyChanged();
    }

    public void onValueSet(ParameterValue value)
    {
        notifyChanged();
    }

    public void onValueClearing(ParameterValue value)
    {
        notifyChanged();
    }

    public void onValueUpdated(ParameterValue value)
    {
        notifyChanged();
    }

    public void onValueReplacing(ParameterValue value)
    {
        notifyChanged();
    }
}
