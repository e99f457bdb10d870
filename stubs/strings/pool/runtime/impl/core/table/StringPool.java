// Stand-in for the string obfuscator's generated string table (outside code). The encrypted data
// was not kept: every entry returns the empty string, which is what the empty data holds.
package strings.pool.runtime.impl.core.table;

public final class StringPool {
    public static String checkIntervalSkipLabel() {
        return "";
    }
    public static String olCfgCheckStartMessage() {
        return "";
    }
    public static String olCfgUpdateStartMessage() {
        return "";
    }
    public static String olCfgUpdateTag() {
        return "";
    }
    public static String sdkConfigDogTag() {
        return "";
    }
}
