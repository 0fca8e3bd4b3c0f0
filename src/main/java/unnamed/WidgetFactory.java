/*
 * Builds a widget target for a console buffer. The widget fills both directions, has no border and
 * uses the theme's default style from the model's context. createWidget casts its generic argument
 * and delegates to buildWidget.
 */
package unnamed;

class WidgetFactory implements WidgetFactory6 {
   final RamonaModel modelProject;

   WidgetFactory(final RamonaModel modelProject) {
      this.modelProject = modelProject;
   }

   public Target buildWidget(final ConsoleBuffer console) {
      final WidgetTarget context = WidgetTarget.create(console);
      context.setFillWidth(true);
      context.setFillHeight(true);
      context.setBordered(false);
      // The theme's default style must be a StyleTarget, or the cast throws ClassCastException.
      context.setStyle((StyleTarget)this.modelProject.getModelContext().getTheme().getDefaultStyle());
      return context;
   }

   @Override
   public Target createWidget(final Object console) {
      // A console that is not a ConsoleBuffer throws ClassCastException here.
      return this.buildWidget((ConsoleBuffer)console);
   }
}
