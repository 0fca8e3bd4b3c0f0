package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract class AtomBinding extends ModelObject {
    public abstract int getPortIndex();

    public abstract int getResourceId();

    public abstract double getIntensityLeft();

    public abstract double getIntensityRight();

    public abstract void changeIntensityLeft(double value);

    public abstract void changeIntensityRight(double value);

    public abstract void setIntensityLeft(double value);

    public abstract void setIntensityRight(double value);

    public abstract void unbindIntensityLeft(ResourceHandle resourceHandle);

    public abstract void unbindIntensityRight(ResourceHandle resourceHandle);

    public abstract void bindIntensityLeft(ResourceHandle resourceHandle);

    public abstract void bindIntensityRight(ResourceHandle resourceHandle);

    public abstract ModelObject getEngineObject();

    public abstract ModelObject getSharedMemoryHelper();
}
