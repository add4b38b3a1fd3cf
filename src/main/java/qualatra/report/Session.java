/*
 * Declares a public type, with an implicit public constructor, whose static and instance methods
 * each return null instead of an exception object.
 */
package qualatra.report;

import java.io.DataOutputStream;
import java.io.PipedOutputStream;
import java.io.SyncFailedException;
import java.nio.BufferOverflowException;
import java.security.AllPermission;
import java.security.KeyException;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.text.CollationElementIterator;
import java.text.ParsePosition;

public class Session {
	public RuntimeException runtimeError;
	private IllegalAccessError accessError;
	/**
	 * One of two fields set to a fixed literal at construction.
	 */
	protected String encodedValue = "X19fX1BybU9Xcw==";
	/**
	 * Throwing this null result raises NullPointerException rather than SyncFailedException.
	 */
	public static SyncFailedException syncError(NoSuchFieldException fieldException, IllegalAccessError illegalAccess,
			BufferOverflowException overflow) {
		return null;
	}

	public strictfp KeyException keyError(Long value, Timestamp timestamp, UnsupportedOperationException unsupported) {
		return null;
	}

	private UnrecoverableKeyException exportKey(AllPermission permission, DataOutputStream stream, Thread thread) {
		return null;
	}

	protected Exception failure;
	/**
	 * Volatile: a write on one thread is visible to later reads on other threads.
	 */
	volatile CollationElementIterator iterator;
	volatile ParsePosition position;
	protected PipedOutputStream channel;
	volatile InstantiationException instError;
	volatile ClassCircularityError cycleError;
	protected String otherEncodedValue = "X19fdEVQTmFj";
}
