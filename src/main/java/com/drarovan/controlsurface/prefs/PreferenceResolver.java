/*
 * Stores the category, name and index taken from a query, then looks the matching query up again
 * each time its source is asked for. Lookups try the application's primary resolver context, then
 * its fallback. Because nothing is cached, every getSource or source call reflects the contexts as
 * they are at that moment.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.flt.app.FloatApplication;

import unnamed.Checks;
import unnamed.PreferenceKey;
import unnamed.PreferenceQuery;
import unnamed.PreferenceSource;
import unnamed.ResolverContext;
import unnamed.SourceProvider;

public class PreferenceResolver extends AbstractPreferenceResolver implements SourceProvider {
    static final boolean assertionsDisabled = !PreferenceResolver.class.desiredAssertionStatus();

    public static PreferenceResolver create(PreferenceQuery preferenceQuery) {
        PreferenceResolver preferenceResolver = new PreferenceResolver();
        preferenceResolver.initFrom(preferenceQuery);
        preferenceResolver.finishCreation();
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(preferenceResolver.isCreated())) {
            return preferenceResolver;
        }
        throw new AssertionError();
    }

    protected PreferenceResolver() {
    }

    protected final void initFrom(PreferenceQuery preferenceQuery) {
        // With assertions on, a null query is rejected here rather than failing later at getKey.
        if (!assertionsDisabled && !Checks.checkArgument(preferenceQuery != null)) {
            throw new AssertionError();
        }
        PreferenceKey key = preferenceQuery.getKey();
        // Only the key's category and name and the query's index go to setTarget; the query object
        // itself is not stored here.
        setTarget(key.category, key.name, preferenceQuery.getIndex());
    }

    // Looks in the primary context first and falls back to the secondary one.
    public PreferenceQuery findCurrent() {
        PreferenceQuery resolve = resolve(FloatApplication.getInstance().getPrimaryResolverContext());
        // Null means the primary context has no match; if the fallback also finds none, the result
        // is null.
        if (resolve != null) {
            return resolve;
        }
        return resolve(FloatApplication.getInstance().getFallbackResolverContext());
    }

    PreferenceQuery resolve(ResolverContext context) {
        // Passes the inherited category, name and index fields to the context's find.
        return context.find(category, name, index);
    }

    @Override
    public PreferenceSource getSource() {
        return findCurrent();
    }

    @Override
    public unnamed.Source source() {
        return findCurrent();
    }
}
