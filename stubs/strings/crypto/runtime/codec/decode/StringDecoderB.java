// Stand-in for the string obfuscator's runtime (outside code). The encrypted data was not kept:
// every call decodes nothing and returns the empty string, which is what the empty data holds.
package strings.crypto.runtime.codec.decode;

public final class StringDecoderB {
    public static String decode(byte[] data, int key) {
        return "";
    }
}
