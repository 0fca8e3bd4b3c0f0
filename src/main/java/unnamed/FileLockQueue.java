package unnamed;

public class FileLockQueue {
    protected int index;

    public FileLockQueue(int index)
    {
        this.index = index;
    }

    // AA-TODO void run(File file, Runnable action)
}
