/*
 * Exposes a resource together with its key, descriptor, settings, source and model object, and
 * writes it through a serializer to a DataWriter, which can fail with IOException.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.base.io.DataWriter;
import java.io.IOException;

public interface ResourceBase {
    void write(DataWriter writer, FileSerializer serializer) throws IOException;

    String getKey();

    boolean isCritical();

    ItemDescriptor getDescriptor();

    com.drarovan.ramona.core.Res getResource();

    BaseSettings getSettings();

    ResourceBase getSource();

    ResourceSpec getSpec();

    ResourceHandle getHandle();

    ModelObject getObject();

    <T> T getFactory();

    DoubleRangeValue getRange();
}
