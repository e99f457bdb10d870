// Stand-in for the string obfuscator's runtime (outside code). The encrypted data was not kept:
// every call decodes nothing and returns the empty string, which is what the empty data holds.
package crypto.strings;

public final class StringDecryptorA {
    public static String decrypt(byte[] data, int key) {
        return "";
    }
}
