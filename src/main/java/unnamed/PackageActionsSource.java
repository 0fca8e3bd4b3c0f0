package unnamed;

public interface PackageActionsSource {
}
