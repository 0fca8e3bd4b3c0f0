package unnamed;

public class ListListenerSupport {
    // AA-TODO boolean hasListeners()
}
