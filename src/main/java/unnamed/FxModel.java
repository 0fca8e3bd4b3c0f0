package unnamed;

import unnamed.ContainerNodeConstants.Key;

public interface FxModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
