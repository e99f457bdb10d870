// Stand-in for the string obfuscator's runtime (outside code). The encrypted data was not kept:
// every call decodes nothing and returns the empty string, which is what the empty data holds.
package e.b.a.a.a;

public final class b {
    public static String a(byte[] data, int key) {
        return "";
    }
}
