/*
 * Holds six colour references with plain getters and setters that only store the value. Listeners
 * are managed separately under the ids 7869 to 7874, in field order: background, VU meter, VU
 * muted, VU overloaded, CPU meter, CPU overloaded. Each Source setter adds a ParameterValue to its
 * id's collection. The same-named setter taking a ParameterValue removes it again.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public class ImportModel extends com.drarovan.ramona.core.ModelObject {
    protected com.drarovan.ramona.core.ItemRef cpuOverloadedColor;

    protected com.drarovan.ramona.core.ItemRef cpuMeterColor;

    protected com.drarovan.ramona.core.ItemRef vuMeterOverloadedColor;

    protected com.drarovan.ramona.core.ItemRef vuMeterMutedColor;

    protected com.drarovan.ramona.core.ItemRef vuMeterColor;

    protected com.drarovan.ramona.core.ItemRef backgroundColor;

    public com.drarovan.ramona.core.ItemRef getBackgroundColor()
    {
        return backgroundColor;
    }

    public com.drarovan.ramona.core.ItemRef getVuMeterColor()
    {
        return vuMeterColor;
    }

    public com.drarovan.ramona.core.ItemRef getVuMeterMutedColor()
    {
        return vuMeterMutedColor;
    }

    public com.drarovan.ramona.core.ItemRef getVuMeterOverloadedColor()
    {
        return vuMeterOverloadedColor;
    }

    public com.drarovan.ramona.core.ItemRef getCpuMeterColor()
    {
        return cpuMeterColor;
    }

    public com.drarovan.ramona.core.ItemRef getCpuOverloadedColor()
    {
        return cpuOverloadedColor;
    }

    /**
     * Only assigns the field: no recordChange and no listener call, so listeners added through the
     * Source setters are not told of this write here.
     */
    public void setBackgroundColor(com.drarovan.ramona.core.ItemRef value)
    {
        this.backgroundColor = value;
    }

    public void setVuMeterColor(com.drarovan.ramona.core.ItemRef value)
    {
        this.vuMeterColor = value;
    }

    public void setVuMeterMutedColor(com.drarovan.ramona.core.ItemRef value)
    {
        this.vuMeterMutedColor = value;
    }

    public void setVuMeterOverloadedColor(com.drarovan.ramona.core.ItemRef value)
    {
        this.vuMeterOverloadedColor = value;
    }

    public void setCpuMeterColor(com.drarovan.ramona.core.ItemRef value)
    {
        this.cpuMeterColor = value;
    }

    public void setCpuOverloadedColor(com.drarovan.ramona.core.ItemRef value)
    {
        this.cpuOverloadedColor = value;
    }

    /**
     * The Source setters add a listener to the member's value listeners, under the member ids that
     * MeterStyle2 gives the colors.
     */
    public void setBackgroundColorSource(ParameterValue source)
    {
        // 7869 must match the id used by the removing overload of setBackgroundColor; a mismatch
        // would leave the listener attached forever.
        getValueListeners(7869).add(source);
    }

    public void setVuMeterColorSource(ParameterValue source)
    {
        getValueListeners(7870).add(source);
    }

    public void setVuMeterMutedColorSource(ParameterValue source)
    {
        getValueListeners(7871).add(source);
    }

    public void setVuMeterOverloadedColorSource(ParameterValue source)
    {
        getValueListeners(7872).add(source);
    }

    public void setCpuMeterColorSource(ParameterValue source)
    {
        getValueListeners(7873).add(source);
    }

    public void setCpuOverloadedColorSource(ParameterValue source)
    {
        getValueListeners(7874).add(source);
    }

    /**
     * The other half of the Source setters' listener pairs (MeterStyle2.setParameterValue): takes
     * the listener off the member's value listeners.
     */
    public void setBackgroundColor(ParameterValue source)
    {
        // Java picks this overload over the ItemRef one from the argument's static type: passing a
        // ParameterValue unregisters it rather than storing a colour.
        getValueListeners(7869).remove(source);
    }

    public void setVuMeterColor(ParameterValue source)
    {
        getValueListeners(7870).remove(source);
    }

    public void setVuMeterMutedColor(ParameterValue source)
    {
        getValueListeners(7871).remove(source);
    }

    public void setVuMeterOverloadedColor(ParameterValue source)
    {
        getValueListeners(7872).remove(source);
    }

    public void setCpuMeterColor(ParameterValue source)
    {
        getValueListeners(7873).remove(source);
    }

    public void setCpuOverloadedColor(ParameterValue source)
    {
        getValueListeners(7874).remove(source);
    }
}
