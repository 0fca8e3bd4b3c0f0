package unnamed;

public abstract class BlankMatrixWidget extends WarpableClip {

    public abstract void setEnabled(boolean flag);
}
