package unnamed;

/**
 * What a task is known by: the label a background task is started with and that is shown while it
 * runs. Insertion slots are task labels too, so an insertion can run as such a task.
 */
public interface TaskInfo
{
}
