package unnamed;

import java.io.File;
import java.util.List;

public interface ClipboardPayload {
    void add(Object value);

    void addFile(File file);

    void addSlot(PluginSlot pluginSlot);

    boolean isConsumed();

    boolean isClosed();

    void setDragging(boolean flag);

    void prepare();

    boolean hasData(Class<?> type);

    Object getData(Class<?> type);

    List<File> getDataList(Class<?> type);

    void setInternal(boolean flag);

    void seal();

    void addItem(PluginSlot pluginSlot);

    /**
     * The display or widget that made the payload and may start a drag with it.
     */
    Object getOwner();
}
