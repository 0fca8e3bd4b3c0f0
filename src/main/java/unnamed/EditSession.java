package unnamed;

import java.util.function.Consumer;

public interface EditSession {
    void close();

    boolean isUserEdit();

    boolean isUndoing();

    void runAfterEdit(Runnable action, boolean flag);

    Object getSource();

    Object attach(AbstractDetailEditor abstractDetailEditor, java.util.function.Consumer consumer);
}
