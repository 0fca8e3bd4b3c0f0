package unnamed;

/**
 * Singleton selection kind for gain envelope selections; constructing it registers it under its own
 * document kind.
 */
public class GainEnvelopeSelection extends AbstractSelectionKind
{

    public static GainEnvelopeSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new GainEnvelopeSelection(new DocumentSelectionKind("gain_envelope"));
        }
        return instance;
    }


    private GainEnvelopeSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return gainEnvelopeSelection;
    }


    @Override
    public String getTitle()
    {
        return "Gain Envelope";
    }


    private static GainEnvelopeSelection instance;
    public static final SelectionKind gainEnvelopeSelection =
        new SelectionKind("gain_envelope_selection", AbstractSelectionKind.BASE_KIND);
}
