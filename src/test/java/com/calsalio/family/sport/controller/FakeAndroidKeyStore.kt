/*
 * The provider registered under the name "AndroidKeyStore" maps the KeyStore type of that name to
 * Store and AES key generation to AesGenerator. Both read and write the one in-memory alias map,
 * so a key created by the generator is later found by alias through the key store. install() has
 * to run before anything asks for either service by name.
 */
package com.calsalio.family.sport.controller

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
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Test support: the Android Keystore is a device service Robolectric does not have, and the app's encrypted preferences
 * (BaseSharedPreferenceManager: MyPrivateSpManager, ShareSpManager; master key by MasterKeys, used by Tink) need one.
 * This provider keeps AES keys in memory under their aliases. Call install() before building such a manager.
 */
object FakeAndroidKeyStore {
    /**
     * Shared by Store and AesGenerator and guarded by synchronization. LinkedHashMap keeps
     * insertion order, so aliases enumerate in the order the keys were created. The map belongs to
     * the object, so reinstalling the provider does not clear it.
     */
    private val keys = Collections.synchronizedMap(LinkedHashMap<String, Key>())

    /** (Re)installs the provider; Robolectric loads each test's classes anew, so a provider left by another test is replaced. */
    fun install() {
        // Security.addProvider does not replace a provider that is already registered under the
        // same name, so the old one is removed first.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(object : Provider("AndroidKeyStore", 1.0, "in-memory AndroidKeyStore for tests") {
            init {
                // The classes are registered by name and created by the security framework through
                // reflection, which needs public classes with no-argument constructors, as these
                // nested classes have.
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", AesGenerator::class.java.name)
            }
        })
    }

    /**
     * Holds only secret keys. Certificate lookups give null, and the creation date is the current
     * time for any stored alias.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        /**
         * The password is ignored. A key set again under an existing alias replaces the earlier
         * one.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        /**
         * Entries given as raw key bytes are refused.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Enumerates a copy of the aliases, so later changes to the map do not affect an
         * enumeration already handed out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Storing and loading do nothing, so a load(null) before use succeeds and keeps whatever
         * the map holds.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /**
     * Generates keys only after init with a KeyGenParameterSpec. The other init overloads leave
     * the stored spec as it is.
     */
    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any parameter spec of another type fails this cast.
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey {
            val s = checkNotNull(spec) { "init with a KeyGenParameterSpec first" }
            // The actual key comes from the SunJCE AES generator, using the spec's key size or 256
            // when the spec gives none above 0.
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(if (s.keySize > 0) s.keySize else 256) }.generateKey()
            // The new key is stored under the spec's alias, replacing any earlier key there, so
            // the key store's engineGetKey returns it.
            keys[s.keystoreAlias] = key
            return key
        }
    }
}
