/*
 * Keeps preferences in a list and answers lookups by scanning it in insertion order.
 */
package com.drarovan.flt.app;

import java.util.ArrayList;
import java.util.List;

import unnamed.PreferenceKey;
import unnamed.PreferenceQuery;
import unnamed.ResolverContext;

/**
 * A context preferences are looked up in: the preferences it holds, each found by its category,
 * name and index.
 */
public class PreferenceContext implements ResolverContext
{
    private final List<PreferenceQuery> preferences = new ArrayList<>();

    public void add(final PreferenceQuery preference)
    {
        this.preferences.add(preference);
    }

    public void remove(final PreferenceQuery preference)
    {
        // Drops only the first entry equal to the argument.
        this.preferences.remove(preference);
    }

    @Override
    public PreferenceQuery find(final String category, final String name, final int index)
    {
        // The first entry with the same index and an equal category-and-name key wins, so a
        // duplicate added later is never found; null means no match.
        final PreferenceKey key = new PreferenceKey(category, name);
        for (final PreferenceQuery preference : this.preferences) {
            if (preference.getIndex() == index && key.equals(preference.getKey())) {
                return preference;
            }
        }
        return null;
    }
}
