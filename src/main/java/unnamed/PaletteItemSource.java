/*
 * A marker interface that adds no members to PresetContainer.
 */
package unnamed;

public interface PaletteItemSource extends PresetContainer {
}
