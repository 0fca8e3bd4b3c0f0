package unnamed;

public class PackageFolderResult {
    // NP-TODO String getPackageName()

    // NP-TODO String getVendor()

    // NP-TODO String getPackageVersion()
}
