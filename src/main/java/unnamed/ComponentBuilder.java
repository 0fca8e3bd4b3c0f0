/*
 * Builds a component for a ChannelTrack: create binds the track as owner, initializes, completes,
 * and asserts that AssertUtil.check accepts the result.
 */
package unnamed;

public class ComponentBuilder extends AbstractWrapper implements ComponentLifecycle {

   public static ComponentBuilder create(ChannelTrack track) {
      ComponentBuilder builder = new ComponentBuilder();
      builder.initialize(track);
      builder.complete();
      assert AssertUtil.check(builder.getComponent());
      return builder;
   }

   protected ComponentBuilder() {
   }

   protected final void initialize(ChannelTrack track) {
      super.bindOwner(track);
      this.initialize();
   }
}
