package unnamed;

/**
 * The descriptor of rendering sub-tasks as such, the element type of a rendering task's sub_tasks
 * list; its items are the sub-tasks' settings (SubTaskObject), each kind (AudioRenderingSubTask) a
 * SubTask. Name and id are its own.
 */
public class SubTaskDescriptor extends ItemDescriptor {
    public static final SubTaskDescriptor INSTANCE = new SubTaskDescriptor();

    private SubTaskDescriptor() {
        super("sub_task", 24991);
    }

    @Override
    public Class getInstanceClass() {
        return SubTaskObject.class;
    }
}
