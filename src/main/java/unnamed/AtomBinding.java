package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface AtomBinding {
    int getPortIndex();

    int getResourceId();

    double getIntensityLeft();

    double getIntensityRight();

    void changeIntensityLeft(double value);

    void changeIntensityRight(double value);

    void setIntensityLeft(double value);

    void setIntensityRight(double value);

    void unbindIntensityLeft(ResourceHandle resourceHandle);

    void unbindIntensityRight(ResourceHandle resourceHandle);

    void bindIntensityLeft(ResourceHandle resourceHandle);

    void bindIntensityRight(ResourceHandle resourceHandle);

    ModelObject getEngineObject();

    ModelObject getSharedMemoryHelper();
}
