package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A kind of search source, known by the type id that starts the full id of each of its sources
 * ("type:rest"). Each kind registers itself when made; it turns the rest of an id back into a
 * source.
 */
public abstract class SearchSourceType {
    private static final Map<String, SearchSourceType> TYPES = new ConcurrentHashMap<>();

    private final String id;

    protected SearchSourceType(final String id) {
        this.id = id;
        TYPES.put(id, this);
    }

    public String getId() {
        return id;
    }

    /** The kind registered under the type id, or null when there is none. */
    public static SearchSourceType lookup(final String typeId) {
        return TYPES.get(typeId);
    }

    /** The source of this kind that the id (without its type prefix) names, or null. */
    public abstract SearchSource parse(String id);
}
