/*
 * Gathers unrelated helpers behind one class: three interface overrides, big-endian integer and
 * fixed-point writers for a ByteBuffer, a slider touch-to-value calculation, a byte escaper,
 * precondition checks, float clamps and a duration encoding. The instance methods keep no state,
 * and f and the providers getter build a new two-element array on every call. The companion
 * helpers do not depend on one another, except that putUInt24 delegates to putUInt16 and
 * fromIntWithScale falls back to fromLongWithScale. The only shared mutable state is the
 * companion's decimalFormat, which the first computeSliderValue call creates and later calls
 * reuse.
 */
package app.codec

import a9.p_2
import android.net.Uri
import com.android.billingclient.api.c1_2
import ea.c_2
import ea.d3_2
import ea.hm0
import ea.i4_2
import ea.pv2
import java.nio.ByteBuffer
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.experimental.inv
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import ma.jb_2
import ma.u6_2
import sa.i0_2
import slider.SliderView

class ByteCodec : c_2, hm0, i0_2 {

    /**
     * The cast is non-nullable, so any argument that is not a p_2, null included, throws
     * ClassCastException before P1 is reached.
     */
    override fun a(sliderBinding: Any?) {
        val sliderBinding = sliderBinding as p_2
        sliderBinding.P1()
    }

    /**
     * Both the uri and the headers are ignored, and each call returns a new array from providers.
     */
    override fun f(uri: Uri?, requestHeaders: Map<*, *>?): Array<pv2> {
        return providers
    }

    val providers: Array<pv2>
        get() {
            return arrayOf(i4_2(), d3_2())
        }

    override fun zza_2(): Any {
        return jb_2.b.zza().b()
    }

    companion object {
        val EMPTY_SERIALIZERS: Array<gl.d_2> = emptyArray()

        /**
         * These are three separate instances of a class with no fields, so they behave identically
         * and differ only by reference.
         */
        val INT_CODEC: ByteCodec = ByteCodec()
        val SHORT_CODEC: ByteCodec = ByteCodec()
        val BYTE_CODEC: ByteCodec = ByteCodec()

        /**
         * Stays null until the first computeSliderValue call creates it, and later calls reuse
         * that same instance.
         */
        var decimalFormat: DecimalFormat? = null

        /**
         * Non-primitive classes come back unchanged, and a primitive is mapped by its Java name to
         * its box class, so the primitive int class gives java.lang.Integer and void gives
         * java.lang.Void.
         */
        fun KClass<*>.toWrapperClass(): Class<*> {
            val jClass = this.java
            if (!jClass.isPrimitive) {
                return jClass
            }
            return when (jClass.name) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "float" -> java.lang.Float::class.java
                "long" -> java.lang.Long::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                else -> jClass
            }
        }

        /**
         * Only the low eight bits are kept, so 300 (0x12C) writes 0x2C, and the relative put
         * throws BufferOverflowException when the buffer has no room left.
         */
        fun putUInt8(bytes: ByteBuffer, octet: Int) {
            bytes.put((octet and 0xFF).toByte())
        }

        /**
         * The high byte is written first (big-endian) and bits above 16 are dropped, so 0x1234
         * writes 0x12 then 0x34.
         */
        fun putUInt16(bytes: ByteBuffer, short: Int) {
            bytes.put((short.shr(8) and 255).toByte())
            bytes.put((short and 255).toByte())
        }

        /**
         * The value is masked to 24 bits, its top 16 go through putUInt16 and the low byte is
         * written last, so 0xABCDEF gives AB CD EF and -1 gives FF FF FF.
         */
        fun putUInt24(bytes: ByteBuffer, int: Int) {
            val value = int and 0xFFFFFF
            putUInt16(bytes, value shr 8)
            bytes.put((value and 0xFF).toByte())
        }

        /**
         * The value is scaled by 2^30, truncated toward zero and written big-endian as a signed
         * 32-bit value, so 0.5 gives 20 00 00 00 and -1.0 gives C0 00 00 00. Double.toInt
         * saturates, so any input of 2.0 or more writes 7F FF FF FF and NaN writes zeros.
         */
        fun putFixed30(bytes: ByteBuffer, value: Double) {
            var floatNumber = value
            floatNumber *= 0x40000000L
            val fixedNumber = floatNumber.toInt()
            // inv().inv() gives back the original value, each shr brings the next byte down, and
            // toByte keeps only its low eight bits.
            bytes.put(fixedNumber.inv().inv().shr(24).toByte())
            bytes.put(fixedNumber.inv().inv().shr(16).toByte())
            bytes.put(fixedNumber.inv().inv().shr(8).toByte())
            bytes.put(fixedNumber.inv().inv().toByte())
        }

