package unnamed;

public class ContainerRef implements ContainerModel, HolderView {
    protected Object tlvAutomationSettings;

    protected Object pitchGridSettings;

    protected Object transposeGridSettings;

    // AA-TODO Object getTarget()

    // AA-TODO Object getPosition()

    // AA-TODO Object getSpan()

    // AA-TODO Object getMode()

    // AA-TODO Object getValue()

    // AA-TODO com.drarovan.ramona.core.ModelObject getTlvAutomationSettings()

    // AA-TODO com.drarovan.ramona.core.ModelObject getPitchGridSettings()

    // AA-TODO com.drarovan.ramona.core.ModelObject getTransposeGridSettings()
}
