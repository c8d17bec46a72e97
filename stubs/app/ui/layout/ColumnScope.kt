// Stand-in for an invented facade name of the content scope a material3 Button hands its content
// (foundation's RowScope): T.Adapter hands the real one on as w.RowScopeView, which is one.
package app.ui.layout

interface ColumnScope : w.M_2
