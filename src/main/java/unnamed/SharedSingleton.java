package unnamed;

/**
 * The one descriptor every SharedSingletonBase object shares: its kind, parameter kind, factory and
 * type reference. 62000 is an id nothing else uses.
 */
public class SharedSingleton extends Channel3 implements TypeReference {
    public static final SharedSingleton INSTANCE = new SharedSingleton();

    private SharedSingleton() {
        super("shared_singleton", 62000);
    }
}
