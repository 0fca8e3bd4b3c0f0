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

    public abstract boolean getChannel();

    public abstract Object getKey();

    public abstract boolean getFlags();

    public abstract boolean getIndex();

    public abstract Object getHandle(int index, boolean flag);

    public abstract EventLane getLane();

    public abstract Object getTimeOffset();

    public abstract void setExpression(String text, double[] doubles, double[] doubles2, double[] doubles3, boolean flag, int index, EditMarker editMarker);

    public abstract boolean getSpan();

    public abstract Object getOffset();

    public abstract void applyExpression(String text, double[] doubles, double[] doubles2, double[] doubles3, boolean flag, double value);

    public abstract boolean getSource();

    public abstract Object getValue(int index, boolean flag);

    public abstract boolean getOwnerClip();

    public abstract Object findAncestor(Class<?> type);

    public abstract AbstractNoteHolder getTrack();

    public abstract EditableNote createCopy();

    public abstract void trimStart(double value, boolean flag, Context context, double value2, int index);

    public abstract void setEnd(double value);

    public abstract Object toPointBuffer(int index, boolean flag);

    public abstract int getPitch();

    public abstract Object getDescriptor();
}
