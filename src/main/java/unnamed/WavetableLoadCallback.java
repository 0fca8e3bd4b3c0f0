/*
 * Passes the loader's result to one WavetableDisplay: a loaded Wavetable goes to its setWavetable,
 * and a failed load is only logged.
 */
package unnamed;

class WavetableLoadCallback implements Action
{

    final WavetableDisplay display;

    WavetableLoadCallback(WavetableDisplay display)
    {
        this.display = display;
    }

    @Override
    public void onError(Exception exception)
    {
        Checks.LOG.error("Could not load wavetable for display", exception);
    }

    public void onLoaded(Wavetable item)
    {
        display.setWavetable(item);
    }

    @Override
    public void onResult(Object item)
    {
        onLoaded((Wavetable)item);
    }

}
