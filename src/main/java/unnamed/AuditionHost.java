package unnamed;

/**
 * Where edited notes are auditioned, with the parameters that say whether audition is on.
 */
public interface AuditionHost {
    Object getParams();
}
