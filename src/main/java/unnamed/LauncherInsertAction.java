package unnamed;

public class LauncherInsertAction {
}
