package unnamed;

/**
 * The value telling that the local engine is deactivated; its type (LocalEngineDeactivated) always
 * reports the shared default one.
 */
public class LocalEngineDeactivatedValue extends BaseEntity {
    private static final LocalEngineDeactivatedValue DEFAULT = new LocalEngineDeactivatedValue();

    public static LocalEngineDeactivatedValue getDefault() {
        return DEFAULT;
    }
}
