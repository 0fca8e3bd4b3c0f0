package unnamed;

import com.drarovan.windowing_system.KeyMapping;

public interface MappingList {
    Iterable<KeyMapping> getMappings();
}
