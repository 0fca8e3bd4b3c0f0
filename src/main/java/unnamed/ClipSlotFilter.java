/*
 * Matches SlotOrSceneWidget children whose bound object is the given slot or scene, by identity;
 * getSlotView uses it. accepts casts each element to ViewNode, so non-nodes throw.
 */
package unnamed;

class ClipSlotFilter implements Filter {
  final ClipLauncherMatrixView matrixView;
  final SlotOrScene target;

  ClipSlotFilter(ClipLauncherMatrixView matrixView, SlotOrScene sos) {
    this.matrixView = matrixView;
    target = sos;
  }

  
  public boolean matches(ViewNode child) {
    if (!(child instanceof SlotOrSceneWidget)) {
      return false;
    } 
    return ((SlotOrSceneWidget)child).getBoundObject() == target;
  }


  @Override
  public boolean accepts(Object element) {
    return matches((ViewNode)element);
  }

}
