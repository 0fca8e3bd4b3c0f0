/*
 * Accepts only MatrixSceneSlotView children whose getSlotView2() is the given CollectionListener,
 * compared by identity; accepts casts each element to ViewNode, so any other element throws.
 */
package unnamed;

class ClipLaunchFilter implements Filter {
  final ClipLauncherMatrixView matrixView;
  final CollectionListener target;

  ClipLaunchFilter(ClipLauncherMatrixView matrixView, CollectionListener slot) {
    this.matrixView = matrixView;
    target = slot;
  }

  
  public boolean matches(ViewNode child) {
    if (!(child instanceof MatrixSceneSlotView)) {
      return false;
    } 
    return ((MatrixSceneSlotView)child).getSlotView2() == target;
  }


  @Override
  public boolean accepts(Object element) {
    return matches((ViewNode)element);
  }

}
