package unnamed;

import java.util.function.UnaryOperator;

/**
 * Builds a tab-like button: its text (passed through a transform, as for upper-case tabs), its
 * style, the spacing it keeps and what it does when pressed.
 */
public class PanelBuilder
{
   private final IconButton button = IconButton.create();
   private FixedSpacing spacing;

   protected PanelBuilder( )
   {
   }

   public static PanelBuilder create( )
   {
      return new PanelBuilder();
   }

   public void setText( final String text, final UnaryOperator<String> transform )
   {
      button.setText(transform.apply(text));
   }

   public void setStyle( final String styleName )
   {
      button.setStyleName(styleName);
   }

   public FixedSpacing getSpacing( )
   {
      return spacing;
   }

   public void setSpacing( final FixedSpacing spacing )
   {
      this.spacing = spacing;
   }

   public void setAction( final Runnable action )
   {
      button.setAction(action);
   }

   public Target getWidget( )
   {
      return button;
   }
}
