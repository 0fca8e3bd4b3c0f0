/*
 * A one-method interface that hands out a KeyHandle through getOwnedKey.
 */
package unnamed;

public interface OwnedKeyProvider {
    KeyHandle getOwnedKey();
}
