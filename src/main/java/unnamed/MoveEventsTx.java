package unnamed;

public class MoveEventsTx {
    protected AbstractEventAdjuster abstractEventAdjuster;

    public MoveEventsTx(AbstractEventAdjuster abstractEventAdjuster)
    {
        this.abstractEventAdjuster = abstractEventAdjuster;
    }
}
