package unnamed;

public abstract class Display2 {
}
