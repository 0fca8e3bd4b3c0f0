package unnamed;

public interface PackageInfoBase {
}
