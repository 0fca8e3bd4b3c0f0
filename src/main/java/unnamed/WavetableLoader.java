/*
 * Loads wavetables by name through the ResourceCache base, using one shared instance built on
 * Display2's executor. The base's untyped hooks cast their arguments and forward to typed methods.
 * Names are used unchanged, loading reads and parses the named file, and disposal calls the
 * wavetable's dispose.
 */
package unnamed;

import java.io.IOException;

public class WavetableLoader extends ResourceCache
{
    public static WavetableLoader getInstance()
    {
        return INSTANCE;
    }

    private static final WavetableLoader INSTANCE = new WavetableLoader();

    private WavetableLoader()
    {
        super(Display2.getExecutor());
    }

    protected String toResourceName(String resourceName)
    {
        return resourceName;
    }

    protected Wavetable loadWavetable(final String resourceName) throws IOException
    {
        // Reads the file's contents and parses them into a Wavetable; I/O errors propagate to
        // the caller.
        return Wavetable.parse(ContentFormat.readFile(resourceName));
    }

    protected void disposeWavetable(final Wavetable wavetable)
    {
        wavetable.dispose();
    }

    @Override
    protected Formatter createLoadingTask()
    {
        return AsyncTask.create(Checks.BACKGROUND, "loading_wavetables");
    }

    @Override
    protected void disposeResource(final Object wavetable)
    {
        disposeWavetable((Wavetable)wavetable);
    }

    @Override
    protected Object loadResource(final Object resourceName)
        throws IOException
    {
        // The cast means every key handed to the cache must be a String, or a ClassCastException
        // is thrown.
        return loadWavetable((String)resourceName);
    }

    @Override
    protected String resourceNameOf(final Object resourceName)
    {
        return toResourceName((String)resourceName);
    }

}
