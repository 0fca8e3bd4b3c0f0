package unnamed;

import com.drarovan.ramona.core.DocumentObject;

public interface ParameterMapping {
    com.drarovan.ramona.core.DocumentObject target();

    void addTargetListener(ChangeListener changeListener);

    void addListener(ChangeListener changeListener);

    void removeTargetListener(ChangeListener changeListener);

    void removeListener(ChangeListener changeListener);

    MappingAction action();

    int channel();

    int index();
}
