package cache;

/**
 * A disk cache kept with a journal: hasJournalErrors is set when the journal could not be written,
 * so it is rebuilt before the next use.
 */
public class JournalCache {
    public boolean hasJournalErrors;
}
