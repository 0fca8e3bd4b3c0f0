package unnamed;

/**
 * Singleton selection kind for tempo envelope selections; constructing it registers it under its own
 * document kind.
 */
public class TempoEnvelopeSelection extends AbstractSelectionKind
{

    public static TempoEnvelopeSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new TempoEnvelopeSelection(new DocumentSelectionKind("tempo_envelope"));
        }
        return instance;
    }


    private TempoEnvelopeSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return tempoEnvelopeSelection;
    }


    @Override
    public String getTitle()
    {
        return "Tempo Envelope";
    }


    private static TempoEnvelopeSelection instance;
    public static final SelectionKind tempoEnvelopeSelection =
        new SelectionKind("tempo_envelope_selection", AbstractSelectionKind.BASE_KIND);
}
