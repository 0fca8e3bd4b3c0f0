/*
 * Holds six boolean options, each set once by the constructor and kept in protected fields that
 * subclasses and classes in the package can read.
 */
package unnamed;

public class ClipCreateOptions implements ClipOptions {
    protected boolean flag;

    protected boolean flag2;

    protected boolean flag3;

    protected boolean flag4;

    protected boolean flag5;

    protected boolean flag6;

    /**
     * Stores each argument unchanged in the field of the same name.
     */
    public ClipCreateOptions(boolean flag, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6)
    {
        this.flag = flag;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
    }
}
