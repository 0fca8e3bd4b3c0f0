package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A task over a part of a model: the root it works below, the jobs it runs from a start index on
 * and the content format they read. Running it calls onStart, runs each job in turn, then calls
 * onFinish, also when a job fails.
 */
public abstract class ScopedTask implements Runnable {
   private final ModelObject root;
   private final List items;
   private final int index;
   private final ContentFormat format;
   private int position;
   private boolean running;

   protected ScopedTask(ModelObject root, Collection items, int index, ContentFormat format) {
      this.root = root;
      this.items = new ArrayList(items);
      this.index = index;
      this.format = format;
      this.position = index;
   }

   @Override
   public void run() {
      onStart();
      try {
         for(this.position = this.index; this.position < this.items.size(); this.position++) {
            ((Runnable) this.items.get(this.position)).run();
         }
      } finally {
         onFinish();
      }
   }

   protected void onStart() {
      this.running = true;
   }

   protected void onFinish() {
      this.running = false;
   }

   public boolean isRunning() {
      return this.running;
   }

   public ModelObject getRoot() {
      return this.root;
   }

   public List getItems() {
      return this.items;
   }

   public int getIndex() {
      return this.index;
   }

   /** The index of the job running now (the item count once all ran). */
   public int getPosition() {
      return this.position;
   }

   public ContentFormat getFormat() {
      return this.format;
   }
}
