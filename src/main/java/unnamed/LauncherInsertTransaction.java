package unnamed;

public class LauncherInsertTransaction {

}
