package unnamed;

import com.drarovan.graphics.GraphicsContext;

public interface PanelRenderable {
    void draw(GraphicsContext context);
}
