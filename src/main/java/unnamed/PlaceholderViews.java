package unnamed;

/**
 * The view that stands in the note editor for a sequence whose content is not shown
 * (NoteEditor2 createPlaceholderView): it holds the sequence it stands for.
 */
public class PlaceholderViews extends Target {
    private SequenceRef sequence;

    public static PlaceholderViews create(final SequenceRef sequence) {
        final PlaceholderViews view = new PlaceholderViews();
        view.sequence = sequence;
        return view;
    }

    protected PlaceholderViews() {
    }

    public SequenceRef getSequence() {
        return sequence;
    }
}
