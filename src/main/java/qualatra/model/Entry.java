package qualatra.model;

/**
 * An entry held by a holder; the files use the type alone (ConfigHolder's entry field) and call
 * none of its members.
 */
public class Entry {
}
