package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The selection of a project's view as an observable selection: each change of the selection is
 * told to the handlers added as an event whose source is the view, whose value is the items then
 * selected and whose old value those selected before.
 */
public class ViewSelection implements ObservableSelection {
    private final Project2 project;
    /** The view's listener made for each handler added, which hands the change on to it. */
    private final Map<EventHandler, ParameterValue> listeners = new HashMap<>();

    public ViewSelection(final Project2 project) {
        this.project = project;
    }

    @Override
    public void addListener(final EventHandler handler) {
        final java.util.List[] before = {new java.util.ArrayList(view().getItems())};
        final ParameterValue listener = value -> {
            final Change change = new Change((ProjectView) value, before[0]);
            before[0] = new java.util.ArrayList(change.getValue());
            handler.eventOccurred(change);
        };
        listeners.put(handler, listener);
        view().addListener(listener);
    }

    @Override
    public void removeListener(final EventHandler handler) {
        final ParameterValue listener = listeners.remove(handler);
        if (listener != null) {
            view().removeListener(listener);
        }
    }

    private ProjectView view() {
        return (ProjectView) project.getView();
    }

    /** A change of the view's selection: the view, and the items selected before and after it. */
    private static final class Change implements EventArgs {
        private final ProjectView view;
        private final java.util.List before;

        Change(final ProjectView view, final java.util.List before) {
            this.view = view;
            this.before = before;
        }

        @Override
        public Object getSource() {
            return view;
        }

        @Override
        public java.util.List getValue() {
            return view.getItems();
        }

        @Override
        public Object getNewValue() {
            return getValue();
        }

        @Override
        public Object getOldValue() {
            return before;
        }

        @Override
        public Object getEvent() {
            return this;
        }

        @Override
        public Object getPayload() {
            return getValue();
        }
    }
}
