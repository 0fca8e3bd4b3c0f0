package com.drarovan.flt.document.core.iface;

/**
 * What an automation lane automates.
 */
public interface AutomationTargetModel {
    /** Whether the other target is the same automated value, so that a track keeps one lane for it. */
    boolean isSameTarget(AutomationTargetModel other);

    /** The track that holds the automated value (a track's lanes only automate its own values). */
    Object getTrack();
}
