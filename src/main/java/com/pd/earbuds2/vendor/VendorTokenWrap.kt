/*
 * Converts JSON to and from an ENC(...)-wrapped string, using an AES key derived from the caller's
 * access token. Both decryptJson and encryptJson normalize the token and reject a blank one. They
 * then derive the key through hkdf (extract, then expand) and hand off to decrypt or encrypt. The
 * object keeps no state between calls, and each encryption draws a fresh random IV, so the same
 * input gives different output. Decryption accepts the payload with or without the ENC( ) wrapper
 * and with or without the version tag.
 */
package com.pd.earbuds2.vendor

import android.util.Base64
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Wraps vendor JSON as ENC(v1:base64(iv + ciphertext)), using an AES-GCM key derived from the access token via HKDF-SHA256.
 */
internal object VendorTokenWrap {
    private const val PREFIX = "ENC("
    private const val SUFFIX = ")"
    private const val ALG_VERSION = "v1"
    private const val HKDF_SALT = "oraling-app-vendor-v1"
    private const val HKDF_INFO = "oraling-app-vendor-wrap"
    private const val GCM_TAG_BITS = 128
    private const val GCM_IV_LEN = 12
    private const val AES_KEY_LEN = 32
    private const val HASH_LEN = 32
    private const val HMAC = "HmacSHA256"

    /**
     * The length check rejects "ENC()" with nothing inside: its length 5 equals 4 + 1, so it is
     * treated as unwrapped text.
     */
    private fun isEncrypted(value: String): Boolean {
        val raw = value.trim()
        return raw.startsWith(PREFIX) && raw.endsWith(SUFFIX) && raw.length > PREFIX.length + SUFFIX.length
    }

    fun decryptJson(accessToken: String, payload: String): String {
        val token = normalizeToken(accessToken)
        if (token.isEmpty()) {
            throw IllegalArgumentException("access token is blank")
        }
        // Unwrapped input passes through trimmed, so a bare "v1:..." or plain base64 body is
        // decrypted too.
        val inner = if (isEncrypted(payload)) {
            payload.trim().substring(PREFIX.length, payload.trim().length - SUFFIX.length).trim()
        } else {
            payload.trim()
        }
        // A different token derives a different key, so GCM tag checking fails inside decrypt.
        return decrypt(aesKey(token), inner)
    }

    internal fun encryptJson(accessToken: String, json: String): String {
        val token = normalizeToken(accessToken)
        if (token.isEmpty()) {
            throw IllegalArgumentException("access token is blank")
        }
        val encoded = encrypt(aesKey(token), json)
        return "$PREFIX$encoded$SUFFIX"
    }

    private fun normalizeToken(accessToken: String): String {
        val raw = accessToken.trim()
        return when {
            // Strips a case-insensitive "Bearer " scheme, whose length is 7, so the header form
            // and the raw token derive the same key.
            raw.startsWith("Bearer ", ignoreCase = true) -> raw.substring(7).trim()
            else -> raw
        }
    }

    private fun aesKey(token: String): ByteArray {
        return hkdf(
            ikm = token.toByteArray(StandardCharsets.UTF_8),
            salt = HKDF_SALT,
            info = HKDF_INFO.toByteArray(StandardCharsets.UTF_8),
            length = AES_KEY_LEN,
        )
    }

    private fun hkdf(ikm: ByteArray, salt: String, info: ByteArray, length: Int): ByteArray {
        // An empty salt becomes 32 zero bytes, one hash length.
        val saltBytes = if (salt.isEmpty()) ByteArray(HASH_LEN) else salt.toByteArray(StandardCharsets.UTF_8)
        val prk = extract(ikm, saltBytes)
        return expand(prk, info, length)
    }

    /**
     * Extract step: the PRK is HMAC-SHA256 keyed by the salt over the input key material.
     */
    private fun extract(ikm: ByteArray, salt: ByteArray): ByteArray {
        val mac = Mac.getInstance(HMAC)
        mac.init(SecretKeySpec(salt, HMAC))
        return mac.doFinal(ikm)
    }

    private fun expand(prk: ByteArray, info: ByteArray, length: Int): ByteArray {
        val mac = Mac.getInstance(HMAC)
        val out = ByteArray(length)
        var previous = ByteArray(0)
        var offset = 0
        var counter = 1
        // Each round computes T(n) = HMAC(prk, T(n-1) || info || n), starting from an empty T(0);
        // for 32 bytes one round suffices.
        while (offset < length) {
            mac.init(SecretKeySpec(prk, HMAC))
            mac.update(previous)
            mac.update(info)
            mac.update(counter.toByte())
            previous = mac.doFinal()
            val chunkLen = minOf(previous.size, length - offset)
            previous.copyInto(out, offset, 0, chunkLen)
            offset += chunkLen
            counter++
        }
        // Clears the intermediate key from memory once the output is built.
        java.util.Arrays.fill(prk, 0)
        return out
    }

    private fun encrypt(aesKey: ByteArray, plaintext: String): String {
        val iv = ByteArray(GCM_IV_LEN)
        // A fresh 12-byte IV per call keeps IVs distinct under the same token-derived key.
        SecureRandom().nextBytes(iv)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(aesKey, "AES"),
            GCMParameterSpec(GCM_TAG_BITS, iv),
        )
        // The result is the ciphertext followed by the 128-bit tag, so it is 16 bytes longer than
        // the plaintext.
        val ciphertextAndTag = cipher.doFinal(plaintext.toByteArray(StandardCharsets.UTF_8))
        val combined = ByteBuffer.allocate(iv.size + ciphertextAndTag.size)
            .put(iv)
            .put(ciphertextAndTag)
            .array()
        // For example, a 10-byte plaintext gives 12 + 10 + 16 = 38 bytes, which base64-encode to
        // 52 characters after "v1:".
        return ALG_VERSION + ":" + Base64.encodeToString(combined, Base64.NO_WRAP)
    }

    private fun decrypt(aesKey: ByteArray, payload: String): String {
        val body = payload.trim().let {
            // The version tag is optional; any other prefix stays in place and reaches
            // Base64.decode.
            if (it.startsWith("$ALG_VERSION:")) it.substring(ALG_VERSION.length + 1) else it
        }
        // Malformed base64 throws IllegalArgumentException here, outside the catch below.
        val combined = Base64.decode(body, Base64.DEFAULT)
        // Only 12 bytes or fewer are rejected here; bodies too short for a full tag fail later in
        // doFinal.
        if (combined.size <= GCM_IV_LEN) {
            throw IllegalArgumentException("invalid ENC payload (too short)")
        }
        val iv = combined.copyOfRange(0, GCM_IV_LEN)
        val ciphertextAndTag = combined.copyOfRange(GCM_IV_LEN, combined.size)
        return try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(aesKey, "AES"),
                GCMParameterSpec(GCM_TAG_BITS, iv),
            )
            String(cipher.doFinal(ciphertextAndTag), StandardCharsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            throw IllegalStateException("厂商密钥解密失败", e)
        }
    }
}
