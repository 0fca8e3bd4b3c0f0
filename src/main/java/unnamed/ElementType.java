package unnamed;

import com.drarovan.ramona.core.DocumentNode;
import java.util.List;

public interface ElementType {
    void registerDefaults();

    void registerItems(List settings);

    void resetDefaults();

    Class getElementClass();

    boolean isFolder();

    String getSuffix();

    PropertyDefinition getValueType();

    DocumentNode createDocumentElement();
}
