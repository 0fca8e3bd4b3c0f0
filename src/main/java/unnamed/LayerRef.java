/*
 * Exposes three read-only getters: view metadata, a default value holder and a base numeric value.
 */
package unnamed;

public interface LayerRef {
    ViewMetadata getMetadata();

    ValuedItem getDefaultValueHolder();

    NumericValue getBaseValue();
}
