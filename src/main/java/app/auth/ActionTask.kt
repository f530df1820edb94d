/*
 * Runs one of three actions chosen by kind, casting the three untyped slots to what that kind
 * expects. Kind 1 passes a certificate list through the context's optional filter and returns it
 * as X509 certificates. Kind 0 resets, then atomically decrements a counter only while a bit field
 * matches an expected value. Any other kind hands trimmed text to a callback, hides the keyboard
 * and dismisses a dialog.
 */
package app.auth

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import java.io.Serializable
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Ref

class ActionTask private constructor(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Any? {
    constructor(first: Any?, second: Any?, third: Serializable?, kind: Int) : this(first, second, third as Any?, kind)

    /**
     * Always builds kind 2, so invoke takes the callback branch.
     */
    constructor(callback: (Any?) -> Any?, editText: EditText, view: TextView, dialog: DialogHandle) : this(callback, editText, dialog, 2)

    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val context = first as CertificateContext
                var certs = second as List<Certificate>
                val name = third as String
                val filter = context.certificateFilter
                if (filter != null) {
                    // Without a filter the list goes through unchanged.
                    certs = filter.filter(name, certs)
                }
                return certs.map { it as X509Certificate }
            }
            0 -> {
                val resetter = first as Resetter
                val holder = second as CounterHolder
                val ref = third as Ref.IntRef
                resetter.reset()
                val counter = holder.counter
                val expected = ref.element
                // Decrement only while the 4-bit field at bit 27 still matches the expected value
                do {
                    // The compareAndSet loop rereads and retries when another thread changed the
                    // counter in between.
                    val oldValue = counter.get()
                    // Example: with expected 3 and bits 27–30 of oldValue equal to 3, the result
                    // is oldValue - 1; any other field value leaves it as is.
                    val newValue = if ((oldValue shr 27 and 15) != expected) oldValue else oldValue - 1
                } while (!counter.compareAndSet(oldValue, newValue))
                return Unit
            }
            else -> {
                val callback = first as (Any?) -> Any?
                val editText = second as EditText
                val dialog = third as DialogHandle
                callback(editText.text.toString().trim())

                val imm = editText.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(editText.windowToken, 0)

                dialog.dismiss()
                return true
            }
        }
    }
}
