package unnamed;

/**
 * The empty views that fill the spare room of a row (the multi-sample editor's group row ends with
 * one).
 */
public final class Spacers {
    private Spacers() {
    }

    /** An empty view that takes the spare room of its row, as a layout's stretch does. */
    public static ViewComponent flexible() {
        final FlexibleSpace space = new FlexibleSpace();
        space.setWeight(1f);
        return space;
    }

    /** An empty view; refreshing it redraws it. */
    private static final class FlexibleSpace extends ViewComponent {
        @Override
        public void refresh() {
            refreshView();
        }
    }
}
