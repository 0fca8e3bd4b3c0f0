package unnamed;

public abstract class ClipTemplate {
}
