/*
 * Holds a date, a volatile task, string keys and an exception field. file() locks the instance, so
 * concurrent callers on one object run it one at a time.
 */
package qualatra.units4;

import java.io.NotActiveException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.time.MonthDay;

public class UnitState
{
	protected NotActiveException notice;

	protected MonthDay date;
	volatile Runnable task;
	private String keyA = "X19fc0ZCZmFqU0w=";
	protected String keyB = "X19feEJodFJDQ2xQSVFO";


	private Buffer pending() {
		return null;
	}

	public NoSuchFieldError missing() {
		return null;
	}

	public synchronized RandomAccessFile file() {
		return null;
	}
}
