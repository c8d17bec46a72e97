// Stand-in for the invented name of a text field's span that ActionRunner's kind 12 reads (see stubs/editing): a plain
// holder of its start and end.
package ranges

class Span(@JvmField val start: Int, @JvmField val end: Int)
