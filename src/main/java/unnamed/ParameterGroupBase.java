package unnamed;

import java.util.List;

/**
 * Base of the parameter groups and item processors; the hooks do nothing until a kind gives them.
 */
public abstract class ParameterGroupBase {
    protected double min;

    protected Project2 project2;

    protected ParameterGroupBase(Project2 project2)
    {
        this.project2 = project2;
    }

    public void loadSample() {
    }

    /** The project the group works in. */
    public Project2 getProject()
    {
        return project2;
    }

    /** Where the group's named parameters are looked up: the project it works in. */
    public Project2 getSource()
    {
        return project2;
    }

    public void onFinished() {
    }

    protected void apply() {
    }

    public void undo() {
    }

    protected void update() {
    }

    public void notifyListeners() {
    }

    public void begin() {
    }

    public void finish() {
    }

    public void perform() {
    }

    public void attachListener() {
    }

    public void onClose() {
    }

    /** Hook of the item processors; by default the item passes unchanged. */
    protected EditItem transformNote(EditItem item, EditContext context, double start, double end, double realStart, double realEnd)
    {
        return item;
    }

    protected void finishItem(EditContext collection) {
    }

    protected void addSegments(Output pOutput, List pResult, AudioEvent pEvent, int pFrameNo, double pEventTime, double pSourceTimeToEventStart, double pFrameTime) {
    }

    public void onAttach() {
    }

    public void onDetach() {
    }
}
