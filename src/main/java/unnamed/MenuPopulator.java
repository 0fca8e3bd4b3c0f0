package unnamed;

/**
 * Fills a menu with its entries each time the menu opens (a sub-menu button's contents).
 */
@FunctionalInterface
public interface MenuPopulator {
	void populate(PaletteMenu menu);
}
