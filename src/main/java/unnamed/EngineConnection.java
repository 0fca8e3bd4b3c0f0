/*
 * Client end of a binary socket protocol with the audio engine. Each command method writes one
 * opcode byte, then little-endian fields, then flushes, all while holding this object's monitor so
 * concurrent callers never interleave messages. Sources and targets are named by callers and sent
 * as integer ids looked up in sourceIdsByName and targetIdsByName, while note source ids are
 * allocated here. A ReceiverThread is built in the constructor and only runs after start().
 * deliverEvent, onMidiReceived, onItemsRemoved, onItemsChanged and applyValue route incoming work
 * to per-name handlers and to clients held in two registries, each with its own lock.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.base.io.BinaryReader;
import com.drarovan.base.io.BinaryWriter;
import com.drarovan.extension.controller.api.NoteInput.NoteExpression;
import com.drarovan.flt.app.Application;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EngineConnection {
   
   /**
    * Walks from the application's active document to its engine session. Returns null when there
    * is no active document or the document has no session; otherwise it expects the session's
    * connection to be non-null.
    */
   public static EngineConnection current() {
      final Document document = Application.getInstance().getActiveDocument();
      if(document != null) {
         final EngineSession instance = document.getEngineSession();
         if(instance != null) {
            final EngineConnection connection = instance.getConnection();
            assert (Checks.verify(connection != null));
            return connection;
         }
      }
      return null;
   }

   /**
    * Both reader and writer use this order, so every int, long, float and double on the wire is
    * little-endian; for example, the int 1 goes out as bytes 01 00 00 00.
    */
   private static final ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;

   private final EngineSession owner;

   /**
    * Volatile because close, markClosed and isConnected can run on different threads; null means
    * the connection is closed or marked closed.
    */
   private volatile ReceiverThread receiverThread;

   /**
    * Creates a new connection for the given socket.
    * 
    * @param owner
    * @param socket
    * @throws IOException
    */
   public EngineConnection(final EngineSession owner, final Socket socket) throws IOException {
      this.owner = owner;
      this.socket = socket;
      // Nagle's algorithm is disabled and latency is weighted above connection time and bandwidth,
      // since every command is a small message flushed at once.
      this.socket.setTcpNoDelay(true);
      this.socket.setPerformancePreferences(0, 1, 0);
      this.reader = BinaryReader.create(new BufferedInputStream(this.socket.getInputStream()), byteOrder);
      this.writer = BinaryWriter.create(new BufferedOutputStream(this.socket.getOutputStream()), byteOrder);
      // The thread is only created here; nothing is received until start() is called.
      this.receiverThread = new ReceiverThread(this);
   }

   public int noteSourceLimit() {
      return owner.getNoteSourceLimit();
   }

   
   /**
    * Starts the receiver thread.
    */
   public void start() {
      receiverThread.start();
   }

   /**
    * Closes the socket and stops the receiver thread. This method blocks until the receiver thread has terminated.
    * 
    * @throws IOException
    */
   public void close() throws IOException, InterruptedException {
      if(socket != null)
         socket.close();
      socket = null;
      // Read into a local because markClosed can null the field concurrently. Joining means
      // close() returns only after the receiver thread has ended.
      final ReceiverThread thread = receiverThread;
      if(thread != null) {
         thread.requestStop();
         thread.join();
      }
      receiverThread = null;
   }

   final void markClosed() {
      // Drop the receiver thread and let the owner clean up.
      receiverThread = null;
      // Unlike close(), this neither closes the socket nor joins. It only makes isConnected()
      // false and tells the owner.
      owner.onConnectionClosed();
   }

   public boolean isConnected() {
      return receiverThread != null;
   }

   /**
    * Records the name and a new event handler before writing opcode 0x02 with the id and name, so
    * deliverEvent already has a handler for the source when the message goes out.
    */
   synchronized void registerSource(final String name) throws IOException {
      assert (Checks.ensure(!sourceNames.contains(name)));
      sourceNames.add(name);
      synchronized(handlers){
         handlers.put(name, new EngineEventHandler());
      }
      // A name without an entry in sourceIdsByName makes the unboxing throw NullPointerException,
      // with the name and handler already recorded.
      final int id = sourceIdsByName.get(name).intValue();
      writer.writeByte((byte) 0x02);
      writer.writeInt(id);
      writer.writeString(name);
      writer.flush();
   }

   /**
    * Mirrors registerSource under opcode 0x03 but keeps no event handler for targets.
    */
   synchronized void registerTarget(final String name) throws IOException {
      assert (Checks.ensure(!targetNames.contains(name)));
      targetNames.add(name);
      final int id = targetIdsByName.get(name).intValue();
      writer.writeByte((byte) 0x03);
      writer.writeInt(id);
      writer.writeString(name);
      writer.flush();
   }

   synchronized void unregisterSource(final String name) throws IOException {
      assert (Checks.ensure(sourceNames.contains(name)));
      if(sourceNames.contains(name)) {
         sourceNames.remove(name);
      }
      // The handler is dropped before the 0x04 message, so any later events for this source are
      // ignored by deliverEvent. The name's entry in sourceIdsByName must still exist for the id
      // lookup.
      synchronized(handlers){
         handlers.remove(name);
      }
      writer.writeByte((byte) 0x04);
      writer.writeInt(sourceId(name));
      writer.flush();
   }

   synchronized void unregisterTarget(final String name) throws IOException {
      assert (Checks.ensure(targetNames.contains(name)));
      if(targetNames.contains(name)) {
         targetNames.remove(name);
      }
      writer.writeByte((byte) 0x05);
      writer.writeInt(targetId(name));
      writer.flush();
   }

   /**
    * Auto-unboxes the map value, so an unknown name throws NullPointerException; targetId behaves
    * the same for targets.
    */
   private int sourceId(final String name) {
      return sourceIdsByName.get(name);
   }

   private int targetId(final String name) {
      return targetIdsByName.get(name).intValue();
   }

   synchronized void setParameter(final String name, final int value) throws IOException {
      assert (Checks.ensure(targetNames.contains(name)));
      final int id = targetId(name);
      // Message 0x06 carries the target id, then the int value.
      writer.writeByte((byte) 0x06);
      writer.writeInt(id);
      writer.writeInt(value);
      writer.flush();
   }

   synchronized void setData(final String name, final byte[] data) throws IOException {
      assert (Checks.ensure(targetNames.contains(name)));
      writer.writeByte((byte) 0x07);
      writer.writeInt(targetId(name));
      writer.writeBytes(data);
      writer.flush();
   }

   /**
    * Registers a source for note events.
    *
    * @param source
    * @param noShow
    * @return the id of the new source
    * @throws IOException
    */
   public synchronized int createNoteSource(final NoteInputSource source, boolean noShow) throws IOException {
      // Takes the lowest free id, so ids freed by releaseNoteSource are reused. The id is recorded
      // locally before the 0x09 message carrying it and the noShow flag.
      final int sourceId = allocateNoteSourceId();
      assert (Checks.ensure(!sourceIds.contains(Integer.valueOf(sourceId))));
      sourceIds.add(Integer.valueOf(sourceId));
      writer.writeByte((byte) 0x09);
      writer.writeInt(sourceId);
      writer.writeBoolean(noShow);
      writer.flush();
      return sourceId;
   }

   public synchronized void setSourceOrder(String source, int index) throws IOException{
      assert(Checks.verify(sourceIds.contains(index)));
      // Message 0x21 carries the source's id, looked up by name, then the index.
      writer.writeByte((byte) 0x21);
      writer.writeInt(sourceId(source));
      writer.writeInt(index);
      writer.flush();
   }
   
   public synchronized void setSourceGroup(String source, int group) throws IOException{
      assert(Checks.verify(sourceIds.contains(group)));
      // Same layout as setSourceOrder under opcode 0x22, with the group in place of the index.
      writer.writeByte((byte) 0x22);
      writer.writeInt(sourceId(source));
      writer.writeInt(group);
      writer.flush();
   }
   
   private int allocateNoteSourceId() {
      // Linear scan from 0: with ids {0, 1, 3} in use it returns 2. Once all 512 ids from 0 to 511
      // are taken it throws BankStateException.
      for (int i = 0; i < 512; i++) {
         if (!sourceIds.contains(Integer.valueOf(i)))
            return i;
      }
      throw new BankStateException("number of max note sources (512) exceeded.");
   }

   /**
    * Creates notes routes that serve to remap notes.
    *
    * @param sourceId
    * @param origins
    * @param destinations
    * @throws IOException
    */
   public synchronized void sendNoteRoutes(final int sourceId, final int[] origins, final int[] destinations)
         throws IOException {
      assert (Checks.ensure(sourceIds.contains(Integer.valueOf(sourceId))));
      assert (Checks.ensure(origins.length == destinations.length));

      // The count is followed by interleaved pairs; origins {60, 62} with destinations {48, 50}
      // give 2, 60, 48, 62, 50. Matching lengths are checked only with assertions enabled;
      // otherwise a shorter destinations array throws ArrayIndexOutOfBoundsException.
      final int length = origins.length;
      writer.writeByte((byte) 0x0a);
      writer.writeInt(sourceId);
      writer.writeInt(length);

      for (int i = 0; i < length; i++) {
         writer.writeInt(origins[i]);
         writer.writeInt(destinations[i]);
      }
      writer.flush();
   }

   /**
    * Sets the key table of the given source. The table holds one byte for each of the 128 keys.
    *
    * @param sourceId
    * @param table
    * @throws IOException
    */

   public synchronized void sendKeyTable(final int sourceId, final byte[] table) throws IOException {
      assert (Checks.ensure(sourceIds.contains(Integer.valueOf(sourceId))));
      assert (Checks.verify(table.length == 128));
      // No length prefix is written, so the engine relies on exactly 128 bytes; the size check
      // runs only with assertions enabled.
      writer.writeByte((byte) 0x0b);
      writer.writeInt(sourceId);
      for (final byte b : table) {
         writer.writeByte(b);
      }
      writer.flush();
   }

   /**
    * Sets the velocity table of the given source. The table holds 128 entries.
    *
    * @param sourceId
    * @param table
    * @throws IOException
    */
   public synchronized void sendVelocityTable(final int sourceId, final byte[] table) throws IOException {
      assert (Checks.ensure(sourceIds.contains(Integer.valueOf(sourceId))));
      assert (Checks.verify(table.length == 128));
      // Same fixed 128-byte layout as sendKeyTable, under opcode 0x0c.
      writer.writeByte((byte) 0x0c);
      writer.writeInt(sourceId);
      for (final byte b : table) {
         writer.writeByte(b);
      }
      writer.flush();
   }

   public synchronized void setSourceListener(final int sourceId,final int channel, final int type, final byte[] data,
      final Callback receiver) throws IOException {
      assert (Checks.verify(receiver!=null));
      // Only one listener is kept. The assertion expects none to be set yet; without assertions, a
      // second call replaces the first.
      assert (Checks.verify(sourceListener==null));

      this.sourceListener=receiver;
      writer.writeByte((byte) 0x20);
      writer.writeInt(sourceId);
      writer.writeInt(channel);
      writer.writeInt(type);
      writer.writeBytes(data);
      writer.flush();
   }

   public synchronized void sendInputNames(final String[] note, final String[] cc) throws IOException{
      writer.writeByte((byte) 0x1d);
      // Null arrays are sent as empty lists. The layout is note count, note strings, cc count,
      // then cc strings.
      final int noteCount;
      if(note!=null){
         noteCount=note.length;
      }else{
         noteCount=0;
      }
      final int ccCount;
      if(cc!=null){
         ccCount=cc.length;
      }else{
         ccCount=0;
      }

      writer.writeInt(noteCount);
      for(int i=0;i<noteCount;i++){
         writer.writeString(note[i]);
      }
      writer.writeInt(ccCount); 
      for(int i=0;i<ccCount;i++){
         writer.writeString(cc[i]);
      }
      writer.flush();
   }
      
   public synchronized void sendOutputNames(final String[] note, final String[] cc) throws IOException{
      writer.writeByte((byte) 0x1e);
      // Same layout and null handling as sendInputNames, under opcode 0x1e.
      final int noteCount;
      if(note!=null){
         noteCount=note.length;
      }else{
         noteCount=0;
      }
      final int ccCount;
      if(cc!=null){
         ccCount=cc.length;
      }else{
         ccCount=0;
      }

      writer.writeInt(noteCount);
      for(int i=0;i<noteCount;i++){
         writer.writeString(note[i]);
      }
      writer.writeInt(ccCount);
      for(int i=0;i<ccCount;i++){
         writer.writeString(cc[i]);
      }
      writer.flush();
   }

   synchronized void setSourceRange(final String name, final int e, final int f, final int g)throws IOException{
      writer.writeByte((byte) 0x1f);
      writer.writeInt(sourceId(name));
      writer.writeInt(e);
      writer.writeInt(f);
      writer.writeInt(g);
      writer.flush();
   }

   public synchronized void sendNoteExpression(final int sourceId, final int a, final NoteExpression state, final int b) throws IOException{
      assert (Checks.ensure(sourceIds.contains(Integer.valueOf(sourceId))));
      writer.writeByte((byte) 0x0f);
      writer.writeInt(sourceId);
      // a and b are cut to one byte each, so 300 becomes 44. The expression goes out as its enum
      // ordinal, so reordering NoteExpression's constants changes what the engine receives.
      writer.writeByte((byte)a);
      writer.writeByte((byte)state.ordinal());
      writer.writeByte((byte)b);
      writer.flush();
   }

   public synchronized void sendVoiceMode(final int sourceId, boolean poly, int a, int c) throws IOException{
      assert (Checks.ensure(sourceIds.contains(Integer.valueOf(sourceId))));
      writer.writeByte((byte) 0x15);
      writer.writeInt(sourceId);
      writer.writeBoolean(poly);
      // a and c are narrowed to single bytes after the poly flag.
      writer.writeByte((byte) a);
      writer.writeByte((byte) c);
      writer.flush();
   }

   public synchronized void sendNoteChannels(final int sourceId,final int m,final int n,final int o)throws IOException{
      assert (Checks.ensure(sourceIds.contains(Integer.valueOf(sourceId))));
      writer.writeByte((byte)0x10);
      writer.writeInt(sourceId);
      // Each of m, n and o is narrowed to one byte.
      writer.writeByte((byte)m);
      writer.writeByte((byte)n);
      writer.writeByte((byte)o);
      writer.flush();
   }

   /**
    * Enables or disables the given note source in the engine.
    *
    * @param sourceId
    * @param enable
    */
   public synchronized void setSourceEnabled(final int sourceId, boolean enable) throws IOException {
      assert (Checks.ensure(sourceIds.contains(Integer.valueOf(sourceId))));
      writer.writeByte((byte) 0x0d);
      writer.writeInt(sourceId);
      writer.writeBoolean(enable);
      writer.flush();
   }

   /**
    * Destroys the given note source in the engine.
    *
    * @param sourceId
    */
   public synchronized void releaseNoteSource(final int sourceId) throws IOException {
      assert (Checks.ensure(sourceIds.contains(Integer.valueOf(sourceId))));
      // Freed locally before the 0x0e message, so allocateNoteSourceId can hand the id out again.
      sourceIds.remove(Integer.valueOf(sourceId));
      writer.writeByte((byte) 0x0e);
      writer.writeInt(sourceId);
      writer.flush();
   }

   /**
    * Enables or disables buffering of note events. Only sends a message when the state changes.
    * 
    * @param enabled
    * @throws IOException
    */
   public void setBufferingEnabled(final boolean enabled) throws IOException {
      // The dispatch-thread rule is what keeps bufferingEnabled consistent, since the field is
      // read and written outside the lock; only writing the 0x13 message is synchronized.
      assert Checks.verify(Application.getInstance().isEventDispatchThread());
      // Repeated calls with the current value send nothing.
      if (enabled != bufferingEnabled) {
         bufferingEnabled = enabled;
         synchronized (this) {
            writer.writeByte((byte) 0x13);
            writer.writeBoolean(enabled);
            writer.flush();
         }
      }
   }
   
   public void setVolume(final int targetId, final int a, final float v)throws IOException{
      // This block locks the same monitor as the synchronized methods. This method and the six
      // below share the layout raw target id, int, float. They differ only in opcode, 0x16 through
      // 0x1c, and take an id rather than a name.
      synchronized(this){
         writer.writeByte((byte)0x16);
         writer.writeInt(targetId);
         writer.writeInt(a);
         writer.writeFloat(v);
         writer.flush();
      }
   }

   public void setPanning(final int targetId, final int a, final float v)throws IOException{
      synchronized(this){
         writer.writeByte((byte)0x17);
         writer.writeInt(targetId);
         writer.writeInt(a);
         writer.writeFloat(v);
         writer.flush();
      }
   }

   public void setTuning(final int targetId, final int a, final float s)throws IOException{
      synchronized(this){
         writer.writeByte((byte)0x18);
         writer.writeInt(targetId);
         writer.writeInt(a);
         writer.writeFloat(s);
         writer.flush();
      }
   }

   public void setDelay(final int targetId, final int a, final float s)throws IOException{
      synchronized(this){
         writer.writeByte((byte)0x19);
         writer.writeInt(targetId);
         writer.writeInt(a);
         writer.writeFloat(s);
         writer.flush();
      }
   }

   public void setFeedback(final int targetId, final int a, final float s)throws IOException{
      synchronized(this){
         writer.writeByte((byte)0x1a);
         writer.writeInt(targetId);
         writer.writeInt(a);
         writer.writeFloat(s);
         writer.flush();
      }
   }

   public void setReverb(final int targetId, final int a, final float s)throws IOException{
      synchronized(this){
         writer.writeByte((byte)0X1b);
         writer.writeInt(targetId);
         writer.writeInt(a);
         writer.writeFloat(s);
         writer.flush();
      }
   }

   public void setDrive(final int targetId, final int a, final float s)throws IOException{
      synchronized(this){
         writer.writeByte((byte)0x1c);
         writer.writeInt(targetId);
         writer.writeInt(a);
         writer.writeFloat(s);
         writer.flush();
      }
   }

   // clock

   public synchronized void sendClockEvent(final int targetId, final long n, final int offset) throws IOException{
      // Clock messages 0x23 to 0x28 share the prefix target id, long n, int offset. Value, rate,
      // snap and scale append a double, and snap also appends a boolean.
      writer.writeByte((byte)0x23);
      writer.writeInt(targetId);
      writer.writeLong(n);
      writer.writeInt(offset);
      writer.flush();
   }
   
   public synchronized void sendClockOffset(final int targetId, final long n, final int offset) throws IOException{
      writer.writeByte((byte)0x24);
      writer.writeInt(targetId);
      writer.writeLong(n);
      writer.writeInt(offset);
      writer.flush();
   }
   
   public synchronized void sendClockValue(final int targetId, final long n, final int offset, final double x) throws IOException{
      writer.writeByte((byte)0x25);
      writer.writeInt(targetId);
      writer.writeLong(n);
      writer.writeInt(offset);
      writer.writeDouble(x);
      writer.flush();
   }

   public synchronized void sendClockRate(final int targetId, final long n, final int offset, final double rate) throws IOException{
      writer.writeByte((byte)0x26);
      writer.writeInt(targetId);
      writer.writeLong(n);
      writer.writeInt(offset);
      writer.writeDouble(rate);
      writer.flush();
   }
   
   public synchronized void sendClockSnap(final int targetId, final long n, final int offset, final double value, final boolean beat) throws IOException{
      writer.writeByte((byte)0x27);
      writer.writeInt(targetId);
      writer.writeLong(n);
      writer.writeInt(offset);
      writer.writeDouble(value);
      writer.writeBoolean(beat);
      writer.flush();
   }
   
   public synchronized void sendClockScale(final int targetId, final long n, final int offset, final double value) throws IOException{
      writer.writeByte((byte)0x28);
      writer.writeInt(targetId);
      writer.writeLong(n);
      writer.writeInt(offset);
      writer.writeDouble(value);
      writer.flush();
   }

   /**
    * Tells the engine that a hardware control moved: the control's id (the hardware control's, no
    * registered target's), its index, its channel and the adjustment, absolute or relative to the
    * current value.
    */
   public synchronized void sendAbsoluteAdjustment(final String target, final long control, final int channel, final double adjustment, final boolean isAbsolute) throws IOException{
      // Unlike the other target messages, the target is written as a string rather than an id from
      // targetIdsByName.
      writer.writeByte((byte)0x29);
      writer.writeString(target);
      writer.writeLong(control);
      writer.writeInt(channel);
      writer.writeDouble(adjustment);
      writer.writeBoolean(isAbsolute);
      writer.flush();
   }

   // Event handling

   void deliverEvent(final String targetId, final EngineEvent event){
      // Looked up under the handlers lock but dispatched after releasing it, so a slow handler
      // does not hold up registerSource or unregisterSource. An unknown name drops the event.
      EngineEventHandler handler=null;
      synchronized(handlers){
         handler=handlers.get(targetId);
      }
      if(handler!=null){
         handler.dispatch(event);
      }
   }
   
   /** A MIDI message of the source of the id reaches the listeners bound to it that take MIDI. */
   void onMidiReceived(final int sourceId, final int status, final int data1, final int data2) {
      // Takes a snapshot of the registry so listeners run without holding its lock. Every client
      // is cast to SourceClient, as bindListener stores only those here. Matching the id is a
      // linear scan, and listeners that are not MidiInputListener are skipped.
      final List<EndpointClient> clients;
      synchronized (sourceRegistry) {
         clients = new ArrayList<>(sourceRegistry.values());
      }
      for (final EndpointClient client : clients) {
         if (((SourceClient) client).getId() == sourceId) {
            for (final InputListener listener : ((SourceClient) client).getListeners()) {
               if (listener instanceof MidiInputListener) {
                  ((MidiInputListener) listener).midiReceived(status, data1, data2);
               }
            }
         }
      }
   }

   protected void onItemsRemoved(final List<MidiDeviceInfo> deviceInfos) {
      for (final MidiDeviceInfo desc : deviceInfos) {
         // isInput picks the registry. A device with no client is skipped, and onRemoved runs
         // while that registry's lock is held.
         final Map<String, EndpointClient> registry= desc.isInput() ? sourceRegistry : targetRegistry;
         synchronized (registry) {
            final EndpointClient handler = registry.get(desc.getName());
            if (handler != null) {
               handler.onRemoved();
            }
         }
      }

      // The application is told only after every client has been handled, and through asyncExec,
      // so this thread does not wait for it.
      if (owner.notifiesApplication()) {
         final Application instance = Application.getInstance();
         instance.asyncExec(()-> {
            instance.notifyItemsRemoved(deviceInfos);
         });
      }
   }

   protected void onItemsChanged(final List<MidiDeviceInfo> deviceInfos) {
      
      // Same flow as onItemsRemoved, calling onChanged instead.
      for (final MidiDeviceInfo desc : deviceInfos) {
         final Map<String, EndpointClient> registry= desc.isInput() ? sourceRegistry : targetRegistry;
         synchronized (registry) {
            final EndpointClient handler = registry.get(desc.getName());
            if (handler != null) {
               handler.onChanged();
            }
         }
      }
      if (owner.notifiesApplication()) {
         final Application instance = Application.getInstance();
         instance.asyncExec(()-> {
            instance.notifyItemsChanged(deviceInfos);
         });
      }
   }

   void applyValue(final String data, final boolean a, final String transferNames) {
      
      // a selects the source registry when true and the target registry when false. A missing
      // client fails the assertion and is otherwise ignored, while the application notification is
      // still posted.
      final Map<String, EndpointClient> registry= a ? sourceRegistry : targetRegistry;
      synchronized(registry){
         final EndpointClient handler= registry.get(data);
         assert (Checks.verify(handler!=null));
         if(handler!=null){
            handler.apply(transferNames);
         }
      }
      if(owner.notifiesApplication()){
         Application.getInstance().asyncExec(()->
            Application.getInstance().notifyValueApplied(data, a, transferNames)
         );
      }
   }

   public void bindListener(final String name,final InputListener handler){
      // Creates the SourceClient on the first bind, taking its id from sourceIdsByName, so binding
      // an unmapped name throws NullPointerException. Later binds add listeners to the same
      // client.
      synchronized(sourceRegistry){
         SourceClient client=(SourceClient)sourceRegistry.get(name);
         if(client==null){
            final int id=sourceIdsByName.get(name).intValue();
            client=new SourceClient(this, name, id);
            sourceRegistry.put(name, client);
         }
         assert (Checks.verify(client!=null));
         client.addListener(handler);
      }
   }
   
   /**
    * Lets the handler go; the source is unregistered at the next flush once it has no handlers.
    */
   public void unbindListener(final String name,final InputListener handler){
      // An unknown name is ignored. The client stays in the registry even after its last listener
      // is removed here.
      synchronized(sourceRegistry){
         final SourceClient client=(SourceClient)sourceRegistry.get(name);
         if(client!=null){
            client.removeListener(handler);
         }
      }
   }

   public TargetEndpoint getEndpoint(final String name){
      // Creates one TargetClient per name on first use, with the id from targetIdsByName. Every
      // later call for that name returns the same client's endpoint.
      synchronized(targetRegistry){
         TargetClient client = (TargetClient)targetRegistry.get(name);
         if(client==null){
            final int id=targetIdsByName.get(name).intValue();
            client=new TargetClient(this, name, id);
            targetRegistry.put(name, client);
         }
         assert (Checks.verify(client!=null));
         return client.endpoint();
      }
   }

   /**
    * Iterates over a copy taken under the sourceRegistry lock, without holding it while flushing.
    * An IOException from one client is logged and does not stop the others.
    */
   public void flushPending(){
      final List<EndpointClient> clients;
      synchronized (sourceRegistry) {
         clients = new ArrayList<>(sourceRegistry.values());
      }
      // The double cast is unchecked and relies on sourceRegistry holding only SourceClient
      // entries, which bindListener ensures. A failing client's IOException is reported and the
      // loop moves on.
      for(final SourceClient client: (Collection<SourceClient>) (Collection<?>) clients){
         try {
            client.flush();
         } catch (IOException e) {
            Checks.errorLog.report(e);
         }
      }
   }

   /**
    * Keyed by source name and guarded by its own monitor rather than this, so deliverEvent can
    * read it without taking the connection lock.
    */
   final Map<String, EngineEventHandler> handlers= new HashMap<>();
   /**
    * sourceNames, sourceIds and targetNames are changed only inside methods synchronized on this.
    */
   private final Set<String> sourceNames=new HashSet<>();
   private final Set<Integer> sourceIds=new HashSet<Integer>();
   private final Set<String> targetNames=new HashSet<>();

   final BinaryReader reader;

   /**
    * Name-to-id tables read by the register, unregister, bind and endpoint methods; every name
    * used there needs an entry.
    */
   final Map<String, Integer> sourceIdsByName=new HashMap<>();
   final Map<Integer, NoteInputSource> sessionMap=new HashMap<>();
   final Map<String, Integer> targetIdsByName=new HashMap<>();   
   /**
    * Every write happens under this object's monitor, so the fields of one message stay contiguous
    * on the stream.
    */
   private final BinaryWriter writer;

   private Socket socket;
   int bufferedCount=0;
   int flushCount=0;
   /**
    * Changed only by setBufferingEnabled on the event dispatch thread.
    */
   private boolean bufferingEnabled=false;

   /**
    * Set by setSourceListener, which expects it to be null beforehand.
    */
   Callback sourceListener;

   /**
    * Each registry is guarded by its own monitor rather than by this.
    */
   private final Map<String, EndpointClient> sourceRegistry=new HashMap<>();
   private final Map<String, EndpointClient> targetRegistry=new HashMap<>();
}
