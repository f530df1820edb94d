/*
 * Lays out every item in order against the scope passed to invoke, pairing each with the params at
 * the same index and sharing the host's layout direction, two index refs and a scale value.
 */
package app.auth

import kotlin.jvm.internal.Ref

class LayoutRunner(
    val items: Array<LayoutItem>,
    val params: List<LayoutParams>,
    val layoutSource: LayoutHost,
    val firstIndex: Ref.IntRef,
    val secondIndex: Ref.IntRef,
    val scale: Metrics
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var i = 0
        val scope = p1 as LayoutScope
        for (item in items) {
            // Params needs at least as many entries as items.
            val layoutParams = this.params[i]

            ItemLayouter.layout(
                scope,
                item,
                layoutParams,
                this.layoutSource.layoutDirection,
                this.firstIndex.element,
                this.secondIndex.element,
                this.scale.value
            )
            i++
        }
        return Unit
    }
}
