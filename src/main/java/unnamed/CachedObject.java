package unnamed;

/**
 * A fresh entry of a cache, made in place of a copy of the cache (NamedItemCache.createEntry): a
 * model object that starts with none of the items cached.
 */
public abstract class CachedObject extends AbstractBase {
}
