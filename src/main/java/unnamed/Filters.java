package unnamed;

/**
 * The filters that let everything through: every scene of a launcher operation, every item a
 * painter is given.
 */
public final class Filters {
    private static final SceneFilter ALL_SCENES = scene -> true;
    private static final Filter ALL_ITEMS = item -> true;

    private Filters() {
    }

    public static SceneFilter acceptAll() {
        return ALL_SCENES;
    }

    public static Filter defaultFilter() {
        return ALL_ITEMS;
    }
}
