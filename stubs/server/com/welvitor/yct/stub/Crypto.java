/*
 * Back-end replacement (stand-in) used here for runs and tests: encrypts a reply field the way the app's
 * SystemParamLoader.decryptResponse and DesCipher.decrypt read it back.
 */
package com.welvitor.yct.stub;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class Crypto {

	/** DesCipher.decrypt uses the bytes of "12345678" as its IV. */
	private static final byte[] IV = "12345678".getBytes(StandardCharsets.UTF_8);

	private Crypto() {
	}

	/** DES/CBC/PKCS5Padding of plain (UTF-8) with the 8-char key, as Base64 text (the reply's cryptograph). */
	public static String encrypt(String plain, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE,
				SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))),
				new IvParameterSpec(IV));
		return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
	}
}
