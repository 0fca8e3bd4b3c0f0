package unnamed;

import com.drarovan.ramona.core.Res;

import java.util.function.Consumer;

public interface EditSession {
    boolean isUserEdit();

    boolean isUndoing();

    void runAfterEdit(Runnable action, boolean flag);

    void close();

    Object getSource();

    Object attach(AbstractDetailEditor abstractDetailEditor, java.util.function.Consumer consumer);

    PluginSlot resolveResource(Res res);
}
