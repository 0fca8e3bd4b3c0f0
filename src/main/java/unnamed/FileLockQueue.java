package unnamed;

public class FileLockQueue {
    // AA-TODO void run(File file, Runnable action)
}
