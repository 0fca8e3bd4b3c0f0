package unnamed;

public interface PackageActionsBase {
}
