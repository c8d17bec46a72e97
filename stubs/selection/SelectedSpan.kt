// Stand-in for the invented name of the selection ActionRunner's kind 12 pairs (see stubs/editing): a plain holder of
// the field's span and the layout input it was taken with.
package selection

class SelectedSpan(@JvmField val span: ranges.Span, @JvmField val input: editing.LayoutInput)
