package unnamed;

/**
 * Descriptor of the mixer panels that hold the stop and back-to-arrangement buttons.
 */
public abstract class StopAndBtaWidgetType extends MixerWidgetType {
    protected StopAndBtaWidgetType(final String name, final int id) {
        super(name, id);
    }
}
