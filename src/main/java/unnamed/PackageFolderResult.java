package unnamed;

public class PackageFolderResult {

}
