/*
 * Leaf node of a track graph whose owner must be a ChannelTrack, from which its mixer and cursor
 * are derived. create() runs init and then completeInit and asserts that initialization is
 * complete, so instances should come from there. Inserting, detaching or resetting the node asks
 * the nearest Project2 ancestor, if there is one, to update.
 */
package unnamed;

public class ModuleNode extends TrackGraphNode implements ModuleElement{

   public static ModuleNode create(String rootPath) {
      final ModuleNode instance= new ModuleNode();
      instance.init(rootPath);
      instance.completeInit();

      assert AssertUtil.isComplete(instance.getInitState());
      return instance;
   }

   protected ModuleNode(){}

   protected final void init(String rootPath) {
      super.initPath(rootPath);
      initNode();
   }

   @Override
   public BaseType getBaseType() {
      // Always throws IllegalStateException; no base type is available from this node.
      throw new IllegalStateException();
   }

   @Override
   public MixerNode getMixer() {
      return (MixerNode) getChannelTrack().asMixerNode();
   }

   @Override
   public void onInserted(InsertHandler insertHandler, int position) {
      super.onInserted(insertHandler, position);
      refreshModule();

   }

   private void refreshModule() {
      final Project2 project= findAncestor(Project2.class);
      if (project != null)
         project.requestUpdate();
   }

   @Override
   protected void onDetached(InsertHandler insertHandler, int index) {
      super.onDetached(insertHandler, index);
      refreshModule();
   }

   @Override
   public boolean canHaveChildren() {
      return false;
   }

   @Override
   public void onReset(){
      super.onReset();
      refreshModule();
   }

   @Override
   public ChannelTrack getChannelTrack() {
      // Throws ClassCastException if the owner is not a ChannelTrack, which also makes getMixer
      // and getCursor fail.
      return (ChannelTrack) getOwner();
   }

   @Override
   public void accept(SampleImporter cr) {
      ((ModuleImporter)cr).importModule(this);
   }

   @Override
   public PathValueResolver getPathResolver() {
      return PathValueResolver.create(this, ModuleNode.class);
   }

   @Override
   public Cursor2 getCursor() {
      return getChannelTrack();
   }

}
