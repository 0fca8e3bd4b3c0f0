package unnamed;

public class AllFilesFolderResultData {
}