        /**
         * Uses the same layout as putFixed30 but with 16 fraction bits, so 1.5 becomes 0x00018000
         * and is written as 00 01 80 00, while magnitudes of 32768 or more saturate.
         */
        fun putFixed16(bytes: ByteBuffer, value: Double) {
            var floatNumber = value
            floatNumber *= 0x10000
            val fixedNumber = floatNumber.toInt()
            bytes.put(fixedNumber.inv().inv().shr(24).toByte())
            bytes.put(fixedNumber.inv().inv().shr(16).toByte())
            bytes.put(fixedNumber.inv().inv().shr(8).toByte())
            bytes.put(fixedNumber.inv().inv().toByte())
        }

        /**
         * The truncated value times 256 is cut to 16 bits and written as two bytes, so 1.25
         * becomes 320 (0x0140) and is written as 01 40, while 128.0 wraps to 80 00 because toShort
         * drops the higher bits.
         */
        fun putFixed8(bytes: ByteBuffer, value: Double) {
            var floatNumber = value
            floatNumber *= 256.0
            val fixedNumber = floatNumber.toInt().toShort()
            bytes.put(fixedNumber.inv().inv().toInt().shr(8).toByte())
            bytes.put(fixedNumber.inv().inv().toInt().toByte())
        }

        // Computes a slider value from a touch x coordinate, rounded to the step size
        fun computeSliderValue(slider: SliderView, stepSize: Float, touchX: Float): Float {
            // The formatter is built only once, and the English symbols with a forced '.'
            // separator keep its output readable by parseFloat and toFloat whatever the device
            // locale.
            run {
                if (decimalFormat == null) {
                    decimalFormat = DecimalFormat(
                        "#.##",
                        DecimalFormatSymbols(Locale.ENGLISH).apply {
                            decimalSeparator = '.'
                        }
                    )
                }
            }
            val formatter: NumberFormat = decimalFormat!!
            // Worked case: with left 100, width 200 and touchX 160, progress is 0.3. With stepSize
            // 0.25, 0.3 / 0.25 = 1.2 rounds to 1, giving 0.25, and with tag 5 the result is 5 -
            // 0.75 = 4.25. The tag must be an Int or the cast throws.
            var progress = (touchX - slider.left) / slider.width

            // round to nearest step
            progress = Math.round(java.lang.Float.parseFloat(formatter.format(progress.toDouble())) / stepSize) * stepSize
            // offset by the slider's tag and round to 2 decimal places
            return formatter.format(((slider.tag as Int) - (1f - progress)).toDouble()).toFloat()
        }

        /**
         * Walks indices 0 until h() through e(i). Named control bytes, the backslash and both
         * quote characters get C-style escapes, and printable ASCII 0x20 to 0x7E is copied as is.
         * Anything else becomes a backslash and three octal digits, so 0 gives \000 and 127 gives
         * \177.
         */
        fun escapeBytes(bytes: u6_2): String {
            val builder = StringBuilder(bytes.h())
            for (i in 0 until bytes.h()) {
                // In the octal branch the masks keep only the low eight bits of a negative value,
                // so -1 is written as \377.
                when (val b = bytes.e(i).toInt()) {
                    8 -> builder.append("\\b")
                    7 -> builder.append("\\a")
                    12 -> builder.append("\\f")
                    10 -> builder.append("\\n")
                    13 -> builder.append("\\r")
                    9 -> builder.append("\\t")
                    11 -> builder.append("\\v")
                    92 -> builder.append("\\\\")
                    39 -> builder.append("\\\'")
                    34 -> builder.append("\\\"")
                    else ->
                        if (b in 0x20..0x7e) {
                            // Printable ASCII character
                            builder.append(b.toChar())
                        } else {
                            // Octal
                            builder.append("\\")
                                .append((0x30 + ((b ushr 6) and 3)).toChar())
                                .append((0x30 + ((b ushr 3) and 7)).toChar())
                                .append((0x30 + (b and 7)).toChar())
                        }
                }
            }
            return builder.toString()
        }

