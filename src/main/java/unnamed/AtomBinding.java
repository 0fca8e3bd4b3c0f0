/*
 * A model object that keeps a port index, left and right intensities, and engine and shared-memory
 * references in package-private fields. The set methods only assign a field. Bind and unbind add
 * or remove ParameterValue listeners in the value-listener collections under keys 6466 (left) and
 * 10465 (right). Subclasses supply the resource id, the change methods and the shared-memory
 * helper.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract class AtomBinding extends ModelObject {
    /** The stored members, which the observer module's descriptor also writes directly. */
    int portIndex;
    double intensityLeft;
    double intensityRight;
    /**
     * Returned by getEngineObject as a ModelObject, so AbstractBase must be a ModelObject subtype
     * for this to compile.
     */
    AbstractBase engineObject;
    Defaults sharedMemoryHelper;

    public int getPortIndex() {
        return portIndex;
    }

    public abstract int getResourceId();

    public double getIntensityLeft() {
        return intensityLeft;
    }

    public double getIntensityRight() {
        return intensityRight;
    }

    public abstract void changeIntensityLeft(double value);

    public abstract void changeIntensityRight(double value);

    public void setIntensityLeft(final double value) {
        this.intensityLeft = value;
    }

    public void setIntensityRight(final double value) {
        this.intensityRight = value;
    }

    /** Listeners of the left intensity (member 6466), told after each change. */
    public void unbindIntensityLeft(final ParameterValue listener) {
        getValueListeners(6466).remove(listener);
    }

    /** Listeners of the right intensity (member 10465), told after each change. */
    public void unbindIntensityRight(final ParameterValue listener) {
        getValueListeners(10465).remove(listener);
    }

    public void bindIntensityLeft(final ParameterValue listener) {
        getValueListeners(6466).add(listener);
    }

    public void bindIntensityRight(final ParameterValue listener) {
        getValueListeners(10465).add(listener);
    }

    public ModelObject getEngineObject() {
        return engineObject;
    }

    public abstract ModelObject getSharedMemoryHelper();
}
