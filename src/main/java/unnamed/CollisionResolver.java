package unnamed;

public interface CollisionResolver {
}
