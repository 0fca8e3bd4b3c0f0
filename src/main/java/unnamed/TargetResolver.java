package unnamed;

public interface TargetResolver {
}
