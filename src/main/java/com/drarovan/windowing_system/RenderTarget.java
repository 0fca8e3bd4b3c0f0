/*
 * Interface that combines Drawable, ContextSource, Canvas and Paintable and adds nothing; Display
 * creates these.
 */
package com.drarovan.windowing_system;

import com.drarovan.graphics.Canvas;
import com.drarovan.graphics.ContextSource;
import com.drarovan.graphics.Drawable;
import com.drarovan.graphics.Paintable;

public interface RenderTarget extends Drawable, ContextSource, Canvas, Paintable
{

}
