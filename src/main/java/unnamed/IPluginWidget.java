/*
 * Declares one query: whether the widget is drawn fully opaque.
 */
package unnamed;

public interface IPluginWidget {
    boolean isFullyOpaque();
}
