package unnamed;

public class LauncherCopyTransaction {

}
