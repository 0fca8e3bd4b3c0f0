package unnamed;

import unnamed.ContainerNodeConstants.Key;

public interface ExportModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
