package unnamed;

/**
 * Told when the device whose controls a track shows changes. Track component lists hold the
 * component type of these controls by default.
 */
public class TrackControlsEvent {
    private static final ComponentType COMPONENT_TYPE = ComponentType.INSTANCE14;

    protected TrackControlsEvent() {
    }

    public static ComponentType getComponentType() {
        return COMPONENT_TYPE;
    }
}
