package unnamed;

/**
 * An icon image as a widget or list item shows it: what IconSlot holds for its normal and pressed
 * look, what a multisample zone and a track show, and what the render caches (CacheEntry,
 * RefCountedCache) are kept for. None of these calls a member through this type, so it declares
 * none.
 */
public interface Icon {
}
