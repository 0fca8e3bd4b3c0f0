/*
 * Keeps the UI builder it is given, in a protected field that subclasses can reach.
 */
package unnamed;

public class OptionalPanelHandler {
    protected AbstractUiBuilder abstractUiBuilder;

    public OptionalPanelHandler(AbstractUiBuilder abstractUiBuilder)
    {
        this.abstractUiBuilder = abstractUiBuilder;
    }
}
