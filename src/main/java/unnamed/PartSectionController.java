package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The section controller a part selection view keeps ({@link SectionControllers#DEFAULT} makes
 * it): the parts of its section, whether it follows them, and its state, which lets go of the
 * parts while the view is inactive and takes them back when the view is active again.
 */
class PartSectionController implements SectionController {
    private final List<Part> parts = new ArrayList<>();
    private final PartSectionState state = new PartSectionState();
    private boolean attached;
    private boolean closed;
    /** Set when the focus changed while attached, until the state is applied. */
    private boolean focusChanged;

    /** Follows the section again, unless the controller was closed. */
    @Override
    public void attach() {
        attached = !closed;
    }

    @Override
    public void detach() {
        attached = false;
    }

    /** Notes a focus change while the controller follows its section; applying the state takes it in. */
    @Override
    public void refreshFocus() {
        if (attached) {
            focusChanged = true;
        }
    }

    /** Stops following the section for good. */
    @Override
    public void close() {
        attached = false;
        closed = true;
    }

    @Override
    public SectionState getState() {
        return state;
    }

    /** The parts of the section, as a list. */
    @Override
    public Object getParts() {
        return parts;
    }

    private final class PartSectionState implements SectionState {
        /** The parts let go of by release, null while none are. */
        private List<Part> released;

        @Override
        public void release() {
            released = new ArrayList<>(parts);
            parts.clear();
        }

        @Override
        public void restore() {
            if (released != null) {
                parts.addAll(released);
                released = null;
            }
        }

        @Override
        public void apply() {
            focusChanged = false;
        }

        @Override
        public void clear() {
            parts.clear();
            released = null;
        }
    }
}
