package unnamed;

public class AudioBusWidget extends AbstractAudioBusWidget implements ItemAccess {
    // AA-TODO com.drarovan.ramona.core.ModelObject getLayoutValue()

    // AA-TODO com.drarovan.ramona.core.ModelObject getStyleValue()

    // AA-TODO com.drarovan.ramona.core.ModelObject getDefaultValue()
}
