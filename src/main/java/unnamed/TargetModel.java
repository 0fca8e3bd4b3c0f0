package unnamed;

public abstract class TargetModel {
}
