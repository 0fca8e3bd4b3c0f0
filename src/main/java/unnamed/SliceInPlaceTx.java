package unnamed;

public class SliceInPlaceTx {
    protected AbstractEventAdjuster abstractEventAdjuster;

    public SliceInPlaceTx(AbstractEventAdjuster abstractEventAdjuster)
    {
        this.abstractEventAdjuster = abstractEventAdjuster;
    }
}
