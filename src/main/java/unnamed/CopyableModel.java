package unnamed;

public abstract class CopyableModel extends AbstractBase {
}
