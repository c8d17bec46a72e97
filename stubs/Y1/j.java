// Stand-in for minified Y1.j: in the Material date picker's copy, the type of CalendarStyle's item
// styles (Material's CalendarItemStyle, package-private there); a plain holder with no members, as
// the year grid only reads the styles.
package Y1;

public class j {
}
