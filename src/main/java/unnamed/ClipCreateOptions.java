package unnamed;

public class ClipCreateOptions {
}
