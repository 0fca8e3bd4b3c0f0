package unnamed;

/**
 * Singleton selection kind for gain curve selections; constructing it registers it under its own
 * document kind.
 */
public class GainCurveSelection extends AbstractSelectionKind
{

    public static GainCurveSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new GainCurveSelection(new DocumentSelectionKind("gain_curve"));
        }
        return instance;
    }


    private GainCurveSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return gainCurveSelection;
    }


    @Override
    public String getTitle()
    {
        return "Gain Curve";
    }


    private static GainCurveSelection instance;
    public static final SelectionKind gainCurveSelection =
        new SelectionKind("gain_curve_selection", AbstractSelectionKind.BASE_KIND);
}
