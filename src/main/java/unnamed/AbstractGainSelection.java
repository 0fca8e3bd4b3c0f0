package unnamed;

/**
 * Selection kind for gain edits; GainSelection is the singleton of the gain document kind and
 * inherits its title and selection kind from here.
 */
public class AbstractGainSelection extends AbstractSelectionKind
{

    public static AbstractGainSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new AbstractGainSelection(new DocumentSelectionKind("abstract_gain"));
        }
        return instance;
    }


    protected AbstractGainSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return abstractGainSelection;
    }


    @Override
    public String getTitle()
    {
        return "Gain";
    }


    private static AbstractGainSelection instance;
    public static final SelectionKind abstractGainSelection =
        new SelectionKind("gain_selection", AbstractSelectionKind.BASE_KIND);
}
