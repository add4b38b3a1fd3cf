/*
 * Holds a static AccessController, two exception fields, two preset strings and a label, none of
 * which its methods read or change. Each of the five methods returns null whatever it receives.
 * Only createInitError is synchronized, so its calls on one instance lock that instance.
 */
package qualatra.stub3;

import java.io.CharArrayReader;
import java.io.FileDescriptor;
import java.io.NotActiveException;
import java.nio.CharBuffer;
import java.security.AccessController;
import java.security.SecureRandomSpi;
import java.text.DateFormat;

public class ConfigHolder {
	static AccessController controller;
	protected CloneNotSupportedException cloneError;
	protected String defaultText = "X19fanNkaEd0Ql9sbA==";
	public String sharedText = "X19fTVZpZFhyY29JZUo=";
	private NotActiveException activeError;
	/**
	 * Has no initializer and nothing here assigns it, so it stays null.
	 */
	private String label;

	private CharArrayReader createCharReader(SecureRandomSpi spi,
	                                         FileDescriptor descriptor,
	                                         StringBuilder builder) {
		return null;
	}

	private CharBuffer createCharBuffer() {
		return null;
	}

	private IllegalAccessError createIllegalAccessError() {
		return null;
	}

	public synchronized ExceptionInInitializerError createInitError(NoSuchFieldError error,
	                                                                DateFormat format,
	                                                                CharBuffer buffer) {
		return null;
	}

	public ThreadLocal createThreadLocal() {
		return null;
	}
}
