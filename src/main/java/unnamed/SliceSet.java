package unnamed;

public class SliceSet implements EventSet {
    // AA-TODO boolean contains(LengthedClip lengthedClip)

    // AA-TODO void add(LengthedClip lengthedClip)
}
