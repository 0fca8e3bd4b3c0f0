package unnamed;

public class ClipContentCopy {
}
