package unnamed;

public class LabelTask {
    protected AbstractCompositeView abstractCompositeView;

    protected String text;

    protected EventBlock eventBlock;

    protected double value;

    protected double value2;

    public LabelTask(AbstractCompositeView abstractCompositeView, String text, EventBlock eventBlock, double value, double value2)
    {
        this.abstractCompositeView = abstractCompositeView;
        this.text = text;
        this.eventBlock = eventBlock;
        this.value = value;
        this.value2 = value2;
    }

}
