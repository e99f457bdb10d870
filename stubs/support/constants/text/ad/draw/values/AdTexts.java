// Stand-in for the string obfuscator's generated string table (outside code). The encrypted data
// was not kept: every entry returns the empty string, which is what the empty data holds.
package support.constants.text.ad.draw.values;

public final class AdTexts {
    public static String defaultAdTag() {
        return "";
    }
    public static String drawAdPrefix() {
        return "";
    }
    public static String showAdPrefix() {
        return "";
    }
}
