package unnamed;

public abstract class SamplerResourceDescriptor extends EngineObjectDescriptor {
    protected SamplerResourceDescriptor(final String name, final int id) {
        super(name, id);
    }
}
