package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the items that hold devices: typed items and the proxies that stand for them.
 */
public abstract class DeviceBaseParent extends ModelObject {
    private FileContents meta;

    public FileContents getMeta() {
        return meta;
    }

    public void setMeta(final FileContents meta) {
        this.meta = meta;
    }
}
