package unnamed;

public class ClipPlacement {

}
