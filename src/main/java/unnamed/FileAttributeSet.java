package unnamed;

/**
 * The attributes a content format reads a file with: whether the read checks that the file was
 * modified since the data the caller already has.
 */
public class FileAttributeSet {
    private boolean checkModified;

    public boolean isCheckModified() {
        return checkModified;
    }

    public void setCheckModified(final boolean checkModified) {
        this.checkModified = checkModified;
    }
}
