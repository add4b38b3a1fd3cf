/*
 * Holds formatting, date, permission and thread fields next to methods that each return null and
 * ignore their arguments. worker and threshold are static, so all instances share one value of
 * each. permission is volatile, so a write to it by one thread is visible to other threads that
 * read it afterwards.
 */
package qualatra.formulas;

import java.io.InvalidClassException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.MonthDay;

public class ResultFactory {
	protected StringIndexOutOfBoundsException fallbackError;
	static Thread worker;
	protected DecimalFormat formatter;
	static Float threshold;
	public AlgorithmParameterGeneratorSpi generator;
	public MonthDay anchorDay;
	protected MonthDay pivotDay;
	volatile BasicPermission permission;

	private DecimalFormatSymbols lookupSymbols(PolicySpi ids, KeyStoreException tag, InvalidClassException identity, NoSuchProviderException mode) {
		return null;
	}

	public static BootstrapMethodError createError() {
		return null;
	}

	private Exception fetchException() {
		return null;
	}

	private AssertionError buildAssertion(IncompatibleClassChangeError namespace, KeyPairGenerator mode) {
		return null;
	}

	private Number resolveNumber(NullPointerException text, Thread id, BootstrapMethodError time) {
		return null;
	}

	public StringBuffer newBuffer() {
		return null;
	}

}
