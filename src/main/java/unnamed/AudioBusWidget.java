package unnamed;

public class AudioBusWidget extends BaseItem implements ItemAccess {
    protected Object bus;

    // AA-TODO com.drarovan.ramona.core.ModelObject getLayoutValue()

    // AA-TODO com.drarovan.ramona.core.ModelObject getStyleValue()

    // AA-TODO com.drarovan.ramona.core.ModelObject getBus()

    // AA-TODO com.drarovan.ramona.core.ModelObject getDefaultValue()
}
