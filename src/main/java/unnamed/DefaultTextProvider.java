/*
 * Holds the view parameter it is given in a protected field that subclasses can read.
 */
package unnamed;

public class DefaultTextProvider implements TextProvider {
    protected ViewParameter viewParameter;

    public DefaultTextProvider(ViewParameter viewParameter)
    {
        this.viewParameter = viewParameter;
    }
}
