package c2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Adapter: androidx.compose.ui.text.AnnotatedString (a final class) under its minified name: a
 * holder of the real one, made as AnnotatedString(text) (the code passes no span or paragraph
 * styles: its default mask 6 takes theirs); [y] its text, [a_2] its Builder.
 */
class b_2(@JvmField val real: AnnotatedString) : textstyle.AnnotatedString {
    constructor(text: String, spanStyles: List<*>?, default: Int) : this(AnnotatedString(text))

    /** text */
    @JvmField
    val y: String = real.text

    /** length (AnnotatedString is a CharSequence) */
    fun length(): Int = real.length

    override fun real(): Any = real

    override fun toString() = real.text

    override fun equals(other: Any?) = other is b_2 && other.real == real

    override fun hashCode() = real.hashCode()

    /**
     * AnnotatedString.Builder: [c] append(text), [append] a char, [e] pushStyle(style) (a SpanStyle or its adapter),
     * [d] pop(index), [f] toAnnotatedString.
     */
    class a_2 {
        private val builder = AnnotatedString.Builder()

        fun c(text: String) = builder.append(text)

        fun append(char: Char) = builder.append(char)

        fun e(style: Any): Int = builder.pushStyle(q0.AdapterRef.unwrap(style) as SpanStyle)

        fun d(index: Int) = builder.pop(index)

        fun f(): b_2 = b_2(builder.toAnnotatedString())
    }
}
