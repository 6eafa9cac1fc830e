/*
 * Hashes a string with MD5 and returns the lowercase hex digest, with two characters per byte.
 */
package com.tornevio.modulebasenetwork.download

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class Md5 {
    companion object {
        fun md5String(text: String): String {
            try {
                val md5 = MessageDigest.getInstance("MD5")
                val bytes: ByteArray = md5.digest(text.toByteArray())
                val buffer = StringBuffer()
                for (b in bytes) {
                    // Masking with 0xff turns negative bytes into 0..255, so byte -1 becomes 255
                    // and prints as ff.
                    var num = Integer.toHexString(b.toInt() and 0xff)
                    // Pads single-digit values, so 10 becomes 0a and every byte takes two
                    // characters.
                    if (num.length < 2) {
                        num = "0$num"
                    }
                    buffer.append(num)
                }
                return buffer.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            return ""
        }
    }


}
