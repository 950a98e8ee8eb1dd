/*
 * Produces short hash codes from the app's own signing certificates. getAppSignatures reads the
 * signers of this package, using the signing-info API on Android P and later and the older
 * signatures field before that. It passes each signer to getHash, which hashes "packageName
 * signature" with SHA-256 and keeps an 11-character Base64 prefix. Failures are printed, and the
 * list holds only the hashes that succeeded, so it may be empty.
 */
package `in`.weldalix.thinkrightme.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64

import java.security.MessageDigest

object CommanKotlinUtility {

    /**
     * Worked size: SHA-256 gives 32 bytes. The first 9 bytes encode to exactly 12 Base64
     * characters, with no padding needed because 9 divides by 3, and the substring keeps 11 of
     * them. It returns null if hashing throws.
     */
    private fun getHash(
        packageName: String,
        signature: String
    ): String? {
        val appInfo = "$packageName $signature"
        try {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.update(appInfo.toByteArray(Charsets.UTF_8))
            var hashSignature = messageDigest.digest()

            hashSignature = hashSignature.copyOfRange(0, 9)

            var base64Hash =
                Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
            base64Hash = base64Hash.substring(0, 11)
            return base64Hash
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getAppSignatures(context: Context): List<String> {
        val appCodes: MutableList<String> = ArrayList()

        try {
            val packageName = context.packageName
            val packageManager = context.packageManager
            var signatures: Array<Signature>? = null

            signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo =
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                        .signingInfo


                // signingInfo may be null, in which case no hashes are added.
                signingInfo?.apkContentsSigners

            } else {
                @Suppress("DEPRECATION") val packageInfo =
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                packageInfo.signatures
            }
            if (signatures != null) {
                for (signature in signatures) {
                    val hash = getHash(packageName, signature.toCharsString())
                    if (hash != null) {
                        appCodes.add(hash)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()


        }
        android.util.Log.e("CommanKotlin", "appSignatures $appCodes")
        // It returns one entry per signer that hashed successfully, in the order the package
        // manager lists them.
        return appCodes

    }

}
