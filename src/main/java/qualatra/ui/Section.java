package qualatra.ui;

/**
 * A section of a screen. The files name it only as a parameter and result type and call no
 * member of it.
 */
public class Section {
}
