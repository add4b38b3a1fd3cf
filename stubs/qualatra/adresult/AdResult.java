// Stand-in for an ad SDK's load result (the SDK is not served here): the type callback2.LoadCallback.onSuccess
// receives. No ads load here and no caller reads a member of it.
package qualatra.adresult;

public class AdResult {
}
