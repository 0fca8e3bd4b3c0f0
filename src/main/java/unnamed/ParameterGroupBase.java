package unnamed;

import java.util.List;

public abstract class ParameterGroupBase {
    protected double min;

    protected Project2 project2;

    protected ParameterGroupBase(Project2 project2)
    {
        this.project2 = project2;
    }

    public abstract void loadSample();

    public abstract Project2 getProject();

    public abstract void onFinished();

    public abstract void updateStretch(double value, double value2);

    protected abstract void apply();

    public abstract void undo();

    protected abstract void update();

    public abstract void notifyListeners();

    public abstract void begin();

    public abstract void finish();

    public abstract void perform();

    public abstract boolean getModel();

    public abstract Object getLists();

    public abstract void attachListener();

    public abstract Object getSource();

    public abstract void onClose();

    public abstract List eventsFor(AbstractNoteHolder abstractNoteHolder);

    protected abstract EditItem transformNote(EditItem item, EditContext context, double start, double end, double realStart, double realEnd);

    protected abstract void finishItem(EditContext collection);

    protected abstract void addSegments(Output pOutput, List pResult, AudioEvent pEvent, int pFrameNo, double pEventTime, double pSourceTimeToEventStart, double pFrameTime);

    public abstract void onAttach();

    public abstract void onDetach();
}
