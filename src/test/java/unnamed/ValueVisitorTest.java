/*
 * Checks that ValueVisitor passes each visited value to the matching setter of a VisitTarget: a
 * name visit calls setName, a label visit setLabel, a clip visit setClipRef and a scene visit
 * setSceneRef, which the Filled widget records as strings.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValueVisitorTest {

    /** A widget that notes each value a visitor hands it. */
    static final class Filled extends Target implements VisitTarget {
        /**
         * Only the reference, name and label setters add entries; the number, parameter and flag
         * setters do nothing, so their calls leave no trace.
         */
        final List<String> values = new ArrayList<>();

        public void setClipRef(final ClipItemRefImpl ref) { values.add("clip"); }
        public void setTrackRef(final ClipItemRefImpl ref) { values.add("track"); }
        public void setSceneRef(final ClipItemRefImpl ref) { values.add("scene"); }
        public void setName(final String name) { values.add("name " + name); }
        public void setNumber(final double value) { }
        public void setParameter(final ParameterRefImpl parameter) { }
        public void setLabel(final String label) { values.add("label " + label); }
        public void setFlag(final ItemFlag flag) { }
        public void setFlagValue(final boolean value) { }
    }

    @Test
    void aNameVisitFillsTheNameAndALabelVisitTheLabel() {
        final ItemVisitor visitor = new ValueVisitor();
        final Filled widget = new Filled();
        visitor.visitName(widget, "Bass");
        visitor.visitLabel(widget, "Low end");
        // An empty name makes no call to setName, as the expected list ends with the label.
        visitor.visitName(widget, "");

        assertEquals(List.of("name Bass", "label Low end"), widget.values);
    }

    @Test
    void aClipVisitFillsTheClipAndASceneVisitTheScene() {
        final ItemVisitor visitor = new ValueVisitor();
        final Filled widget = new Filled();
        // A null clip or scene still reaches the setter, each adding one entry.
        visitor.visitClip(widget, null);
        visitor.visitScene(widget, null);

        assertEquals(List.of("clip", "scene"), widget.values);
    }
}
