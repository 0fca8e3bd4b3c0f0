package unnamed;

public abstract class ValueListBase {
    public abstract void finishCreation();

    public abstract boolean isValid();

    public abstract void setValues(float[] floats);
}
