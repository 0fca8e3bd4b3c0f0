/*
 * An entry set up from two strings passed to the superclass plus an action, which also keeps a
 * list of ping listeners. create initializes the entry and finishes creation. addPingValue and
 * removePingValue manage the listeners, and setPingMessage hands a message to each listener in the
 * order they were added.
 */
package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import unnamed.Checks;
import unnamed.EntryOwner;
import unnamed.ParameterValue;
import unnamed.PingMessage;

public class PreferenceEntry extends AbstractPreferenceEntry implements EntryOwner {
    static final boolean assertionsDisabled = !PreferenceEntry.class.desiredAssertionStatus();

    public static PreferenceEntry create(String str, String key, String str2) {
        PreferenceEntry preferenceEntry = new PreferenceEntry();
        preferenceEntry.initFrom(str, key, str2);
        preferenceEntry.finishCreation();
        if (assertionsDisabled || Checks.checkState(preferenceEntry.isCreated())) {
            return preferenceEntry;
        }
        throw new AssertionError();
    }

    protected PreferenceEntry() {
    }

    protected final void initFrom(String str, String str2, String str3) {
        super.initEntry(str, str2);
        setAction(str3);
    }

    public void clear() {
        reset();
    }

    @Override
    public Object getDefaultValue() {
        return null;
    }

    private final List<ParameterValue> pingListeners = new ArrayList<>();

    public void addPingValue(ParameterValue listener) {
        // Duplicates are allowed: a listener added twice is told twice, and each removePingValue
        // call removes one occurrence.
        pingListeners.add(listener);
    }

    public void removePingValue(ParameterValue listener) {
        pingListeners.remove(listener);
    }

    /**
     * Sends the ping signal: each ping listener is told of the message.
     */
    public void setPingMessage(PingMessage message) {
        // Iterates over a copy, so a listener may add or remove listeners during delivery without
        // a ConcurrentModificationException; such changes apply from the next message.
        for (ParameterValue listener : new ArrayList<>(pingListeners)) {
            listener.eventOccurred(message);
        }
    }
}
