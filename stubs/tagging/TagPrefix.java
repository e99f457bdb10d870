// Stand-in for the string obfuscator's generated string table (outside code). The encrypted data
// was not kept: every entry returns the empty string, which is what the empty data holds.
package tagging;

public final class TagPrefix {
    public static String current() {
        return "";
    }
}
