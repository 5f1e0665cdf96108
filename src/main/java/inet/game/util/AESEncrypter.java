package inet.game.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM: the text is Base64 of a random IV followed by the cipher text,
 * so decrypting text made with another key, or not made here, throws.
 */
public class AESEncrypter {
    private static final int IV_LENGTH = 12;
    private static final SecureRandom random = new SecureRandom();

    public static String encrypt(String value, String key) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(value.getBytes(StandardCharsets.UTF_8));
        byte[] text = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
        System.arraycopy(encrypted, 0, text, IV_LENGTH, encrypted.length);
        return Base64.getEncoder().encodeToString(text);
    }

    public static String decrypt(String text, String key) throws Exception {
        byte[] bytes = Base64.getDecoder().decode(text);
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(bytes, IV_LENGTH));
        return new String(cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    /** The AES key is the SHA-256 of the key string, so a key of any length serves. */
    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
