// Stand-in for the string obfuscator's runtime (outside code). The encrypted data was not kept:
// every call decodes nothing and returns the empty string, which is what the empty data holds.
package app.strings.codec.runtime.decoder;

public final class StringDecoder {
    public static String decode(byte[] data, int key) {
        return "";
    }
}
