// Stand-ins for the invented names of a text field's selection state that ActionRunner's kind 12 builds (a library
// internal of Compose foundation's text field; which class it copies is not known, none of compose-foundation 1.7.6's
// text classes matching): plain holders of what the kind reads and passes. FieldState keeps its config, whose source
// holds the field's span; FieldResult keeps the state, the layout input, the handler and the selection it is made of.
package editing

class LayoutInput

class FieldHandler

class FieldConfig(@JvmField val source: Any?)

class FieldState(@JvmField val config: FieldConfig)

class FieldResult(
    @JvmField val state: FieldState,
    @JvmField val input: LayoutInput,
    @JvmField val handler: FieldHandler,
    @JvmField val selection: selection.SelectedSpan,
)
