package unnamed;

/**
 * A sample data file whose format can't be read.
 */
public class DataFileException extends Exception {
   public DataFileException(String message) {
      super(message);
   }

   public DataFileException(String message, Throwable cause) {
      super(message, cause);
   }
}
