package unnamed;

/**
 * A widget a palette menu is built into (SceneSelection puts the one PaletteBrowser.createPaletteMenu
 * gives at the top of its menu); every widget is one.
 */
public interface PaletteSource {
}
