package unnamed;

/**
 * A grid layer of a lane, handed to the renderers that visit and paint grids.
 */
public interface GridLayer extends ItemLayer {
}
