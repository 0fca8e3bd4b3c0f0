/*
 * Holds the view parameter it is built with in a protected field that subclasses read.
 */
package unnamed;

public class DefaultParameterRenderer implements ParameterRenderer {
    protected ViewParameter viewParameter;

    public DefaultParameterRenderer(ViewParameter viewParameter)
    {
        this.viewParameter = viewParameter;
    }
}
