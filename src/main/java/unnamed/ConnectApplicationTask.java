/*
 * A background task whose run calls the owner's connectInBackground, the first connection attempt
 * started from initialize.
 */
package unnamed;

class ConnectApplicationTask extends AsyncTask
{
    final AbstractTestRunner owner;

    ConnectApplicationTask(final AbstractTestRunner owner, final TaskCallbacks aCallbacks, final TaskInfo aLabel)
    {
        super(aCallbacks, aLabel);
        this.owner = owner;
    }

    @Override
    protected void describe(final LocalizationVisitor aLocalizationVisitor) { }

    @Override
    public void run()
    {
        owner.connectInBackground();
    }
}
