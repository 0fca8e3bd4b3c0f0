/*
 * Exposes a scene item's color and title to the API; setters run inside modify, and colors are
 * converted between the API Color and the model's Color2.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.Color;
import com.drarovan.extension.api.project.Scene;

import unnamed.Color2;
import unnamed.SceneItem;

public class ApiMatrixScene extends ApiObject implements Scene {
   protected ApiMatrixScene(final SceneItem target) {
      super(target);
   }

   @Override
   public void setColor(final Color color) {
      modify(() -> {
         final SceneItem target = getTarget();
         // The requested color is replaced by the closest Color2, so getColor can return a
         // slightly different color than was set.
         final Color2 color2 = getClosestColor(color);
         target.setSceneColor(color2);
      });
   }

   @Override
   public Color getColor() {
      final Color2 c = getSceneItem().getSceneColor();
      return Color.fromRGBA(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
   }

   @Override
   public void setTitle(final String title) {
      modify(() -> {
         getSceneItem().setTitle(title);
      });
   }

   @Override
   public String getTitle() {
      return getSceneItem().getTitle();
   }

   private SceneItem getSceneItem() {
      return getTarget();
   }
}
