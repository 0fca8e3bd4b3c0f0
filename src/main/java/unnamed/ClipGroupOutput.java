package unnamed;

public class ClipGroupOutput {
}
