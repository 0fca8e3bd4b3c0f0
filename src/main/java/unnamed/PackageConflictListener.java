package unnamed;

public class PackageConflictListener {
}
