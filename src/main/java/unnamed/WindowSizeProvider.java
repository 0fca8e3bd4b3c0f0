package unnamed;

import com.drarovan.base.geom.Size;

/**
 * Gives the size of a window opened over a top-level widget (WidgetPositionProvider sizes the
 * debugger window from the root's screen).
 */
public interface WindowSizeProvider {
    Size computeSize(TopLevelWidgetState root);
}
