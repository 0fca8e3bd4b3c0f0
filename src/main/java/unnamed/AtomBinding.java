package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract class AtomBinding extends ModelObject {
    /** The stored members, which the observer module's descriptor also writes directly. */
    int portIndex;
    double intensityLeft;
    double intensityRight;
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

    public abstract void unbindIntensityLeft(ResourceHandle resourceHandle);

    public abstract void unbindIntensityRight(ResourceHandle resourceHandle);

    public abstract void bindIntensityLeft(ResourceHandle resourceHandle);

    public abstract void bindIntensityRight(ResourceHandle resourceHandle);

    public ModelObject getEngineObject() {
        return engineObject;
    }

    public abstract ModelObject getSharedMemoryHelper();
}
