package unnamed;

/**
 * Questions about the components of a device.
 */
public final class ComponentUtil {

    private ComponentUtil() {
    }

    /**
     * Whether the component's definition names it by a preset identifier.
     */
    public static boolean hasPresetIdentifier(final Bounded component) {
        return component.getDefinition() != null && component.getDefinition().getPresetIdentifier() != null;
    }
}
