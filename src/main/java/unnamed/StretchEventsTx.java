package unnamed;

public class StretchEventsTx {
    protected AbstractEventAdjuster abstractEventAdjuster;

    public StretchEventsTx(AbstractEventAdjuster abstractEventAdjuster)
    {
        this.abstractEventAdjuster = abstractEventAdjuster;
    }
}
