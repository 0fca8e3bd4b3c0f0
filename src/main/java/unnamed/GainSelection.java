/*
 * Keeps one gain selection, created lazily on first request from the application's gain document
 * kind and returned unchanged on every later call.
 */
package unnamed;

public class GainSelection extends AbstractGainSelection
{


    public static GainSelection getInstance()
    {
        if (instance == null)
        {

            instance = new GainSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getGainKind());
        }
        return instance;
    }

    private static GainSelection instance;

    protected GainSelection(final SelectionSource selectionSource)
    {
        super(selectionSource);
    }

}
