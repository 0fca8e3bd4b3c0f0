/*
 * Abstract engine object descriptor for channels, built from a name and id.
 */
package unnamed;

public abstract class ChannelInfo extends EngineObjectDescriptor {

    protected ChannelInfo(String name, int id)
    {
        super(name, id);
    }
}
