// Stand-in for the string obfuscator's runtime (outside code). The encrypted data was not kept:
// every call decodes nothing and returns the empty string, which is what the empty data holds.
package strenc.crypt.core.text.codec;

public final class StringDecryptorB {
    public static String decrypt(byte[] data, int key) {
        return "";
    }
}
