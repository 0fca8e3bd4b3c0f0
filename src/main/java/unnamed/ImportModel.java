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

}
