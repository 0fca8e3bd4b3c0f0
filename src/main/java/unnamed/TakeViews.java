package unnamed;

/**
 * The view of one take in a note editor's clip layer (NoteEditorContentFactory createTakeView):
 * the take it shows and the clip layer it is shown in.
 */
public class TakeViews extends Target {
    private Take take;
    private AbstractCompositeView clipLayer;

    public static TakeViews create(final Take take, final AbstractCompositeView clipLayer) {
        final TakeViews view = new TakeViews();
        view.take = take;
        view.clipLayer = clipLayer;
        return view;
    }

    protected TakeViews() {
    }

    public Take getTake() {
        return take;
    }

    public AbstractCompositeView getClipLayer() {
        return clipLayer;
    }
}
