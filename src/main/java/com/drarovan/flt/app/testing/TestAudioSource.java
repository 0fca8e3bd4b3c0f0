/*
 * Wraps an audio source bus so a test can set its source selector or render its input into a clip.
 * renderSource builds a DebugScope for the clip's track and runs renderSourceInto through execute.
 * It then returns the clip event the scope holds. renderSourceInto renders the bus input at a
 * DebugLocation, using a default render request set to the given sample format, no dithering and
 * the fixed-tempo flag.
 */
package com.drarovan.flt.app.testing;

import java.io.IOException;

import unnamed.ResourceBinding2;
import unnamed.SourceSelectable;
import unnamed.AudioSourceBus;
import unnamed.DebugUtil;
import unnamed.SourceSelector;
import unnamed.ClipTarget;
import unnamed.RenderRequest;

/**
 * Test wrapper for {@link AudioSourceBus}
 */
public class TestAudioSource extends TestSourceIoBus {

    public TestAudioSource(final DrarovanStudioTest test, final AudioSourceBus source) {
        super(test, source);
    }

    /**
     * Casts the model to SourceSelectable and sets the selector to the wrapped model of
     * sourceSelector.
     */
    public void setSourceSelector(final TestSourceSelector sourceSelector) {
        this.execute(() -> {
            final SourceSelectable filter = this.cast(this.model, SourceSelectable.class);
            filter.setSourceSelector((SourceSelector) sourceSelector.getModel());
        });
    }

    public TestAudioNoteClipEvent renderSource(
            final ClipTarget clip,
            final ResourceBinding2 resource,
            final boolean fixedBpm) throws AudioNoteClipEventException {

        final DebugScope debugger = new DebugScope((DrarovanStudioTest) this.getOwner(), clip.getTrack());
        this.execute(() -> this.renderSourceInto(clip, resource, fixedBpm, debugger));
        return debugger.getClipEvent();
    }

    private void renderSourceInto(final ClipTarget clip,
                                  final ResourceBinding2 resource,
                                  final boolean fixedBpm,
                                  final DebugScope debugger) {

        final DebugLocation location =
                new DebugLocation((DrarovanStudioTest) this.getOwner(), ((AudioSourceBus) this.model).getInput(), clip,
                        debugger);

        // Starts from the default request; only the sample format, dithering and fixed tempo are
        // changed.
        final RenderRequest request = RenderRequest.createDefault();
        request.getFormat().setSampleFormat(resource);
        request.getFormat().setDithering(false);
        request.setFixedTempo(fixedBpm);

        try {
            if (false) {
                throw (IOException) null;
            }
            location.render(request);
        } catch (final IOException e) {
            // An IOException from rendering goes to the shared error handler instead of leaving
            // execute.
            DebugUtil.errorHandler.handle(e);
        }
    }
}
