package unnamed;

import java.util.List;

import com.drarovan.ramona.core.DocumentNode;

public interface ElementType {

    void registerDefaults();

    void registerItems(List settings);

    void resetDefaults();

    Class getElementClass();

    boolean isFolder();

    String getSuffix();

    ObjectParameter getValueType();

    DocumentNode createDocumentElement();
}
