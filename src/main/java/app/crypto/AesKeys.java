/*
 * Turns a text secret into an AES key by hashing it with SHA-256, and holds the fixed 16-byte IV
 * that callers pair with that key.
 */
package app.crypto;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;

public final class AesKeys {

    /**
     * Sixteen zero bytes, one AES block; IV below refers to this same array object, not a copy, so
     * a write through either name is seen through both.
     */
    public static final byte[] zeroIv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /** The IV the stored token is decrypted with: the same zero IV it was encrypted with. */
    public static final byte[] IV = zeroIv;

    // AES key from the SHA-256 digest of the UTF-8 bytes of the input
    public static SecretKeySpec deriveAesKey(String input) throws NoSuchAlgorithmException, UnsupportedEncodingException{
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = input.getBytes("UTF-8");
        messageDigest.update(bytes, 0, bytes.length);
        // digest() returns 32 bytes whatever the input length, so the key is always 256 bits.
        byte[] digest = messageDigest.digest();
        return new SecretKeySpec(digest, "AES");
    }

}
