package com.drarovan.flt.library.metadata.reader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Metadata read by the library, found by an id: the entries added under an id, in the order they
 * were added. Safe to use from several threads.
 */
public class MetadataIndex<K, M>
{
    private final Map<K, List<M>> entries = new HashMap<>();

    public synchronized void add(final K id, final M metadata)
    {
        entries.computeIfAbsent(id, k -> new ArrayList<>()).add(metadata);
    }

    /**
     * The entries added under the id; empty when there are none.
     */
    public synchronized List<M> find(final K id)
    {
        final List<M> list = entries.get(id);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /**
     * The first entry added under the id, or null.
     */
    public synchronized M findFirst(final K id)
    {
        final List<M> list = entries.get(id);
        return list == null ? null : list.get(0);
    }
}
