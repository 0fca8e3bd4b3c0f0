package unnamed;

public class Src extends TimelineTrack2 {

}
