/*
 * Holds a writer, a raw AbstractList, a security error, three fixed string constants and a static
 * input stream shared by all instances. The three methods return null.
 */
package qualatra.tasks2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterWriter;
import java.util.AbstractList;

public class ValueHolder {
	public FilterWriter writer;
	protected String textA = "X19fdXlSZHFVSmhPc3A=";
	static ByteArrayInputStream stream;
	private SecurityException error;
	public AbstractList list;
	protected String textB = "X19fbGJMQ09obFNTdElZag==";
	protected String textC = "X19fSlRWeGxjT09t";

	public StringBuilder createBuilder() {
		return null;
	}

	public NoSuchMethodException createMethodError() {
		return null;
	}

	public File createFile() {
		return null;
	}
}
