package unnamed;

/**
 * One emission of a splitter's finished_adjusting signal, made for the splitter state that emits it;
 * SplitterWidgetState keeps the last one and tells the signal's target.
 */
public class FinishedAdjustingHandler {
    protected SplitterWidgetState state;

    public FinishedAdjustingHandler(final SplitterWidgetState state)
    {
        this.state = state;
    }
}
