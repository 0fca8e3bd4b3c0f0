package unnamed;

/**
 * A task of a project that runs after a delay; a subclass does its work in execute.
 */
abstract class TimedTask
{
    private final Project2 project;
    private final double delay;
    private final Object argument;

    protected TimedTask (final Project2 project, final double delay, final Object argument)
    {
        this.project = project;
        this.delay = delay;
        this.argument = argument;
    }

    public Project2 getProject ()
    {
        return project;
    }

    /** The delay before the task runs. */
    public double getDelay ()
    {
        return delay;
    }

    public Object getArgument ()
    {
        return argument;
    }

    protected abstract void execute ();

    /** Runs the task. */
    public void run ()
    {
        execute ();
    }
}
