package com.sylavex.mbeauty.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Decryption of the encrypted answers: the server encrypts a fresh AES key with the app's RSA
 * public key (RSA/ECB/PKCS1Padding) and the payload with that AES key (AES/ECB/PKCS5Padding,
 * Base64 text).
 */
object AppEncryptionUtils {

    /** The app's RSA private key, Base64 PKCS#8. */
    var privateKey = "YOUR_APP_RSA_PRIVATE_KEY"

    fun decryptByPrivateKey(data: ByteArray): ByteArray {
        val key = KeyFactory.getInstance("RSA")
            .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        return cipher.doFinal(data)
    }

    fun decryptAESData(data: String, key: ByteArray): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
        return String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
    }
}
