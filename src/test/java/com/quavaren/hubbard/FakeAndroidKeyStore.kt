/*
 * Registers a security provider named AndroidKeyStore that offers a KeyStore and an AES
 * KeyGenerator, both working on one in-memory map from alias to SecretKey. The generator puts each
 * key it makes into that map, and the key store reads, lists and deletes entries from the same
 * map, so a key generated for a spec's alias is found again under that alias. install must run
 * before code asks Security for this provider. Nothing is written out, because load and store do
 * nothing.
 */
package com.quavaren.hubbard

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The device's AndroidKeyStore, which Robolectric lacks and EncryptedSharedPreferences needs: AES
 * keys generated from a KeyGenParameterSpec and kept in memory under their alias.
 */
object FakeAndroidKeyStore : Provider("AndroidKeyStore", 1.0, "AndroidKeyStore for tests") {
    /**
     * Written by AesKeyGenerator.engineGenerateKey and by engineSetKeyEntry, and read by every
     * KeyStore query. It lasts as long as this object does.
     */
    private val secretKeys = mutableMapOf<String, SecretKey>()

    /**
     * The provider maps each service type and algorithm to a class name, and the JCA creates that
     * class by reflection. The nested classes therefore need public no-argument constructors.
     */
    init {
        put("KeyStore.AndroidKeyStore", KeyStore::class.java.name)
        put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
    }

    fun install() {
        // Each Robolectric sandbox has its own copy of this object; the current one serves.
        if (Security.getProvider(name) !== this) {
            Security.removeProvider(name)
            Security.addProvider(this)
        }
    }

    class KeyStore : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = secretKeys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only secret keys are held here. Any other kind of key fails this cast with a
            // ClassCastException.
            secretKeys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            secretKeys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(secretKeys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = alias in secretKeys
        override fun engineSize(): Int = secretKeys.size
        override fun engineIsKeyEntry(alias: String): Boolean = alias in secretKeys
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec
        /**
         * Replaced by the caller's SecureRandom when engineInit receives one. Otherwise this
         * default is used.
         */
        private var random = SecureRandom()

        /**
         * Only the spec form of init is supported, because the alias and the key size both come
         * from the KeyGenParameterSpec.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
            random?.let { this.random = it }
        }

        override fun engineGenerateKey(): SecretKey {
            // keySize is in bits, so a 256-bit spec gives 32 random bytes.
            val bytes = ByteArray(spec.keySize / 8).also { random.nextBytes(it) }
            // Generating a key also stores it under the spec's alias, replacing any key already
            // there. A later getKey on that alias returns this key.
            return SecretKeySpec(bytes, "AES").also { secretKeys[spec.keystoreAlias] = it }
        }
    }
}
