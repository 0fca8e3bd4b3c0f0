package unnamed;

/**
 * The header cell of a section of the search-source browser (SearchSourceBrowser
 * createSectionHeader): the item it stands for, whether that item is the selected one, its label,
 * the spacing kept around it and its style. CellWidgetBase is the descriptor of a kind of cell;
 * this is a cell widget itself.
 */
public class SectionHeaderCell extends Target
{
   private CellItem cellItem;
   private boolean selected;
   private String label;
   private CellSpacing spacing;
   private ParamKey style;

   public static SectionHeaderCell create( )
   {
      return new SectionHeaderCell();
   }

   protected SectionHeaderCell( )
   {
   }

   public CellItem getCellItem( )
   {
      return cellItem;
   }

   public void setItem( final CellItem item )
   {
      this.cellItem = item;
      repaint();
   }

   public boolean isSelected( )
   {
      return selected;
   }

   public void setSelected( final boolean selected )
   {
      this.selected = selected;
      repaint();
   }

   public String getLabel( )
   {
      return label;
   }

   public void setLabel( final String label )
   {
      this.label = label;
      repaint();
   }

   public CellSpacing getSpacing( )
   {
      return spacing;
   }

   /** The spacing kept around the content; the cell's size follows it. */
   public void setSpacing( final CellSpacing spacing )
   {
      this.spacing = spacing;
      invalidate();
   }

   public ParamKey getStyle( )
   {
      return style;
   }

   public void setStyle( final ParamKey style )
   {
      this.style = style;
      repaint();
   }
}
