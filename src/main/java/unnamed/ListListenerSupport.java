package unnamed;

public class ListListenerSupport {
    // AA-TODO void addListener(ItemPath itemPath, ListListener listListener)

    // AA-TODO void removeListener(ItemPath itemPath, ListListener listListener)

    // AA-TODO boolean hasListeners()
}
