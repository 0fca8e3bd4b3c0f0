package unnamed;

/**
 * An icon image as a widget or list item shows it: what IconSlot holds for its normal and pressed
 * look, what a multisample zone and a track show, and what the render caches (CacheEntry,
 * RefCountedCache) are kept for; a package's alert icon is one shown as a widget, whose visibility
 * and tooltip follow the package's problem state.
 */
public interface Icon extends UiComponent {
    /** The icon drawn from the image resource of that name, as a widget. */
    static Icon fromResource(final String name) {
        return new ResourceIcon(name);
    }

    /** Whether the icon is shown, as a property. */
    KeyHandle visibleProperty();

    /** The icon's tooltip text, as a property. */
    KeyHandle tooltipProperty();
}
