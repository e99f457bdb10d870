// Stand-in for the string obfuscator's generated string table (outside code). The encrypted data
// was not kept: every entry returns the empty string, which is what the empty data holds.
package e.g.a.a.a.a;

public final class a {
    public static String B0() {
        return "";
    }
    public static String C6() {
        return "";
    }
    public static String H0() {
        return "";
    }
    public static String S5() {
        return "";
    }
    public static String h1() {
        return "";
    }
    public static String v0() {
        return "";
    }
    public static String w0() {
        return "";
    }
    public static String x0() {
        return "";
    }
    public static String y0() {
        return "";
    }
}
