// Stand-in for the oil price bean `oil.OilPrice` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.oil;

public class OilPrice {
    public String city;
    public String price92;
    public String price95;
    public String price98;
    public String price0;
}
