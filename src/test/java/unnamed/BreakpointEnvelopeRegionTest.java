/*
 * Checks that snapping a dragged time on an envelope region returns that time unchanged when the
 * region's clip has no envelope. Dynamic proxies answer for the timeline and the editor. The
 * editor returns only the timeline and an empty track, and null for any other call.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

class BreakpointEnvelopeRegionTest {
    @Test
    void aDragOnAClipWithNoEnvelopeKeepsItsTimeAndDoesNotJumpToThePlayhead() {
        // Every timeline call returns 16.0, so a snap result taken from the timeline would show up
        // as 16.0 instead of 2.0.
        final Timeline timeline = (Timeline) Proxy.newProxyInstance(Timeline.class.getClassLoader(),
            new Class[] { Timeline.class }, (proxy, method, args) -> 16.0);
        final TrackElement track = new TrackElement() { };
        final AutomationEditor editor = (AutomationEditor) Proxy.newProxyInstance(AutomationEditor.class.getClassLoader(),
            new Class[] { AutomationEditor.class }, (proxy, method, args) ->
                method.getName().equals("getTimeline") ? timeline : method.getName().equals("getTrack") ? track : null);
        final BreakpointEnvelopeRegion region = new BreakpointEnvelopeRegion(new double[] { 2.0, 3.0 },
            new double[] { 0.5, 0.7 }, editor, NoteClip2.create(0.0, 4.0), AutomationTypeRef.ABSOLUTE);
        assertEquals(2.0, region.snapTime(2.0, true));
    }
}
