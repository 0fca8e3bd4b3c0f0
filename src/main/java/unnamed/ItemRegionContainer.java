package unnamed;

import com.drarovan.base.geom.PreferredSize;

/**
 * The item region container type its users pass around; none of its members is called yet.
 */
public interface ItemRegionContainer {
    PreferredSize getPreferredBounds();
}
