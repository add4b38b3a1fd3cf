/*
 * Holds one private encoded string and a static error reference shared across instances.
 */
package qualatra.model3;

public class SettingsHolder {
    private String encodedValue = "X19fRVRPbnV0SUhmUmVj";
    static VirtualMachineError cachedError;
}
