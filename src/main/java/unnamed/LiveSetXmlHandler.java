/*
 * Reads a set document with SAX and hands its events to a stack of XmlElement handlers, starting
 * with a LiveSet handler pushed when the LiveSet tag opens. Each handler gets its own stack of
 * open tag names, so callbacks see paths relative to the handler on top, and a closing tag that
 * finds that stack empty ends the handler itself. Handlers register tracks, clip stores and
 * channel stores by id here and schedule follow-up tasks, which parse runs in priority order only
 * after the whole document has been read. Major and minor version numbers come from the root tag's
 * attributes.
 */
package unnamed;

import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;
import com.drarovan.extension.api.project.track.Track;
import com.drarovan.extension.api.project.track.TrackGroup;
import com.drarovan.extension.api.project.track.TrackOrTrackGroup;
import com.drarovan.extensions.importer.als.elements.LiveSet;
import com.drarovan.extensions.importer.als.elements.XmlElement;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class LiveSetXmlHandler extends DefaultHandler {
   private final Project project;
   private final Factory factory;
   private final File baseFile;
   /**
    * Seeded in the constructor with the project's root track group.
    */
   private Stack trackGroupStack = new Stack();
   private Stack elementStack = new Stack();
   /**
    * Stack of stacks: a base stack for tags outside any handler, plus one inner stack for each
    * pushed handler holding the tag names opened beneath it; buildPath joins the top inner stack.
    */
   private Stack pathStack = new Stack();
   private Map trackMap = new HashMap();
   private final Map clipStores = new HashMap();
   private final Map channelStores = new HashMap();
   private int majorVersion;
   private String minorVersionText;
   private int minorVersion;
   private Locator locator;
   /**
    * Tasks deferred until parsing has finished, drained by parse.
    */
   PriorityQueue taskQueue;
   /**
    * Sequence number given to each scheduled task, incremented on every call.
    */
   private int taskCounter;

   public LiveSetXmlHandler(Factory factory, Project project, File baseFile) {
      this.taskQueue = new PriorityQueue();
      this.taskCounter = 0;
      this.factory = factory;
      this.project = project;
      this.trackGroupStack.push(project.getTrackGroup());
      this.pathStack.push(new Stack());
      this.baseFile = baseFile;
   }

   public void parse(InputStream input) throws IOException {
      SAXParserFactory parserFactory = SAXParserFactory.newInstance();

      try {
         // Live sets need no external entities
         parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         SAXParser parser = parserFactory.newSAXParser();
         parser.parse(input, this);

         // Tasks run only after the document has been read, so they can look up any id registered
         // anywhere in the file; a task that schedules more tasks adds to this same queue, and the
         // loop drains those too.
         while (!this.taskQueue.isEmpty()) {
            ((PrioritizedTask)this.taskQueue.remove()).task.run();
         }
      } catch (ParserConfigurationException | SAXException e) {
         // Parser setup errors and SAX errors, including IOExceptions that the callbacks wrap as
         // SAXException, are rethrown as IOException.
         e.printStackTrace();
         throw new IOException(e);
      } catch (RuntimeException e) {
         // Runtime failures from parsing or from a deferred task get the locator's current line
         // and column attached; without a locator they are rethrown unchanged.
         if (this.locator != null) {
            throw new LocatedParseException(e, this.locator.getLineNumber(), this.locator.getColumnNumber());
         }

         throw e;
      }
   }

   @Override
   public void setDocumentLocator(Locator locator) {
      super.setDocumentLocator(locator);
      this.locator = locator;
   }

   @Override
   public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
      ((Stack)this.pathStack.peek()).push(qName);
      // MajorVersion must parse as an int; MinorVersion is split on '_', the first part kept as
      // text and the second parsed as the int the version checks use. A missing or non-numeric
      // value throws a RuntimeException, which parse reports with the locator position.
      if (qName.equalsIgnoreCase("Ableton")) {
         this.majorVersion = Integer.parseInt(attributes.getValue("MajorVersion"));
         String[] parts = IntParser.split(attributes.getValue("MinorVersion"), "_", false);
         this.minorVersionText = parts[0];
         this.minorVersion = Integer.parseInt(parts[1]);
      }

      // The LiveSet tag pushes the first handler; tags before it reach no handler and are only
      // recorded in the base path stack.
      if (qName.equalsIgnoreCase("LiveSet")) {
         this.pushElement(new LiveSet(this));
      } else if (!this.elementStack.empty()) {
         // The top handler receives the tag with a path relative to itself, such as
         // "Tracks/AudioTrack" after Tracks and then AudioTrack have opened under it, and it may
         // push a child handler through pushElement.
         try {
            ((XmlElement)this.elementStack.peek()).onStartElement(this.buildPath(), attributes);
         } catch (IOException e) {
            throw new SAXException(e);
         }
      }

      super.startElement(uri, localName, qName, attributes);
   }

   @Override
   public void characters(char[] ch, int start, int length) throws SAXException {
      if (!this.elementStack.empty()) {
         try {
            ((XmlElement)this.elementStack.peek()).onCharacters(ch, start, length);
         } catch (IOException e) {
            throw new SAXException(e);
         }
      }

      super.characters(ch, start, length);
   }

   /**
    * Joins the innermost stack's names with '/' and no leading slash; an empty stack gives an
    * empty string.
    */
   private String buildPath() {
      StringBuilder path = new StringBuilder(128);

      for(String name : (Stack<String>)this.pathStack.peek()) {
         if (path.length() > 0) {
            path.append('/');
         }

         path.append(name);
      }

      return path.toString();
   }

   @Override
   public void endElement(String uri, String localName, String qName) throws SAXException {
      // The innermost stack is empty only when this tag closes the handler that owns it, because
      // that handler's own name went onto its parent's stack before its stack was pushed; the
      // child is finished and popped first, so the parent then gets onEndElement with the child's
      // name still on its path.
      if (((Stack)this.pathStack.peek()).empty()) {
         try {
            this.closeElement(qName);
         } catch (IOException e) {
            throw new SAXException(e);
         }
      }

      if (!this.elementStack.empty()) {
         ((XmlElement)this.elementStack.peek()).onEndElement(this.buildPath());
      }

      super.endElement(uri, localName, qName);
      ((Stack)this.pathStack.peek()).pop();
   }

   /**
    * Scans every open handler from bottom to top and compares tag names case-sensitively, unlike
    * the case-insensitive check in closeElement.
    */
   public boolean hasAncestor(String tagName) {
      for(XmlElement element : (Stack<XmlElement>)this.elementStack) {
         if (element.getTagName().equals(tagName)) {
            return true;
         }
      }

      return false;
   }

   public void pushElement(XmlElement element) {
      this.elementStack.push(element);
      this.pathStack.push(new Stack());
   }

   private void closeElement(String tagName) throws IOException, SAXException {
      // finish runs before the tag check, so it runs even when a mismatch then aborts the parse;
      // on a match the handler's path stack is dropped with it.
      XmlElement element = (XmlElement)this.elementStack.pop();
      element.finish();
      if (!tagName.equalsIgnoreCase(element.getTagName())) {
         throw new SAXException("End element doesn't match. Got " + tagName + " expected " + element.getTagName());
      } else {
         this.pathStack.pop();
      }
   }

   /**
    * The non-negative id check runs only with assertions enabled; registering the same id again
    * replaces the earlier track.
    */
   public void registerTrack(TrackOrTrackGroup track, int id) {

      assert AssertCheck.check(0 <= id);

      this.trackMap.put(id, track);
   }

   public TrackOrTrackGroup getTrackById(int id) {
      return (TrackOrTrackGroup)this.trackMap.get(id);
   }

   /**
    * An id mapped to a group gives that group's master track; an unregistered id gives null.
    */
   public Track getMasterTrack(int id) {
      TrackOrTrackGroup track = this.getTrackById(id);
      if (track instanceof TrackGroup) {
         TrackGroup group = (TrackGroup)track;
         return group.masterTrack();
      } else {
         return (Track)track;
      }
   }

   public TrackGroup getTrackGroupById(int id) {
      // -1 stands for the project's root track group; an unregistered id gives null, and an id
      // mapped to a plain Track makes the cast throw ClassCastException.
      return -1 == id ? this.project.getTrackGroup() : (TrackGroup)this.getTrackById(id);
   }

   public Project getProject() {
      return this.project;
   }

   public Factory getFactory() {
      return this.factory;
   }

   /**
    * Parent directory of the set file; File.getParentFile returns null when the path has no
    * parent.
    */
   public File getBaseDirectory() {
      return this.baseFile.getParentFile();
   }

   public void registerClipStore(int id, ClipStore clipStore) {
      this.clipStores.put(id, clipStore);
   }

   public ClipStore getClipStore(int id) {
      return (ClipStore)this.clipStores.get(id);
   }

   public void registerChannelStore(int id, AutomationEnvelopeListener channelStore) {
      this.channelStores.put(id, channelStore);
   }

   public AutomationEnvelopeListener getChannelStore(int id) {
      return (AutomationEnvelopeListener)this.channelStores.get(id);
   }

   /**
    * Compares only the number after '_' in MinorVersion; majorVersion plays no part in either
    * check.
    */
   public boolean isMinorVersionAtLeast274() {
      return this.minorVersion >= 274;
   }

   public boolean isMinorVersionAtLeast326() {
      return this.minorVersion >= 326;
   }

   public int getMajorVersion() {
      return this.majorVersion;
   }

   /**
    * Each task is wrapped with this handler, its priority and the next sequence number, and runs
    * once parse has finished reading.
    */
   public void scheduleTask(Runnable task, TaskPriority priority) {
      this.taskQueue.add(new PrioritizedTask(this, task, priority, this.taskCounter++));
   }
}
