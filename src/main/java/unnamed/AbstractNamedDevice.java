/*
 * Abstract labeled element whose subclasses set their label only through the final setLabel
 * helper.
 */
package unnamed;

public abstract class AbstractNamedDevice extends LabeledElement implements Labeled
{
    protected AbstractNamedDevice()
    {
    }


    protected final void setLabel(final String label)
    {
        applyLabel(label);
    }
}
