/*
 * Declares a public converter with methods that return a file, a score, a collection, a parse
 * position, an error, a file permission, a record dialog and a bidi analysis. It has no fields,
 * and each method returns null without using its arguments, so results never depend on earlier
 * calls or on the instance.
 */
package qualatra.store;

import qualatra.dialogs.NumberFormatDialog;

import java.io.File;
import java.io.FilePermission;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.PipedReader;
import java.io.PushbackInputStream;
import java.io.UTFDataFormatException;
import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.KeyRep;
import java.security.PKCS12Attribute;
import java.security.PrivilegedActionException;
import java.security.Timestamp;
import java.text.Bidi;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.Comparator;
import java.util.regex.Matcher;

public class Converter {

	/**
	 * Private, so only this class may call it; it gives null rather than a File, so no path is
	 * resolved.
	 */
	private File resolveFile(TypeNotPresentException index, BufferUnderflowException invocationError, Timestamp verifyError, PushbackInputStream schemeService) { return null; }

	/**
	 * synchronized on this instance; the Double result is null, so unboxing it to a double would
	 * throw NullPointerException.
	 */
	public synchronized Double computeScore(FilterWriter provider, Matcher signerService, qualatra.calc.settings.Cell marshallingservice, BasicPermission consolecontroller, AccessControlContext pairservice) { return null; }

	public strictfp AbstractCollection collectItems(TypeNotPresentException classFactory, ObjectOutputStream securityService) { return null; }

	/**
	 * final, so subclasses can't override it and always inherit the null result.
	 */
	public final ParsePosition seekPosition(SimpleDateFormat derivationService, PKCS12Attribute publicservice, PrivilegedActionException publicclient, IllegalStateException linkageerror, PipedReader transducerservice, UTFDataFormatException methodservice) { return null; }

	public final VirtualMachineError provisionError(ArrayIndexOutOfBoundsException context, StringIndexOutOfBoundsException identity, Runnable archiver, MappedByteBuffer completionservice) { return null; }

	public synchronized FilePermission makePermission(qualatra.cache.VectorDimensionDialog scopeservice, IntBuffer expansionservice, Comparator contextualizer, NotSerializableException resourceservice, BootstrapMethodError limitservice, Process validatorservice) { return null; }

	/**
	 * synchronized on this instance like computeScore and makePermission, so these calls exclude
	 * each other on one object.
	 */
	public synchronized qualatra.cache.RootListDialog findRecord(PushbackInputStream repository, InputStream field, KeyRep propertysheet, IllegalArgumentException sessionservice) { return null; }

	public strictfp Bidi analyzeBidi(CodeSigner hierarchyError, NumberFormatDialog controllerError) { return null; }

}
