package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Makes the handlers a selectable range hands out for an edit: each handler keeps the edit it was
 * made for together with the range's container, resource and selection context.
 */
public final class SelectRangeHandlers {

    private SelectRangeHandlers() {
    }

    public static SelectRangeHandler create(final Object container, final EditContext access, final Res resource,
                                            final StateSource selectionContext) {
        return new Handler(container, access, resource, selectionContext);
    }

    /** A handler for one edit of a range. */
    public static final class Handler implements SelectRangeHandler {
        private final Object container;
        private final EditContext access;
        private final Res resource;
        private final StateSource selectionContext;

        Handler(final Object container, final EditContext access, final Res resource,
                final StateSource selectionContext) {
            this.container = container;
            this.access = access;
            this.resource = resource;
            this.selectionContext = selectionContext;
        }

        public Object getContainer() {
            return container;
        }

        public EditContext getAccess() {
            return access;
        }

        public Res getResource() {
            return resource;
        }

        public StateSource getSelectionContext() {
            return selectionContext;
        }
    }
}
