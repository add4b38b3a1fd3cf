// Stand-in for an ad SDK's load error (the SDK is not served here): the type callback2.LoadCallback.onFailure
// receives. No ads load here and no caller reads a member of it.
package qualatra.aderror;

public class AdError2 {
}
