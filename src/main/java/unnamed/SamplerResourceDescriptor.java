package unnamed;

public interface SamplerResourceDescriptor {
}
