package unnamed;

public class ClipTimeMath {
}
