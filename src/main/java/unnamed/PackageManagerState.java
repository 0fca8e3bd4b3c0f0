package unnamed;

public class PackageManagerState {

}
