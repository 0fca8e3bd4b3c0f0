package unnamed;

/**
 * One emission of a splitter's started_adjusting signal, made for the splitter state that emits it;
 * SplitterWidgetState keeps the last one and tells the signal's target.
 */
public class StartedAdjustingHandler {
    protected SplitterWidgetState state;

    public StartedAdjustingHandler(final SplitterWidgetState state)
    {
        this.state = state;
    }
}
