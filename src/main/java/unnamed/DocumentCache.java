package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The cache a cached document (AbstractCachedDocument) makes for itself and binds to itself under
 * its descriptor's cache member.
 */
public interface DocumentCache extends CacheView {
    void bind(ObjectParameter cacheType, ModelObject owner);
}
