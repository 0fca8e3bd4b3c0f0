package unnamed;

public class AdjustBoundaryTx {
    protected AbstractEventAdjuster abstractEventAdjuster;

    protected EventMap eventMap;

    public AdjustBoundaryTx(AbstractEventAdjuster abstractEventAdjuster, EventMap eventMap)
    {
        this.abstractEventAdjuster = abstractEventAdjuster;
        this.eventMap = eventMap;
    }
}
