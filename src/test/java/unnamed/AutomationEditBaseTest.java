/*
 * Drags two signature events that an anonymous AutomationEditBase gives as its fixed selection.
 * Cancelling must restore their original times and values, and ending must keep them moved.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class AutomationEditBaseTest {
    @Test
    void aCancelledDragPutsTheEventsBackAndAnEndedOneKeepsThemMoved() {
        final List<Breakpoint2> events = List.of(SignatureEvent.create(1.0, 3), SignatureEvent.create(2.0, 5));
        final AutomationEditBase editor = new AutomationEditBase() {
            @Override
            protected List getSelectedEvents() {
                return events;
            }
        };
        // setup gets a null first argument and a fresh project.
        editor.setup(null, Project2.createNamed("Demo"));

        editor.startDragEdit();
        // The assertions below read 0.5 as a time shift and 2.0 as a value shift: time 1.0 becomes
        // 1.5 and value 3 becomes 5.
        editor.updateDrag(0.5, 2.0);
        editor.cancelDrag();
        assertEquals(List.of(1.0, 2.0), List.of(events.get(0).getTime(), events.get(1).getTime()));
        assertEquals(List.of(3.0, 5.0), List.of(events.get(0).getValue(), events.get(1).getValue()));

        // The second drag starts from the restored positions, so the expected results show a
        // single shift.
        editor.startDragEdit();
        editor.updateDrag(0.5, 2.0);
        editor.endDrag();
        assertEquals(List.of(1.5, 2.5), List.of(events.get(0).getTime(), events.get(1).getTime()));
        assertEquals(List.of(5.0, 7.0), List.of(events.get(0).getValue(), events.get(1).getValue()));
    }
}
