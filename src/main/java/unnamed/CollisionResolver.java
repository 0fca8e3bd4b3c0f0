package unnamed;

public class CollisionResolver {
}
