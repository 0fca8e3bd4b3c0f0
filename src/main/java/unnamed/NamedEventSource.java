package unnamed;

import com.drarovan.base.geom.Rectangle;

/**
 * The named event source type its users pass around; none of its members is called yet.
 */
public interface NamedEventSource {
    Target getTarget();

    String getName();

    void setName(String name);

    Rectangle getBounds();
}
