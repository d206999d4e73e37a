// Stand-in for the horoscope bean `horoscope.HoroscopeInfo` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.horoscope;

public class HoroscopeInfo {
    public String overall;
    public String color;
    public String love;
    public String work;
    public String money;
    public String name;
    public String summary;
    public int number;
    public int imageRes;
}
