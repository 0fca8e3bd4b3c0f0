/*
 * A background task whose run hands control to the owner's connectAdditionalInBackground, so the
 * extra connect happens off the event thread.
 */
package unnamed;

class ConnectAdditionalTask extends AsyncTask
{
    final AbstractTestRunner owner;

    ConnectAdditionalTask(final AbstractTestRunner owner, final TaskCallbacks aCallbacks, final TaskInfo aLabel)
    {
        super(aCallbacks, aLabel);
        this.owner = owner;
    }

    @Override
    protected void describe(final LocalizationVisitor aLocalizationVisitor) { }

    @Override
    public void run()
    {
        owner.connectAdditionalInBackground();
    }
}
