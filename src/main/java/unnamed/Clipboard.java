package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The clipboard: the content last copied or cut, and what it holds. The same object is the payload
 * of a drag: the items put on it (looked up by their class) and its content by MIME type.
 */
public class Clipboard implements ClipboardPayload {
    private final Object owner;
    private final Map<String, String> contents = new LinkedHashMap<>();
    private List<Object> items = new ArrayList<>();
    private boolean persistent;
    private boolean dragging;
    private boolean internal;
    private boolean closed;
    private boolean consumed;
    private boolean valid;
    private boolean empty;
    private String text;

    /**
     * A clipboard belonging to the given owner (the display or the application that made it).
     */
    public Clipboard(final Object owner) {
        this.owner = owner;
    }

    /**
     * The data is given up: the clipboard is used up and holds nothing more.
     */
    public void release() {
        consumed = true;
        contents.clear();
        items = Collections.emptyList();
    }

    /**
     * The item of the given class last put on the clipboard (the content last copied), or null.
     */
    public Object get(final Class<?> type) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (type.isInstance(items.get(i))) {
                return items.get(i);
            }
        }
        return null;
    }

    /**
     * The content of the given MIME type, or null when there is none.
     */
    public Object getData(final String mimeType) {
        final String content = contents.get(mimeType);
        return content == null ? null : new ClipboardText(content);
    }

    public void setContent(final String mimeType, final String content) {
        contents.put(mimeType, content);
    }

    @Override
    public void add(final Object value) {
        items.add(value);
    }

    @Override
    public void addFile(final File file) {
        add(file);
    }

    @Override
    public void addSlot(final PluginSlot pluginSlot) {
        add(pluginSlot);
    }

    @Override
    public void addItem(final PluginSlot pluginSlot) {
        add(pluginSlot);
    }

    @Override
    public boolean hasData(final Class<?> type) {
        return get(type) != null;
    }

    @Override
    public Object getData(final Class<?> type) {
        return get(type);
    }

    /**
     * All items of the given class, in the order they were added.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<File> getDataList(final Class<?> type) {
        final List<Object> result = new ArrayList<>();
        for (final Object item : items) {
            if (type.isInstance(item)) {
                result.add(item);
            }
        }
        return (List<File>) (List<?>) result;
    }

    /**
     * Closes the clipboard to more items; what it holds can still be read.
     */
    @Override
    public void seal() {
        closed = true;
        items = Collections.unmodifiableList(items);
    }

    /**
     * Readies the payload for a drag to the platform: its items are fixed before they are read.
     */
    @Override
    public void prepare() {
        seal();
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public boolean isConsumed() {
        return consumed;
    }

    @Override
    public void setDragging(final boolean flag) {
        dragging = flag;
    }

    @Override
    public void setInternal(final boolean flag) {
        internal = flag;
    }

    @Override
    public Object getOwner() {
        return owner;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setPersistent(final boolean persistent) {
        this.persistent = persistent;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isEmpty() {
        return empty;
    }

    public String getText() {
        return text;
    }

    public void setValid(final boolean valid) {
        this.valid = valid;
    }

    public void setEmpty(final boolean empty) {
        this.empty = empty;
    }

    public void setText(final String text) {
        this.text = text;
    }
}
