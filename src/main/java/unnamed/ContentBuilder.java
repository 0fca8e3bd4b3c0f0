package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A section built from a list of entries: one widget per entry, made by the item factory, rebuilt
 * whenever the entries it is bound to change (a region layer's items, one per item provider).
 */
public class ContentBuilder extends ListBuilder {
    public ContentBuilder() {
    }

    public static ContentBuilder create() {
        return new ContentBuilder();
    }

    /** The widgets built so far, as a list that can also be given the entries to build from. */
    @Override
    public Children getChildren() {
        return new Children(super.getChildren());
    }

    /** The builder's widgets; {@link #setEntries(Object)} hands new entries to the builder. */
    public final class Children extends AbstractList<Target> {
        private final List<Target> widgets;

        Children(final List<Target> widgets) {
            this.widgets = widgets;
        }

        @Override
        public Target get(final int index) {
            return widgets.get(index);
        }

        @Override
        public int size() {
            return widgets.size();
        }

        /** Rebuilds the builder's widgets, one per entry of the value. */
        public void setEntries(final Object value) {
            ContentBuilder.this.setEntries(value);
        }
    }
}
