// Stand-in for the string obfuscator's generated string table (outside code). The encrypted data
// was not kept: every entry returns the empty string, which is what the empty data holds.
package common.actions.broadcast.core.values;

public final class BroadcastActions {
    public static String firstAction() {
        return "";
    }
    public static String fourthAction() {
        return "";
    }
    public static String secondAction() {
        return "";
    }
    public static String thirdAction() {
        return "";
    }
    public static String v4() {
        return "";
    }
}
