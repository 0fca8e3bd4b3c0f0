package unnamed;

public class FileRegistration {
    // AA-TODO void complete(Runnable action)
}
