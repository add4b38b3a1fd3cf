package qualatra.content;

/**
 * A block of content; its callers only name the type and read no member of it.
 */
public class ContentBlock {
}
