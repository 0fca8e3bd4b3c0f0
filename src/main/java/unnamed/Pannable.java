package unnamed;

public interface Pannable {
    /** Moves the view along the axis by the distance, as a drag on the viewport pans it. */
    void panBy(com.drarovan.base.geom.Orientation direction, double distance);
}
