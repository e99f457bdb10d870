// Stand-in for the string obfuscator's generated string table (outside code). The encrypted data
// was not kept: every entry returns the empty string, which is what the empty data holds.
package strenc.generated.core.text.codec.table;

public final class StringTable {
    public static String updateFailureText() {
        return "";
    }
    public static String updateStartText() {
        return "";
    }
    public static String updateSuccessText() {
        return "";
    }
    public static String workName() {
        return "";
    }
}
