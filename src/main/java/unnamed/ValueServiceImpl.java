package unnamed;

import java.util.function.Consumer;

public interface ValueServiceImpl {
    void addListener(java.util.function.Consumer consumer);
}