        /**
         * A null message becomes the text "null", because toString is called on it.
         */
        fun checkArgument(value: Boolean, message: Any?) {
            if (!value) {
                throw IllegalArgumentException(message.toString())
            }
        }

        /**
         * Returns the argument typed as non-null, so callers can use the result directly.
         */
        fun <T : Any> checkNotNull(value: T?, message: Any?): T {
            if (value == null) {
                throw NullPointerException(message.toString())
            } else {
                return value
            }
        }

        /**
         * Unlike checkArgument, the message is passed on unchanged and may be null.
         */
        fun checkState(value: Boolean, message: String?) {
            if (!value) {
                throw IllegalStateException(message)
            }
        }

        /**
         * Clamps the value into [0, maxValue], then replaces any result that is not an exact float
         * multiple of stepSize with stepSize itself. So value 7, max 10, step 5 gives 5, and value
         * 12 clamps to 10 and stays 10. A zero stepSize makes the remainder NaN, so the result is
         * 0.
         */
        fun clampToStep(value: Float, maxValue: Int, stepSize: Float): Float {
            val minValue = 0f
            var finalValue = value
            finalValue = max(minValue, finalValue)
            finalValue = min(maxValue.toFloat(), finalValue)

            if (finalValue % stepSize != 0f) {
                finalValue = stepSize
            }
            return finalValue
        }


        /**
         * compareTo treats NaN as equal to NaN, which the subtraction cannot do. Otherwise values
         * within an absolute 0.001 count as equal, so 1.0 and 1.0009 match but 1.0 and 1.002 do
         * not.
         */
        fun Float.floatsEqual(b: Float): Boolean {
            return this.compareTo(b) == 0 || abs(this - b) <= 0.001f
        }

        /**
         * If minValue is greater than maxValue, the result is always minValue.
         */
        fun clampFloat(minValue: Float, maxValue: Float, value: Float): Float {
            return max(minValue, min(maxValue, value))
        }

        /**
         * Returns this.java unchanged, so a primitive KClass gives the primitive class, while
         * toWrapperClass is the one that returns the box class.
         */
        val KClass<*>.javaObjectType get() = java

        /**
         * Zero passes, and the thrown exception has no message.
         */
        fun Int.checkNonNegative(): Int {
            if (this < 0) {
                throw IllegalArgumentException()
            }
            return this
        }

        // Encodes a duration as shifted nanoseconds, or as shifted milliseconds tagged with the lowest bit
        fun fromIntWithScale(value: Int, unit: DurationUnit): Long = when {
            // Units up to SECONDS go through c1_2.g into NANOSECONDS and a one-bit left shift,
            // which leaves the low bit 0. Larger units take the range-checked long path.
            unit <= DurationUnit.SECONDS -> c1_2.g(value.toLong(), unit, DurationUnit.NANOSECONDS).shl(1)
            else -> fromLongWithScale(value.toLong(), unit)
        }

        fun fromLongWithScale(value: Long, unit: DurationUnit): Long {
            // c1_2.g expresses the nanosecond limit in the caller's unit, and values inside that
            // range keep the nanosecond form with low bit 0.
            val maxInUnit = c1_2.g(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
            return if (value in -maxInUnit..maxInUnit) {
                c1_2.g(value, unit, DurationUnit.NANOSECONDS).shl(1)
            } else {
                // Values outside the range go through c1_2.f into MILLISECONDS, are clamped to
                // ±(2^62 − 1) and get low bit 1. The clamp stops the shift from overflowing: the
                // upper bound shifts to 2^63 − 2, and adding 1 gives Long.MAX_VALUE.
                c1_2.f(value, unit, DurationUnit.MILLISECONDS)
                    .coerceIn(-4611686018427387903L, 4611686018427387903L).shl(1) + 1
            }
        }

        /**
         * Does the same check as checkNonNegative, but the exception carries the given message.
         */
        fun Int.checkNonNegativeWithMessage(message: String): Int {
            if (this < 0) {
                throw IllegalArgumentException(message)
            }
            return this
        }

    }
}
