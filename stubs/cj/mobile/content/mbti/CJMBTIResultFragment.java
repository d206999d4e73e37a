// Stand-in for the MBTI result page `content.mbti.CJMBTIResultFragment` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.content.mbti;

/** The SDK's MBTI page is not rebuilt: its results are shown nowhere. */
public class CJMBTIResultFragment {
    public String mbtiType;

    public static void showResult(CJMBTIResultFragment fragment, String response) {
    }

    public void loadLocalResult(String type) {
    }
}
