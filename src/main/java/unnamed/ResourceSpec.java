package unnamed;

public interface ResourceSpec extends ValueSpec {
}
