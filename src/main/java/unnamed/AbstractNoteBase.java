/*
 * Clip template base holding a direction flag, a name, an oversampling target, a start position
 * and a finished flag; subclasses supply the format descriptor and description.
 */
package unnamed;

public abstract class AbstractNoteBase extends ClipTemplate {
    /**
     * Protected, so subclasses can read and change it directly, not only through getStart and
     * setStart.
     */
    protected double start;
    private boolean input;
    private String name;
    private OversamplingMode target;
    /**
     * Set only by finishState and never cleared here; isValid reports it.
     */
    private boolean stateFinished;

    /**
     * Sets whether this is an incoming (true) or outgoing note port.
     */
    protected void initBase(final boolean input)
    {
        this.input = input;
    }

    protected void finishState()
    {
        this.stateFinished = true;
    }

    /**
     * Clears start, name and target, but keeps the direction and the finished flag, so isValid is
     * unchanged by a reset.
     */
    public void resetState()
    {
        this.start = 0.0;
        this.name = null;
        this.target = null;
    }

    public boolean isValid()
    {
        return stateFinished;
    }

    public boolean isInput()
    {
        return input;
    }

    public void setName(final String name)
    {
        this.name = name;
    }

    public void setTarget(final OversamplingMode target)
    {
        this.target = target;
    }

    public double getStart()
    {
        return start;
    }

    public void setStart(double value)
    {
        this.start = value;
    }






    public abstract String getFormatDescriptor();

    protected abstract String getDescription();


}
