package unnamed;

public abstract class AbstractNoteBase {
    protected double start;

    public abstract void attach(NoteContainer noteContainer);

    public abstract Object getData();

    public abstract Object getOwnerRef();

    public double getStart()
    {
        return start;
    }

    public abstract double getEnd();

    public abstract SelectedNote toSelection(int index, boolean flag);

    public abstract Object getDuration();

    public abstract NoteEvent getPrevious();

    public void setStart(double value)
    {
        this.start = value;
    }

    public abstract void setTarget(OversamplingMode oversamplingMode);

    public abstract void resetState();

    public abstract boolean isValid();

    public abstract void setName(String text);

    public abstract void finishState();

    public abstract String getFormatDescriptor();

    protected abstract String getDescription();

    public abstract boolean isInput();

    public abstract NoteClip2 getStretcher();

    public abstract double getTempo();
}
