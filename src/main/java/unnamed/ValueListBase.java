package unnamed;

public abstract class ValueListBase {
    // NP-TODO void finishCreation(): called on a subclass that does not have it

    // NP-TODO boolean isValid(): called on a subclass that does not have it

    // NP-TODO void setValues(float[] floats): called on a subclass that does not have it
}
