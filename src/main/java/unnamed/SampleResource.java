package unnamed;

public class SampleResource {
}
