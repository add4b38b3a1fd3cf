/*
 * Holds an Iterable and a PrivilegedAction in public fields that stay null until another class
 * assigns them; each method returns null, and the synchronized timestampAt ignores all four of its
 * arguments.
 */
package qualatra.menu2;

final class Sampler {
    public java.lang.Iterable items;
    public java.security.PrivilegedAction action;

    private java.lang.UnsupportedClassVersionError lastFault() { return null; }

    public java.lang.ExceptionInInitializerError errorSlot() { return null; }

    public Sampler() {
        super();
    }

    synchronized public java.time.Instant timestampAt(java.security.AccessControlException denied, java.security.AlgorithmParameters parameters, java.security.Signer signer, java.io.ObjectInputStream input) { return null; }

    public java.lang.ProcessBuilder buildProcess() { return null; }

    public java.lang.CharSequence describe() { return null; }
}
