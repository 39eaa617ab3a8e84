package com.welvitor.yct.util;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES加密解密实现类
 * 
 */
public class DesCipher {

    private static byte[] iv = { 0, 0, 0, 0, 0, 0, 0, 0 };

    // Specifies Transformation to be used in the Cipher.
    public static final String CIPHER_TRANSFORMATION = "DES/CBC/PKCS5Padding";

    // The name of the key using the DES key specification.
    public static final String ALGORITHM = "DES";

    private final static String DEFAULT_KEY = "12345678";

    /**
     * 获取UTF-8编码字节数组
     * 
     * @param input
     *            源字符串
     * @return 字符串的UTF-8编码字节数组
     * @throws Exception
     *             Exception
     */
    public static byte[] getUtf8Bytes(final String input) throws Exception {
        return input.getBytes("UTF-8");
    }

    /**
     * 获取字符串对应的字节数组
     * 
     * @param input
     *            需要进行转换的源字符串
     * @return byte[] 字符串的字节数组
     * @throws Exception
     *             Exception
     */
    public static byte[] getBytes(final String input) throws Exception {
        return input.getBytes();
    }

    /**
     * 加密
     * 
     * @param input
     *            源数据
     * @param key
     *            密钥
     * @return 数据的加密字节数组
     * @throws Exception
     *             无效的密钥，无效的算法，填充错误
     */
    public static byte[] encrypt(final byte[] input, final String key)
            throws Exception {
        Key deskey = createDesKey(getBytes(key));

        // Get a cipher object.
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        // The cipher can be used to encrypt data with the key generated from
        // the password.
        iv = getUtf8Bytes(DEFAULT_KEY);
        cipher.init(Cipher.ENCRYPT_MODE, deskey, new IvParameterSpec(iv));

        return cipher.doFinal(input);
    }

    /**
     * 解密
     * 
     * @param cipherText
     *            密文
     * @param key
     *            密钥
     * @return 原文字节数组
     * @throws Exception
     *             无效的密钥，无效的算法，填充错误
     */
    public static byte[] decrypt(final byte[] cipherText, final String key)
            throws Exception {

        // The generated password.
        Key deskey = createDesKey(getBytes(key));

        // Get a cipher object.
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);

        // Initialize the cipher object with the key and the iv.
        iv = getUtf8Bytes(DEFAULT_KEY);

        cipher.init(Cipher.DECRYPT_MODE, deskey, new IvParameterSpec(iv));

        // Decrypt.
        return cipher.doFinal(cipherText);
    }

    /**
     * 生成密钥
     * 
     * @param password
     *            密钥字节数组
     * @return 密钥对象
     * @throws Exception
     *             InvalidKeyException
     */
    private static Key createDesKey(byte[] password) throws Exception {
        DESKeySpec deskeySpec = new DESKeySpec(password);

        // Generate the secret key specified by the KeySpec object.
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);

        return keyFactory.generateSecret(deskeySpec);
    }
}
