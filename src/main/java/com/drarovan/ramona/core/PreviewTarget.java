package com.drarovan.ramona.core;

import java.util.function.Consumer;

import unnamed.AutomationResolver;
import unnamed.NoteClip2;

/**
 * What a file preview plays (BrowserPreview): a clip slot or a group of them, whose clips it sets
 * up and launches.
 */
public interface PreviewTarget {
    /** Runs the action on each clip the target plays. */
    void forEachClip(Consumer<NoteClip2> action);

    /** Launches the target with the options. */
    void launch(boolean quantized, AutomationResolver options);
}
