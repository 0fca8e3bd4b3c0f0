package unnamed;

public abstract class AbstractNoteBase {
    protected double start;
    private boolean input;
    private String name;
    private OversamplingMode target;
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

    // NP-TODO void attach(NoteContainer noteContainer): called on a subclass that does not have it

    // NP-TODO Object getData(): called on a subclass that does not have it

    // NP-TODO Object getOwnerRef(): called on a subclass that does not have it

    public double getStart()
    {
        return start;
    }

    // NP-TODO double getEnd(): called on a subclass that does not have it

    // NP-TODO SelectedNote toSelection(int index, boolean flag): called on a subclass that does not have it

    // NP-TODO Object getDuration(): called on a subclass that does not have it

    // NP-TODO NoteEvent getPrevious(): called on a subclass that does not have it

    public void setStart(double value)
    {
        this.start = value;
    }






    public abstract String getFormatDescriptor();

    protected abstract String getDescription();


    // NP-TODO NoteClip2 getStretcher(): called on a subclass that does not have it

    // NP-TODO double getTempo(): called on a subclass that does not have it

    // NP-TODO boolean getChannel(): called on a subclass that does not have it

    // NP-TODO Object getKey(): called on a subclass that does not have it

    // NP-TODO boolean getFlags(): called on a subclass that does not have it

    // NP-TODO boolean getIndex(): called on a subclass that does not have it

    // NP-TODO Object getHandle(int index, boolean flag): called on a subclass that does not have it

    // NP-TODO EventLane getLane(): called on a subclass that does not have it

    // NP-TODO Object getTimeOffset(): called on a subclass that does not have it

    // NP-TODO void setExpression(String text, double[] doubles, double[] doubles2, double[] doubles3, boolean flag, int index, EditMarker editMarker): called on a subclass that does not have it

    // NP-TODO boolean getSpan(): called on a subclass that does not have it

    // NP-TODO Object getOffset(): called on a subclass that does not have it

    // NP-TODO void applyExpression(String text, double[] doubles, double[] doubles2, double[] doubles3, boolean flag, double value): called on a subclass that does not have it

    // NP-TODO boolean getSource(): called on a subclass that does not have it

    // NP-TODO Object getValue(int index, boolean flag): called on a subclass that does not have it

    // NP-TODO boolean getOwnerClip(): called on a subclass that does not have it

    // NP-TODO Object findAncestor(Class<?> type): called on a subclass that does not have it

    // NP-TODO AbstractNoteHolder getTrack(): called on a subclass that does not have it

    // NP-TODO EditableNote createCopy(): called on a subclass that does not have it

    // NP-TODO void trimStart(double value, boolean flag, Context context, double value2, int index): called on a subclass that does not have it

    // NP-TODO void setEnd(double value): called on a subclass that does not have it

    // NP-TODO Object toPointBuffer(int index, boolean flag): called on a subclass that does not have it

    // NP-TODO int getPitch(): called on a subclass that does not have it

    // NP-TODO Object getDescriptor(): called on a subclass that does not have it
}
