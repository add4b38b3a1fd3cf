package qualatra.cache;

/**
 * A cached entry; the files use the type alone (a parameter of VectorStateHolder.createThread) and
 * call none of its members.
 */
public class CacheEntry {
}
