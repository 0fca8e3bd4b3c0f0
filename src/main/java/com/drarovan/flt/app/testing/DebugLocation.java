package com.drarovan.flt.app.testing;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import unnamed.AudioRenderTask;
import unnamed.AudioSource;
import unnamed.ClipTarget;
import unnamed.RenderRequest;

/**
 * A render of an audio source over the span of a clip, into a file of its own; when it has ended
 * it tells the scope that waits for the clip event.
 */
class DebugLocation extends AudioRenderTask {

    DebugLocation(final DrarovanStudioTest test, final AudioSource input, final ClipTarget clip, final DebugScope scope) {
        super(scope.getTrack().getProject(), Collections.singletonList(input),
                new String[] {new File(System.getProperty("java.io.tmpdir"), "render-" + System.identityHashCode(clip) + "-"
                        + System.nanoTime() + ".wav").getPath()},
                false, clip.getClip().getStart(), clip.getClip().getEnd());
        this.test = test;
        this.clip = clip;
        this.scope = scope;
    }

    /**
     * Starts the render as the request asks; fails when the output can't be prepared.
     */
    public void render(final RenderRequest request) throws IOException {
        start(request);
    }

    @Override
    protected void onRenderDone(final boolean success, final String message) {
        // The scope is told in a new event, once the event that ended the render is over.
        this.test.asyncExec(() -> this.scope.renderFinished(this.clip.getClip(), success, message));
    }

    private final DrarovanStudioTest test;
    private final ClipTarget clip;
    private final DebugScope scope;
}
