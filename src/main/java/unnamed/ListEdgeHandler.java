package unnamed;

import com.drarovan.base.geom.Edge;

/**
 * The widget a header shows a child list in, kept at one edge of the space it is laid out in
 * ({@link #create(ChildList, Edge)}); the list's items are its content.
 */
public class ListEdgeHandler extends Target {
   private final ChildList list;
   private final Edge edge;

   /** A new handler showing the list, kept at the edge. */
   public static ListEdgeHandler create(final ChildList list, final Edge edge) {
      return new ListEdgeHandler(list, edge);
   }

   protected ListEdgeHandler(final ChildList list, final Edge edge) {
      this.list = list;
      this.edge = edge;
      switch (edge) {
         case LEFT:
            setHorizontalAlignment(0f);
            break;
         case RIGHT:
            setHorizontalAlignment(1f);
            break;
         case TOP:
            setVerticalAlignment(0f);
            break;
         case BOTTOM:
            setVerticalAlignment(1f);
            break;
      }
      addChildWidget(list);
   }

   public ChildList getList() {
      return list;
   }

   public Edge getEdge() {
      return edge;
   }
}
