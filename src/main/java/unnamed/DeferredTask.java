/*
 * Timed task created from a project and a delay; its execute step does nothing.
 */
package unnamed;

class DeferredTask extends TimedTask
{
    public DeferredTask (Project2 project, double delay)
    {
        super (project, delay, null);
    }


    @Override
    protected void execute ()
    {
    }
}
