/*
 * Holds the KeyHandle given at construction and returns it unchanged as its owned key.
 */
package unnamed;

public class OwnedKeyHolder implements OwnedKeyProvider {
    private final KeyHandle source;

    public OwnedKeyHolder(KeyHandle source) {
        this.source = source;
    }

    @Override
    public KeyHandle getOwnedKey() {
        return source;
    }
}
