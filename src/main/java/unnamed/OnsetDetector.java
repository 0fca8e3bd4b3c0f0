package unnamed;

import java.io.File;

public class OnsetDetector {
    protected File file;

    protected File file2;

    public OnsetDetector(File file, File file2)
    {
        this.file = file;
        this.file2 = file2;
    }
}
