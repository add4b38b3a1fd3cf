/*
 * An abstract, package-private class made only of fields and an empty constructor. Two string
 * fields start from literals, and every other field defaults to null.
 */
package qualatra.records;

import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.security.DomainLoadStoreParameter;
import java.security.KeyFactory;
import java.security.PKCS12Attribute;

abstract class BaseHolder {

	public BaseHolder() {
	}

	/**
	 * Static, so one value is shared by every subclass instance.
	 */
	static IllegalThreadStateException monitor;

	private PrintWriter writer;
	public Long count;
	private CharSequence text;
	private String label;
	private ByteArrayInputStream buffer;
	private KeyFactory factory;
	private DomainLoadStoreParameter parameter;

	@SuppressWarnings("unused")
	public ThreadDeath marker;
	@SuppressWarnings("unused")
	public PKCS12Attribute attribute;
	/**
	 * A raw Comparable, so any compareTo call on it is unchecked. The rawtypes suppression only
	 * silences that compile-time warning.
	 */
	@SuppressWarnings("rawtypes")
	protected Comparable key;

	/**
	 * Private, so subclasses cannot read this literal, unlike the public encodedB.
	 */
	private String encodedA = "X19fb3FtZmxUcVFjdw==";
	@SuppressWarnings("unused")
	public String encodedB = "X19fa2loTVRGZmNqclRWSlA=";
}
