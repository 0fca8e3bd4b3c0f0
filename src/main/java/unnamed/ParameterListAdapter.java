package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * The list model of a {@link ParameterListPanel}: it stands for the panel's value and gives, one row
 * each, the entries of its source (the items of a source that is a collection, else the source
 * itself), and the renderer that makes each row's cell.
 */
public class ParameterListAdapter implements Iterable<Object> {
    private final Object value;
    private Object source;

    public ParameterListAdapter(final Object value) {
        this.value = value;
        this.source = value;
    }

    /** The value the adapter stands for. */
    public Object getValue() {
        return value;
    }

    public Object getSource() {
        return source;
    }

    /** Takes the object whose entries the list shows. */
    public void setSource(final Object source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        if (source == null) {
            return Collections.emptyIterator();
        }
        if (source instanceof Iterable) {
            return ((Iterable<Object>) source).iterator();
        }
        return Collections.singletonList(source).iterator();
    }

    /** Makes the cell of an entry: a label with the entry's text. */
    public WidgetFactory6 createCellRenderer() {
        return item -> TextLabel.create(item);
    }
}
