package unnamed;


/**
 * The state of a task list widget, as TaskListWidget routes its properties by id: the task list it
 * shows and the base widget properties it holds (its layout, style and surface). Listeners bound to
 * a value hear of each change of it.
 */
public class TaskListWidgetObject extends BaseItem {
    TaskList taskList;
    Target layout;
    ClipItemRef style;
    Target surface;

    public Target getLayout() {
        return layout;
    }

    public ClipItemRef getStyle() {
        return style;
    }

    public Target getSurface() {
        return surface;
    }

    public TaskList getTaskList() {
        return taskList;
    }
}
