/*
 * Public class with static, protected, volatile and private fields of library types, plus three
 * string fields set to fixed literals. It has no methods, and its implicit constructor only runs
 * those initializers.
 */
package qualatra.keyboard2;

import java.security.AllPermission;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedAction;
import java.time.LocalDate;
import java.time.Period;

public class SettingsHolder {
	static UnsupportedClassVersionError versionError;
	static Byte byteValue;

	protected Period period;

	protected PrivilegedAction action;

	protected String keyA = "X19fQ09keEw=";

	volatile Short shortValue;

	volatile LocalDate date;

	private String keyB = "X19fb3lSVWxnQ1h3cGRUZw==";

	volatile AllPermission permission;

	public NoSuchAlgorithmException exception;

	private String keyC = "X19fTUhRTE1uY1ZSdg==";
}
