package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A cache of resources loaded by name on an executor. Each load hands back a handle; the resource
 * stays loaded while any handle of it is not unloaded, and is disposed when the last one is.
 * Callers waiting for a resource still loading are told once it is there (or that it failed).
 */
public abstract class ResourceCache
{
    private final Executor executor;
    private final Map<String, Entry> entries = new HashMap<>();

    protected ResourceCache(final Executor executor)
    {
        this.executor = executor;
    }

    /** The task the loading of a resource is reported under. */
    protected abstract Formatter createLoadingTask();

    /** Frees the loaded resource. */
    protected abstract void disposeResource(Object resource);

    /** Loads the resource the key names. */
    protected abstract Object loadResource(Object key) throws IOException;

    /** The name the resource of the key is cached under. */
    protected abstract String resourceNameOf(Object key);

    /**
     * Loads the resource of the key, or takes the one already loaded, and tells the callback of
     * it. The handle returned gives the resource back.
     */
    public Unloadable load(final Object key, final Action callback)
    {
        final String name = resourceNameOf(key);
        final Entry entry;
        final boolean start;
        synchronized (entries)
        {
            Entry existing = entries.get(name);
            start = existing == null;
            if (start)
            {
                existing = new Entry(name);
                entries.put(name, existing);
            }
            entry = existing;
            entry.users++;
        }
        entry.deliverTo(callback);
        if (start)
        {
            executor.execute(() -> entry.load(key));
        }
        return () -> release(entry);
    }

    private void release(final Entry entry)
    {
        final Object toDispose;
        synchronized (entries)
        {
            entry.users--;
            if (entry.users > 0)
            {
                return;
            }
            entries.remove(entry.name);
            toDispose = entry.takeResource();
        }
        if (toDispose != null)
        {
            disposeResource(toDispose);
        }
    }

    private final class Entry
    {
        final String name;
        int users;
        private boolean done;
        private boolean released;
        private Object resource;
        private Exception failure;
        private final List<Action> waiting = new ArrayList<>();

        Entry(final String name)
        {
            this.name = name;
        }

        void load(final Object key)
        {
            Object loaded = null;
            Exception error = null;
            try
            {
                loaded = loadResource(key);
            }
            catch (final IOException | RuntimeException e)
            {
                error = e;
            }
            final List<Action> toTell;
            synchronized (this)
            {
                if (released)
                {
                    // Every handle was given back while the resource loaded.
                    if (loaded != null)
                    {
                        disposeResource(loaded);
                    }
                    return;
                }
                resource = loaded;
                failure = error;
                done = true;
                toTell = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (final Action callback : toTell)
            {
                tell(callback, loaded, error);
            }
        }

        void deliverTo(final Action callback)
        {
            final Object loaded;
            final Exception error;
            synchronized (this)
            {
                if (!done)
                {
                    waiting.add(callback);
                    return;
                }
                loaded = resource;
                error = failure;
            }
            tell(callback, loaded, error);
        }

        synchronized Object takeResource()
        {
            released = true;
            final Object taken = resource;
            resource = null;
            return taken;
        }

        @SuppressWarnings("unchecked")
        private void tell(final Action callback, final Object loaded, final Exception error)
        {
            if (error != null)
            {
                callback.onError(error);
            }
            else
            {
                callback.onResult(loaded);
            }
        }
    }
}
