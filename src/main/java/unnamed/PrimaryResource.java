package unnamed;

public interface PrimaryResource extends ResourceBase, ResourceHandle {
}
