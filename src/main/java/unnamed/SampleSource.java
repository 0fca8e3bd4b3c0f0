package unnamed;

public interface SampleSource {
}
