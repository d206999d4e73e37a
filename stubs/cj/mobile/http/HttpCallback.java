// Stand-in for the SDK's HTTP callback `http.HttpCallback` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.http;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(IOException e);

    void onSuccess(String response);
}
