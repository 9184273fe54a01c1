/*
 * Runs tests under Robolectric with a JCA provider named AndroidKeyStore registered ahead of the
 * others, so keystore lookups and AES key generation the app asks of that keystore are answered in
 * memory. The runner adds the provider before each test's sandbox work, and the provider maps the
 * KeyStore type and the AES KeyGenerator type to two nested engines. Both engines share one static
 * synchronized map from alias to SecretKey, so a key generated under an alias is later found by
 * the keystore under that same alias.
 */
package io.talvaria.app

import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method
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
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric, as the app's host: the device's "AndroidKeyStore" (which Robolectric lacks) is
 * provided in software before the app starts, so the app's encrypted preferences work as on a phone.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Checked by name so later tests in the same JVM do not try to add it again; position 1
        // puts it before every other provider, so a request for AndroidKeyStore reaches it first.
        if (Security.getProvider(AndroidKeyStoreProvider.NAME) == null) {
            Security.insertProviderAt(AndroidKeyStoreProvider(), 1)
        }
        // The provider is in place before the base runner prepares the sandbox and the test.
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/** The AES keys of the "AndroidKeyStore", kept in memory under their aliases. */
class AndroidKeyStoreProvider : Provider(NAME, "1.0", "In-memory AndroidKeyStore for tests") {
    init {
        put("KeyStore.$NAME", KeyStoreImpl::class.java.name)
        put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
    }

    class KeyStoreImpl : KeyStoreSpi() {
        /**
         * The password is ignored; an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept, so any present alias reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            // Only secret keys can be stored: any other Key makes the cast throw
            // ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Enumerates a copy of the aliases, so later changes to the map do not reach an
         * enumeration already handed out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is written or read: store and load are no-ops, and keys exist only in the map.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /** Generates an AES key and stores it under the alias of the KeyGenParameterSpec it is given. */
    class AesKeyGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        /**
         * 256 bits unless an init with a size, or a spec with a positive size, sets it.
         */
        private var size = 256

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // KeyGenParameterSpec comes from the sandbox's Android classes, so it is read reflectively.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            // A non-positive size in the spec, e.g. -1, falls back to 256.
            size = (params.javaClass.getMethod("getKeySize").invoke(params) as Int).takeIf { it > 0 } ?: 256
        }
        override fun engineGenerateKey(): SecretKey {
            // The key itself comes from the JDK's SunJCE provider, named explicitly because a
            // plain getInstance("AES") would find this provider first and come back to this same
            // generator.
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            generator.init(size)
            // Without an alias, after an init with no spec, the key is returned but not stored.
            return generator.generateKey().also { key -> alias?.let { keys[it] = key } }
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        /**
         * Shared by the keystore and the generator; the synchronized wrapper guards each single
         * map call.
         */
        private val keys = Collections.synchronizedMap(mutableMapOf<String, SecretKey>())
    }
}
