package unnamed;

import com.drarovan.base.geom.Edge;

/**
 * The handler {@link FlagHolder#create(ChildList, Edge)} makes: the flags of a header's click
 * handler, with the child list whose items it handles and the edge they are kept at.
 */
public class ListEdgeHandler extends FlagHolder {
   private final ChildList list;
   private final Edge edge;

   public ListEdgeHandler(final ChildList list, final Edge edge) {
      this.list = list;
      this.edge = edge;
   }

   public ChildList getList() {
      return list;
   }

   public Edge getEdge() {
      return edge;
   }
}
